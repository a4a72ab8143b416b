/*
 * Shows a fixed palette of ten colors in a single-row grid and hands a selection LiveData to its
 * ColorPickerAdapter. Unlike BackgroundPickerView, it builds the adapter in the constructor, so
 * setSelectedColor can be called right after inflation.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.ui.adapter.ColorPickerAdapter;
import com.wyshan.dydbookmea.R;

import java.util.Arrays;

public class ColorPickerView extends LinearLayout {
    private final Context context;
    private ColorPickerAdapter colorAdapter;
    private View rootView;
    private RecyclerView recyclerView;

    /**
     * Public and static, so every instance shares this palette, and the adapter's list, which
     * Arrays.asList backs with this array, reflects any change to it.
     */
    public static Integer[] colors = {Color.parseColor("#f5354b"), Color.parseColor("#f6c134"),
            Color.parseColor("#f8ef34"), Color.parseColor("#afea2f"), Color.parseColor("#6ad32b"), Color.parseColor("#48ccc1"),
            Color.parseColor("#5498fc"), Color.parseColor("#6166f8"), Color.parseColor("#ee3da4"), Color.parseColor("#000000")};

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflateLayout();
        setupAdapter();
        init();
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_picker, this);
        recyclerView = rootView.findViewById(R.id.color_picker_recycler);
    }


    private void setupAdapter() {
        colorAdapter = new ColorPickerAdapter(context, Arrays.asList(colors), R.layout.item_color_picker);
        // Span count equals the number of colors, so all ten fit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, colors.length));
        recyclerView.setAdapter(colorAdapter);

    }

    public void setSelectedColor(MutableLiveData<Integer> selectedColor) {
        // PencilColorFragment passes the dialog view model's pencilColor here.
        colorAdapter.setSelectedColor(selectedColor);
    }

    private void init() {

    }
}
