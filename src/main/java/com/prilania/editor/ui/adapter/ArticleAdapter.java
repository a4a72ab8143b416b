/*
 * Adapter for a recycler list of Article items built from the given row layout; its binding step
 * only fetches the item at the position and writes nothing into the row's views.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.Article;

import java.util.List;

/**
 * description ：文章适配器
 */
public class ArticleAdapter extends BaseRecylerAdapter<Article> {
    private Context context;

    public ArticleAdapter(Context context, List<Article> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final Article data = mDatas.get(position);
    }
}
