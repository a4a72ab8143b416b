/*
 * Inflates view_cell into a FlexboxLayout and sets its title TextView from the cellTitle XML
 * attribute.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.wyshan.dydbookmea.R;

public class CellView extends FlexboxLayout {
    final private Context context;
    private final TypedArray  attributes;
    private View rootView;
    private TextView titleView;
    private String title;

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The TypedArray is kept in a field until the title is read, then recycled.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.CellView);
        // inflateLayout both finds the TextView and reads the title, so it must run before
        // recycle; bindTitle only uses the stored string.
        inflateLayout();
        bindTitle();
        attributes.recycle();
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_cell, this);
        titleView = rootView.findViewById(R.id.tv_title);
        // getString returns null when cellTitle is not set in the layout XML.
        title = attributes.getString(R.styleable.CellView_cellTitle);
    }


    private void bindTitle() {
        titleView.setText(title);
    }
}
