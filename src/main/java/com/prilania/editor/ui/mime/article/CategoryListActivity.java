/*
 * Shows sample articles grouped by tag. A local JSON file named by the incoming ArticleType is
 * loaded as a map from tag to article list, and one radio button is added for each tag. Checking a
 * button swaps that tag's list into the shared adapter. articleList always points at the list on
 * display, so a tapped row opens the matching article in ArticleDetailActivity. initView sets
 * things up in a fixed order: data, then the RecyclerView, then the tags.
 */
package com.prilania.editor.ui.mime.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.databinding.ActivityCategoryListBinding;
import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;
import com.prilania.editor.ui.adapter.HorizontalArticleAdapter;
import com.prilania.editor.utils.JSONUtil;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 分类范文列表
 */
public class CategoryListActivity extends BaseActivity<ActivityCategoryListBinding, BasePresenter> {

    public static final String EXTRA_ARTICLE_TYPE = "EXTRA_ARTICLE_TYPE";

    /**
     * Maps each tag to its article list, as loaded from the JSON file.
     */
    private Map<String, List> map = new HashMap<>();
    /**
     * Starts empty, so the adapter is built on an empty list and stays empty until a tag is
     * checked.
     */
    private List<Article> articleList = new ArrayList<>();
    private HorizontalArticleAdapter articleAdapter;
    private Set<String> tags = new HashSet<>();
    private ArticleType articleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_category_list);
    }

    @Override
    public void bindEvent() {
        binding.icReturn.setOnClickListener(view -> finish());

        articleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                toDetailPage(articleList.get(position));
            }
        });
    }

    private void initData() {
        articleType = (ArticleType) getIntent().getSerializableExtra(EXTRA_ARTICLE_TYPE);
        // 从本地获取文章列表
        map = JSONUtil.loadMap(mContext, articleType.fileName, String.class, List.class, Article.class);
        // The tags are the map's keys, so the buttons appear in whatever order the map returns its
        // keys.
        tags = map.keySet();
    }

    /**
     * 初始化recycleView
     */
    private void initRecycleView() {
        // recycleView 初始化
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        articleAdapter = new HorizontalArticleAdapter(mContext, articleList, R.layout.item_horizontal_article);
        binding.recycler.setAdapter(articleAdapter);
    }

    private void initTags() {
        for (String tag : tags) {
            RadioButton button = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_tag, null);
            button.setText(tag);
            binding.radioGroup.addView(button);

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        resetListByTag(tag);
                    }
                }
            });
        }

        ((RadioButton) binding.radioGroup.getChildAt(0)).setChecked(true);
    }


    /**
     * 根据标签重置展示数据
     *
     * @param tag
     */
    private void resetListByTag(String tag) {
        // Reassigning articleList keeps click positions matched to the rows the adapter now shows.
        articleList = map.get(tag);
        articleAdapter.addAllAndClear(articleList);
    }

    @Override
    public void initView() {
        initData();
        initRecycleView();
        // This comes last because the initial tag check uses both the loaded map and the adapter.
        initTags();
    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * 跳转详情界面
     *
     * @param article
     */
    private void toDetailPage(Article article) {
        Intent intent = new Intent(CategoryListActivity.this, ArticleDetailActivity.class);
        intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE, article);
        startActivity(intent);
    }
}
