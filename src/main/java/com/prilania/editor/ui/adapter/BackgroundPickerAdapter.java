/*
 * Shows a grid of background images, each item being a drawable resource id, and marks the chosen
 * one. Selection lives in a MutableLiveData: tapping a row writes that id into it, and once a
 * shared LiveData is supplied through setSelectedBackground, every change redraws all rows.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wyshan.dydbookmea.R;

import java.util.List;

public class BackgroundPickerAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;
    private MutableLiveData<Integer> selectedBackground = new MutableLiveData<>();

    public BackgroundPickerAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final Integer data = mDatas.get(position);
        RoundedImageView roundedImageView = holder.getView(R.id.round_image_view);
        roundedImageView.setImageDrawable(ContextCompat.getDrawable(context, data));

        // The selected check comes first, so choosing the white background gives it a red border
        // rather than the grey one it gets when unselected.
        if (selectedBackground != null
                && selectedBackground.getValue() != null
                && selectedBackground.getValue().equals(data)) {
            roundedImageView.setBorderColor(Color.RED);
        } else {
            if (data.equals(R.mipmap.white_background))
                roundedImageView.setBorderColor(ContextCompat.getColor(context, R.color.grey));
            else
                roundedImageView.setBorderColor(Color.TRANSPARENT);
        }

        holder.getHolderView().setOnClickListener(view -> selectedBackground.setValue(data));
    }

    public void setSelectedBackground(MutableLiveData<Integer> selectedBackground) {
        this.selectedBackground = selectedBackground;
        // The stored context must be a LifecycleOwner, such as an activity, or this cast throws;
        // until this is called, taps only update the adapter's own LiveData, which nothing
        // observes, so rows are not redrawn.
        this.selectedBackground.observe((LifecycleOwner) context, integer -> notifyDataSetChanged());
    }
}
