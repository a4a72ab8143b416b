/*
 * A horizontal list of background images, built from the shared view_picker layout. The adapter is
 * created only once setBackgroundArr is called, so the caller must pass the array before the
 * selection LiveData; BackgroundFragment does it in that order.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.ui.adapter.BackgroundPickerAdapter;
import com.wyshan.dydbookmea.R;

import java.util.Arrays;

public class BackgroundPickerView extends LinearLayout {
    private final Context context;
    private BackgroundPickerAdapter backgroundAdapter;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Null until setBackgroundArr is called; setupAdapter would fail on Arrays.asList of a null
     * array.
     */
    private Integer[] backgroundArr;

    public BackgroundPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
        bindEvents();
        init();
    }


    private void inflateLayout() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_picker, this);
        // The recycler id is named for colors because ColorPickerView inflates the same layout.
        recyclerView = rootView.findViewById(R.id.color_picker_recycler);
    }


    private void setupAdapter() {
        backgroundAdapter = new BackgroundPickerAdapter(context, Arrays.asList(backgroundArr), R.layout.item_background_picker);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.addItemDecoration(new ItemDecorationPading(5));
        recyclerView.setAdapter(backgroundAdapter);
    }

    public void setBackgroundArr(Integer[] backgroundArr) {
        this.backgroundArr = backgroundArr;
        // Each call builds a fresh adapter and adds another decoration to the recycler.
        setupAdapter();
    }


    public void setSelectedBackground(MutableLiveData<Integer> selectedBackground) {
        // Throws NullPointerException if setBackgroundArr has not been called yet, since
        // backgroundAdapter is still null.
        backgroundAdapter.setSelectedBackground(selectedBackground);
    }

    private void init() {

    }

    private void bindEvents() {

    }
}
