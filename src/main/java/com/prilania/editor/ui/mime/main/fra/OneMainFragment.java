/*
 * Builds the home tab from two JSON article files, keeping the first ten entries of each. initView
 * loads the data and builds one horizontal and one vertical RecyclerView. bindEvent then wires
 * clicks on the two adapters, so initView must run before bindEvent. Header cells open the full
 * list for a type. Item taps open the article detail, but only after BaseCoreManager's check calls
 * back.
 */
package com.prilania.editor.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.databinding.FraMainOneBinding;
import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;
import com.prilania.editor.ui.adapter.HorizontalArticleAdapter;
import com.prilania.editor.ui.adapter.VerticalArticleAdapter;
import com.prilania.editor.ui.mime.article.ArticleDetailActivity;
import com.prilania.editor.ui.mime.article.ArticleListActivity;
import com.prilania.editor.utils.JSONUtil;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Number of articles taken from each file for the home page.
     */
    private final int COUNT_LIMIT = 10;
    private List<Article> dailyArticleList = new ArrayList<>();
    private List<Article> latestArticleList = new ArrayList<>();

    private VerticalArticleAdapter verticalAdapter;
    private HorizontalArticleAdapter horizontalAdapter;

    private List<Article> getSomeArticle(String name) {
        // Each file must hold at least COUNT_LIMIT entries, otherwise subList throws. The result
        // is a view over the first ten items of the loaded list.
        return JSONUtil.loadList(mContext, name, Article.class).subList(0, COUNT_LIMIT);
    }

    private void initData() {
        // Replaces both lists. The adapters built afterwards in initView keep these references.
        dailyArticleList = getSomeArticle("article_daily.json");
        latestArticleList = getSomeArticle("article_latest.json");
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.cellDaily.setOnClickListener(v -> toListPage(ArticleType.DAILY));
        binding.cellLatest.setOnClickListener(v -> toListPage(ArticleType.LATEST));

        // position indexes dailyArticleList, the same list given to verticalAdapter. The tapped
        // row and the article passed on therefore match.
        verticalAdapter.setOnItemClickLitener((itemView, position, o) -> {
            toDetailPage(dailyArticleList.get(position));
        });

        horizontalAdapter.setOnItemClickLitener((itemView, position, o) -> {
            toDetailPage(latestArticleList.get(position));
        });

    }

    @Override
    public void initView() {
        initData();

        // The daily row scrolls horizontally even though it uses item_vertical_article cells.
        binding.dailyArticle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        verticalAdapter = new VerticalArticleAdapter(mContext, dailyArticleList, R.layout.item_vertical_article);
        binding.dailyArticle.setAdapter(verticalAdapter);
        binding.dailyArticle.addItemDecoration(new ItemDecorationPading(10));

        // The latest list uses the default vertical orientation.
        binding.latestArticle.setLayoutManager(new LinearLayoutManager(mContext));
        horizontalAdapter = new HorizontalArticleAdapter(mContext, latestArticleList, R.layout.item_horizontal_article);
        binding.latestArticle.setAdapter(horizontalAdapter);
        binding.latestArticle.addItemDecoration(new ItemDecorationPading(10));

        com.brarefen.basecore.BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);

    }

    public void toListPage(ArticleType type) {
        Intent intent = new Intent(getActivity(), ArticleListActivity.class);
        intent.putExtra("EXTRA_ARTICLE_TYPE", type);
        startActivity(intent);
    }

    private void toDetailPage(Article article) {
        // The detail page opens only if runAfterCheck invokes onContinue. Without that callback,
        // the tap does nothing.
        com.brarefen.basecore.BaseCoreManager.getInstance().runAfterCheck(getActivity(), new com.brarefen.basecore.BaseCoreManager.Callback() {
            @Override
            public void onContinue() {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                // Sends the tapped Article object itself as the extra, taken from the list the
                // adapter shows.
                intent.putExtra("EXTRA_ARTICLE", article);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
