/*
 * Shows a palette of color swatches, each item a color int, and rings the selected one. Tapping a
 * swatch writes its color into a MutableLiveData; after setSelectedColor supplies a shared one,
 * each change redraws every row.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wyshan.dydbookmea.R;

import java.util.List;

public class ColorPickerAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;
    private MutableLiveData<Integer> selectedColor = new MutableLiveData<>();

    public ColorPickerAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final Integer data = mDatas.get(position);
        View view = holder.getView(R.id.outer);
        RoundedImageView roundedImageView = holder.getView(R.id.inner);
        roundedImageView.setBackgroundColor(data);

        // A new rounded drawable is made on every bind, with a corner radius of 30 px, and becomes
        // the outer view's background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(30);

        // Both branches use a 2 px stroke and only its color differs, so the ring takes the same
        // width whether or not the swatch is selected.
        if (selectedColor != null
                && selectedColor.getValue() != null
                && data.equals(selectedColor.getValue())) {
            gradientDrawable.setStroke(2, Color.BLACK);
            view.setBackground(gradientDrawable);
        } else {
            gradientDrawable.setStroke(2, Color.TRANSPARENT);
            view.setBackground(gradientDrawable);
        }

        holder.getHolderView().setOnClickListener(view1 -> selectedColor.setValue(data));
    }

    public void setSelectedColor(MutableLiveData<Integer> selectedColor) {
        this.selectedColor = selectedColor;
        // The context must be a LifecycleOwner or the cast throws; the observer stays active for
        // as long as that owner lives.
        this.selectedColor.observe((LifecycleOwner) context, integer -> notifyDataSetChanged());
    }

}
