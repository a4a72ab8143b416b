/*
 * Renders the buttons of a text-formatting toolbar and highlights those that are active. It
 * watches four LiveData in TextPropertyViewModel (style, flags, gravity, prefix) and redraws all
 * rows after any change; each row asks assertChecked whether its modifier matches the current
 * state.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.PrefixType;
import com.prilania.editor.entitys.TextPropertyModifier;
import com.prilania.editor.ui.mime.note.TextPropertyViewModel;
import com.wyshan.dydbookmea.R;

import java.util.List;

/**
 * description ：文本属性调整适配器
 */
public class TextPropertyAdapter extends BaseRecylerAdapter<TextPropertyModifier> {
    private Context context;
    private TextPropertyViewModel viewModel;

    public TextPropertyAdapter(Context context, List<TextPropertyModifier> datas, int layoutId, TextPropertyViewModel viewModel) {
        super(context, datas, layoutId);
        this.context = context;
        this.viewModel = viewModel;

        // The context must be a LifecycleOwner; each refresh is posted to a main-thread Handler
        // instead of running inside the observer call.
        this.viewModel.textStyleValue.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                new Handler().post(() -> notifyDataSetChanged());
            }
        });
        this.viewModel.textFlagsValue.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                new Handler().post(() -> notifyDataSetChanged());
            }
        });
        this.viewModel.gravityValue.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                new Handler().post(() -> notifyDataSetChanged());
            }
        });
        this.viewModel.prefixValue.observe((LifecycleOwner) context, new Observer<PrefixType>() {
            @Override
            public void onChanged(PrefixType prefixType) {
                new Handler().post(() -> notifyDataSetChanged());
            }
        });
    }

    /**
     * 判断给定的modifier的checked状态
     *
     * @param textPropertyModifier 给定的modifier
     */
    public boolean assertChecked(TextPropertyModifier textPropertyModifier) {
        Object propertyValue = textPropertyModifier.propertyValue;
        // A modifier with no property value has nothing to compare, so its own checked flag
        // decides.
        boolean isNull = propertyValue == null && textPropertyModifier.checked;

        // A non-null value is compared with all four current values, not only the property it
        // belongs to: a value of 1 counts as checked when any of style, flags or gravity currently
        // holds 1.
        boolean isEquals = propertyValue != null && (
                propertyValue.equals(viewModel.textStyleValue.getValue())
                        || propertyValue.equals(viewModel.textFlagsValue.getValue())
                        || propertyValue.equals(viewModel.gravityValue.getValue())
                        || propertyValue.equals(viewModel.prefixValue.getValue()));

        // Modifiers with highlightAfterSelected false are never highlighted, whatever they match.
        return textPropertyModifier.highlightAfterSelected && (isNull || isEquals);
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final TextPropertyModifier data = mDatas.get(position);
        holder.setImageResource(R.id.text_shape, data.icon);

        // The row's root view must itself be an ImageView or this cast throws.
        ImageView imageView = (ImageView) holder.getHolderView();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(10);

        if (assertChecked(data)) {
            imageView.setColorFilter(Color.WHITE);
            gradientDrawable.setColor(Color.BLACK);
            imageView.setBackground(gradientDrawable);
        } else {
            // Clearing checked here means a null-valued modifier loses its flag on the first bind
            // where it is not highlighted, so it must be set again before the next redraw to show
            // as active.
            data.checked = false;
            imageView.setColorFilter(null);
            gradientDrawable.setColor(Color.TRANSPARENT);
            imageView.setBackground(gradientDrawable);
        }
    }

}
