/*
 * Shows eight article categories as a three-column grid of icon tiles and opens the category list
 * for the tapped one. initView fills iconLabels and creates the adapter. bindEvent then routes
 * each adapter click, by position, to the listener stored in that tile. That listener passes its
 * ArticleType to toListPage, which starts CategoryListActivity only from inside ActionGate's
 * proceed callback. initView must run before bindEvent, because bindEvent uses the adapter that
 * initView creates.
 */
package com.prilania.editor.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.basecore.ActionGate;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.databinding.FraMainTwoBinding;
import com.prilania.editor.entitys.ArticleType;
import com.prilania.editor.entitys.IconLabel;
import com.prilania.editor.ui.adapter.IconLabelAdapter;
import com.prilania.editor.ui.mime.article.CategoryListActivity;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {


    /**
     * The list order is the grid order, so the position from an adapter click indexes straight
     * into this list.
     */
    private List<IconLabel> iconLabels = new ArrayList<>();
    private IconLabelAdapter iconLabelAdapter;

    /**
     * Each call appends all eight tiles again, so it is called once, from initView. Each tile's
     * click lambda captures its own ArticleType.
     */
    private void initData() {

        iconLabels.add(new IconLabel(R.mipmap.cover_sanwen, ArticleType.SANWEN.label, v -> toListPage(ArticleType.SANWEN)));
        iconLabels.add(new IconLabel(R.mipmap.cover_shige, ArticleType.SHIGE.label, v -> toListPage(ArticleType.SHIGE)));
        iconLabels.add(new IconLabel(R.mipmap.cover_qinggan, ArticleType.QINGGAN.label, v -> toListPage(ArticleType.QINGGAN)));


        iconLabels.add(new IconLabel(R.mipmap.cover_duanju, ArticleType.DUANJU.label, v -> toListPage(ArticleType.DUANJU)));
        iconLabels.add(new IconLabel(R.mipmap.cover_gushi, ArticleType.GUSHI.label, v -> toListPage(ArticleType.GUSHI)));
        iconLabels.add(new IconLabel(R.mipmap.cover_riji, ArticleType.RIJI.label, v -> toListPage(ArticleType.RIJI)));
        iconLabels.add(new IconLabel(R.mipmap.cover_duanwen, ArticleType.DUANWEN.label, v -> toListPage(ArticleType.DUANWEN)));
        iconLabels.add(new IconLabel(R.mipmap.cover_jindian, ArticleType.JINGDIAN.label, v -> toListPage(ArticleType.JINGDIAN)));

    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    /**
     * The ArticleType goes into the intent under EXTRA_ARTICLE_TYPE. startActivity runs only if
     * ActionGate invokes onProceed.
     */
    private void toListPage(ArticleType articleType) {
        ActionGate.getInstance().proceed(getActivity(), new ActionGate.OnProceedListener() {
            @Override
            public void onProceed() {
                Intent intent = new Intent(getActivity(), CategoryListActivity.class);
                intent.putExtra("EXTRA_ARTICLE_TYPE", articleType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void bindEvent() {
        iconLabelAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Hands the click to the tile's own listener instead of switching on the position
                // here.
                iconLabels.get(position).onClickListener.onClick(view);
            }
        });
    }

    @Override
    public void initView() {
        initData();

        // With three columns, the eight tiles fill rows of 3, 3 and 2.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));


        iconLabelAdapter = new IconLabelAdapter(mContext, iconLabels, R.layout.item_icon_label);
        binding.recycler.setAdapter(iconLabelAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

}
