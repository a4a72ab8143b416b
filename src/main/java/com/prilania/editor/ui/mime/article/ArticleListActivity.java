/*
 * Lists the articles of one category. The ArticleType from the intent names a local JSON file,
 * which is loaded into a list of Article and shown in a vertical RecyclerView. Tapping a row opens
 * ArticleDetailActivity with that article. initView must run before bindEvent, because it builds
 * the adapter that bindEvent attaches its click listener to.
 */
package com.prilania.editor.ui.mime.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.databinding.ActivityArticleListBinding;
import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;
import com.prilania.editor.ui.adapter.HorizontalArticleAdapter;
import com.prilania.editor.utils.JSONUtil;
import com.wyshan.dydbookmea.R;

import java.util.List;

/**
 * 文章列表页
 */
public class ArticleListActivity extends BaseActivity<ActivityArticleListBinding, BasePresenter> {
    /**
     * Key for the Serializable ArticleType the caller passes in. Its fileName picks the data file
     * and its label becomes the page title.
     */
    public static final String EXTRA_ARTICLE_TYPE = "EXTRA_ARTICLE_TYPE";

    private List<Article> articleList;
    private HorizontalArticleAdapter articleAdapter;
    // 文章类型
    private ArticleType articleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_list);
    }

    @Override
    public void bindEvent() {
        binding.icReturn.setOnClickListener(view -> finish());

        articleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // The position indexes articleList, which is the same list handed to the adapter,
                // so the tapped row and the article stay in step.
                toDetailPage(articleList.get(position));
            }
        });
    }

    private void initData() {
        articleType = (ArticleType) getIntent().getSerializableExtra(EXTRA_ARTICLE_TYPE);

        // 从本地获取文章列表
        articleList = JSONUtil.loadList(mContext, articleType.fileName, Article.class);
    }

    @Override
    public void initView() {
        // This runs first because both the title text and the adapter read what initData loads.
        initData();
        binding.title.setText(articleType.label);

        // recycleView 初始化
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        articleAdapter = new HorizontalArticleAdapter(mContext, articleList, R.layout.item_horizontal_article);
        binding.recycler.setAdapter(articleAdapter);

        CoreManager.getInstance().attach(this);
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
        Intent intent = new Intent(ArticleListActivity.this, ArticleDetailActivity.class);
        // The Article goes across as a Serializable extra, and the detail page reads it back with
        // getSerializableExtra.
        intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE, article);
        startActivity(intent);
    }
}
