/*
 * Shows icon choices, each an IconValue pairing a drawable with an Integer value, and highlights
 * the one whose value matches a shared MutableLiveData. Rows read the selection but do not write
 * it; setSelectedValue makes every change to that LiveData redraw all rows.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.IconValue;
import com.wyshan.dydbookmea.R;

import java.util.List;

public class IconValueAdapter extends BaseRecylerAdapter<IconValue> {
    private Context context;
    private MutableLiveData<Integer> selectedValue = new MutableLiveData<>();

    public IconValueAdapter(Context context, List<IconValue> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final IconValue iconValue = mDatas.get(position);
        CardView cardView = holder.getView(R.id.outer);
        ImageView imageView = holder.getView(R.id.inner);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, iconValue.icon));

        // Matching is by value, not by icon: the selected card turns black with a white-tinted
        // icon, and any other row is reset to white with no tint so a recycled view carries no
        // earlier highlight.
        if (selectedValue != null
                && selectedValue.getValue() != null
                && selectedValue.getValue().equals(iconValue.value)) {
            cardView.setCardBackgroundColor(Color.BLACK);
            imageView.setColorFilter(Color.WHITE);
        } else {
            cardView.setCardBackgroundColor(Color.WHITE);
            imageView.setColorFilter(null);
        }
    }

    public void setSelectedValue(MutableLiveData<Integer> selectedValue) {
        this.selectedValue = selectedValue;
        // The context must be a LifecycleOwner or this cast throws.
        this.selectedValue.observe((LifecycleOwner) context, integer -> notifyDataSetChanged());
    }
}
