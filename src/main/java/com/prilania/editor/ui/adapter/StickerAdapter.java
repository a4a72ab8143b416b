/*
 * Shows a grid of stickers where each item is a drawable resource id, set straight into the image
 * view of the given layout; it has no selection state or click handling.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wyshan.dydbookmea.R;

import java.util.List;

/**
 * description ：贴纸适配器
 */
public class StickerAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;

    public StickerAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final Integer data = mDatas.get(position);
        holder.setImageResource(R.id.image_sticker, data);
    }
}
