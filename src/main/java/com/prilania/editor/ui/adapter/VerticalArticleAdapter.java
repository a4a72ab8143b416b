/*
 * Binds Article items to vertical list rows in the same way as the horizontal cards: Glide fetches
 * the cover from imageUrl, center-cropped behind a placeholder, and title and content fill the
 * text views.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.Article;
import com.wyshan.dydbookmea.R;

import java.util.List;

/**
 * description ：垂直文章适配器
 */
public class VerticalArticleAdapter extends BaseRecylerAdapter<Article> {
    private Context context;
    public VerticalArticleAdapter(Context context, List<Article> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final Article data = mDatas.get(position);
        ImageView cover = holder.getView(R.id.cover);
        Glide.with(context).load(data.imageUrl).centerCrop().placeholder(R.mipmap.image_load_placeholder).into(cover);
        holder.setText(R.id.title, data.title);
        // Every whitespace character is stripped, spaces inside sentences too, so the text runs
        // together; a null content throws here.
        holder.setText(R.id.content, data.content.replaceAll("\n|\t|\\s", "").trim());
    }
}
