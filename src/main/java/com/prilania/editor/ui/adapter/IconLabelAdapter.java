/*
 * Binds IconLabel items to rows, putting each item's icon resource into the icon view and its
 * label into the text view of the given layout; no selection or click handling is done here.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.IconLabel;
import com.wyshan.dydbookmea.R;

import java.util.List;

/**
 * description ：图标+标签适配器
 */
public class IconLabelAdapter extends BaseRecylerAdapter<IconLabel> {
    private Context context;

    public IconLabelAdapter(Context context, List<IconLabel> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final IconLabel iconLabel = mDatas.get(position);
        holder.setImageResource(R.id.icon, iconLabel.icon);
        holder.setText(R.id.label, iconLabel.label);
    }
}
