/*
 * Shows one article full screen: initView reads the Article passed as a serializable intent extra,
 * and bindEvent fills the header title, cover image, title and body text from it. A back icon
 * closes the screen.
 */
package com.prilania.editor.ui.mime.article;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.ActivityArticleDetailBinding;
import com.prilania.editor.entitys.Article;
import com.wyshan.dydbookmea.R;

/**
 * 文章详情页
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, BasePresenter> {
    /**
     * Key for the Serializable Article. Both list screens put the tapped article under this key
     * when they open this page.
     */
    public static final String EXTRA_ARTICLE = "EXTRA_ARTICLE";

    private Article article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    @Override
    public void bindEvent() {
        binding.icReturn.setOnClickListener(view -> finish());

        // By this point initView must already have set article from the extra, because every field
        // on the page is read from it.
        binding.headerTitle.setText(article.title);

        // 封面图片
        Glide.with(mContext).load(article.imageUrl)
                .centerCrop()
                .placeholder(R.mipmap.image_load_placeholder)
                .into(binding.cover);

        binding.title.setText(article.title);

        binding.content.setText(article.content);
    }

    private void initData() {
        article = (Article) getIntent().getSerializableExtra(EXTRA_ARTICLE);
    }

    @Override
    public void initView() {
        initData();

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
