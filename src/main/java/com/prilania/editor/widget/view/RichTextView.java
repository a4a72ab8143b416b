/*
 * Builds one checklist line of the editor: a check box beside an EditText, inflated into this flex
 * layout. A line is made either after an existing line, continuing that line's list prefix, or
 * from saved RichViewInfo, whose text and styling are applied on a later UI-thread turn. Pressing
 * Enter with the cursor at the end of the text hands this view to the onEnterAction callback. The
 * check box and setEditState keep each other in step: NORMAL hides the box, EDITABLE shows it
 * unchecked, and FINISHED shows it checked with grey struck-through text.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.prilania.editor.entitys.EditState;
import com.prilania.editor.entitys.PrefixType;
import com.prilania.editor.entitys.RichViewInfo;
import com.prilania.editor.entitys.TextPrefix;
import com.prilania.editor.entitys.WithEditStateView;
import com.wyshan.dydbookmea.R;

import java.util.function.Consumer;

public class RichTextView extends FlexboxLayout implements CompoundButton.OnCheckedChangeListener, WithEditStateView {

    private CheckBox checkBox;
    private EditText editText;


    /**
     * Holds the result of inflating with this view as root, so it is this RichTextView itself;
     * that is why it can be cast back to RichTextView for the Enter callback.
     */
    private View rootView;
    private EditState editState = EditState.NORMAL;
    /**
     * Kept as a mutable object: setPrefixType changes it in place, and a line made after this one
     * derives its own prefix from it.
     */
    private TextPrefix textPrefix = new TextPrefix(PrefixType.NONE, "");
    /**
     * Mirrors the gravity last passed to setGravity, so callers can read it back without going
     * through the EditText.
     */
    private Integer gravity = Gravity.LEFT;
    private final Context context;
    private final Consumer<RichTextView> onEnterAction;
    private RichTextView previousView;
    private RichViewInfo viewInfo;

    /**
     * Use this constructor for a new line after previousView, and the other one to restore a saved
     * line; each sets only one of previousView and viewInfo.
     */
    public RichTextView(Context context, RichTextView previousView, Consumer<RichTextView> onEnterAction) {
        super(context);
        this.context = context;
        this.previousView = previousView;
        this.onEnterAction = onEnterAction;
        bindViews();
        // bindViews must run first because initState uses the EditText and check box. setListeners
        // runs last, so the check-box change made during initState fires no onCheckedChanged.
        initState();
        setListeners();
    }

    public RichTextView(Context context, RichViewInfo viewInfo, Consumer<RichTextView> onEnterAction) {
        super(context);
        this.context = context;
        this.viewInfo = viewInfo;
        this.onEnterAction = onEnterAction;
        bindViews();
        initState();
        setListeners();
    }

    private void setListeners() {
        checkBox.setOnCheckedChangeListener(this);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Enter is acted on only with the cursor at the very end of the text; otherwise
                // returning false lets the EditText handle it as usual.
                if (editText.getSelectionStart() == editText.getText().length()) {
                    // IME action buttons deliver no key event
                    if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        // java.util.function.Consumer needs API 24 (N), so on older devices Enter
                        // falls through to the default handling.
                        if (onEnterAction != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Turns off touch focus on this line before handing control to the
                            // callback; the touch listener below turns it back on as soon as the
                            // line is touched again.
                            editText.setFocusableInTouchMode(false);
                            onEnterAction.accept((RichTextView) rootView);
                            return true;
                        }
                    }
                }
                return false;
            }
        });


        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false keeps the touch flowing to the EditText, so cursor placement and
                // the keyboard still work.
                editText.setFocusableInTouchMode(true);
                return false;
            }
        });
    }

    private void bindViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_rich_text, this);
        checkBox = rootView.findViewById(R.id.check_box);
        editText = rootView.findViewById(R.id.edit_text);
    }

    private void initState() {
        setEditState(EditState.NORMAL);
        if (previousView != null) {
            // The new line continues the previous line's list prefix, and its text starts as just
            // that prefix string.
            this.textPrefix = TextPrefix.getNextTextPrefix(previousView.getTextPrefix());
            editText.setText(textPrefix.getPrefixStr());
        }

        if(viewInfo!=null){
            loadViewInfo();
        }
    }

    private void loadViewInfo() {
        // The prefix is taken at once, so getTextPrefix is correct right away, while the text and
        // styling wait for the posted runnable.
        this.textPrefix=viewInfo.textPrefix;
        editText.post(()->{
            applyViewInfo();
        });
    }

    private void applyViewInfo() {
        editText.setText(viewInfo.content);
        editText.setTypeface(Typeface.defaultFromStyle(viewInfo.textStyle));
        // Replaces every paint flag, including those setEditState set during initState, with the
        // saved ones.
        editText.getPaint().setFlags(viewInfo.textFlags);
        setGravity(viewInfo.textGravity);
        editText.setTextSize(viewInfo.textSize);
        // Color.parseColor throws IllegalArgumentException if the saved colour string cannot be
        // parsed.
        editText.setTextColor(Color.parseColor(viewInfo.textColor));
    }

    private void focusEditText() {
        editText.requestFocus();
    }

    @Override
    public EditState getEditState() {
        return editState;
    }

    public EditText getEditText() {
        return editText;
    }

    public Integer getGravity() {
        return gravity;
    }

    public TextPrefix getTextPrefix() {
        return textPrefix;
    }

    /**
     * Places the cursor after the last character, so further typing and the Enter check above see
     * the cursor at the end.
     */
    public void moveCursorToEnd() {
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            setEditState(EditState.FINISHED);
        } else {
            setEditState(EditState.EDITABLE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Each child added during inflation posts a focus request, so the line takes focus once
        // the current UI work has finished.
        child.post(() -> {
            focusEditText();
        });

    }

    @Override
    public void setEditState(EditState editState) {
        switch (editState) {
            case NORMAL:
                checkBox.setChecked(false);
                checkBox.setVisibility(View.GONE);
                editText.setTextColor(Color.BLACK);
                editText.getPaint().setFlags(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;
            case FINISHED:
                checkBox.setChecked(true);
                checkBox.setVisibility(View.VISIBLE);
                editText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                editText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                break;
            case EDITABLE:
                checkBox.setChecked(false);
                checkBox.setVisibility(View.VISIBLE);
                editText.setTextColor(Color.BLACK);
                editText.getPaint().setFlags(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;
        }
        // Set last: setChecked above calls onCheckedChanged, which sets a state of its own.
        this.editState = editState;
    }

    /**
     * A null gravity would throw on unboxing when passed to the EditText.
     */
    public void setGravity(Integer gravity) {
        this.gravity = gravity;
        editText.setGravity(gravity);
    }

    public void setPrefixType(PrefixType prefixType) {
        // Reads the old prefix string before updatePrefixType changes the shared TextPrefix, since
        // both are needed for the swap.
        String fromStr = textPrefix.getPrefixStr();
        textPrefix.updatePrefixType(prefixType);
        String toStr = textPrefix.getPrefixStr();
        // replaceFirst treats fromStr as a regular expression and swaps only its first match. For
        // example, text "X milk" with the prefix changing from "X" to "Y" becomes "Y milk".
        String newText = editText.getText().toString().replaceFirst(fromStr, toStr
        );
        editText.setText(newText);
        moveCursorToEnd();
    }


}
