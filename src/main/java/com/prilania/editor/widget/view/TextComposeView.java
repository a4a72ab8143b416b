/*
 * Shows a six-column grid of text-property buttons and applies each choice to whichever
 * RichTextView was last passed to updateFromView. A click flips the entry's checked flag and runs
 * either its apply or its undo action. Most actions only write a value into the shared
 * TextPropertyViewModel, and the observers set up in bindObservers carry that value onto the
 * current line's EditText. updateFromView works the other way: it reads the line's style, flags,
 * gravity and prefix, marks the matching entries checked, and pushes the values back into the view
 * model. The context must be both a LifecycleOwner and a ViewModelStoreOwner, as the casts
 * require.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.entitys.PrefixType;
import com.prilania.editor.entitys.TextPropertyModifier;
import com.prilania.editor.ui.adapter.TextPropertyAdapter;
import com.prilania.editor.ui.mime.note.TextPropertyViewModel;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class TextComposeView extends LinearLayout {

    private TextPropertyAdapter adapter;
    /**
     * The line every observer and click action targets; null until updateFromView first runs.
     */
    private RichTextView richTextView;
    private final Context context;
    private TextPropertyViewModel viewModel;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter, so a click position indexes straight into it
     * and changes to checked are seen by both.
     */
    private List<TextPropertyModifier> modifiers = new ArrayList<>();

    /**
     * The order matters: initViewModel inflates the layout and fills modifiers, setupRecycler
     * needs both to build the adapter, and bindObservers needs the adapter to attach the click
     * listener.
     */
    public TextComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViewModel();
        setupRecycler();
        bindObservers();
    }

    /**
     * Like the other alignment helpers, it works only through the view model; the gravity observer
     * is what moves the text of the current line.
     */
    private void alignCenter(RichTextView richTextView) {
        viewModel.gravityValue.setValue(Gravity.CENTER);
    }

    private void alignLeft(RichTextView richTextView) {
        viewModel.gravityValue.setValue(Gravity.LEFT);
    }

    private void alignRight(RichTextView richTextView) {
        viewModel.gravityValue.setValue(Gravity.RIGHT);
    }

    private void alignStart(RichTextView richTextView) {
        viewModel.gravityValue.setValue(Gravity.LEFT);
    }

    private void alignStartDefault(RichTextView richTextView) {
        viewModel.gravityValue.setValue(Gravity.LEFT);
    }

    /**
     * Sets the EditText gravity directly as well as through the view model, so the line changes
     * even while the observers are not active.
     */
    private void alignStartWithGravity(RichTextView richTextView) {
        if (richTextView != null) {
            richTextView.getEditText().setGravity(Gravity.LEFT);
        }
        viewModel.gravityValue.setValue(Gravity.LEFT);
    }

    private void bindObservers() {

        // Observers follow the context's lifecycle: they receive values only while it is at least
        // STARTED, and are removed when it is destroyed.
        viewModel.textStyleValue.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // richTextView is null until updateFromView runs; a style value emitted before
                // then has no line to apply to.
                if (richTextView != null) {
                    richTextView.getEditText().setTypeface(Typeface.defaultFromStyle(integer));
                }
            }
        });


        viewModel.textFlagsValue.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (richTextView != null) {
                    // setFlags replaces the whole flag set, so anti-aliasing is ORed back in.
                    // Setting underline this way also drops any strike-through applied by
                    // setEditState.
                    richTextView.getEditText().getPaint().setFlags(integer | Paint.ANTI_ALIAS_FLAG);
                    // Sets the typeface again from the current style value, so style and flags are
                    // applied together.
                    richTextView.getEditText().setTypeface(Typeface.defaultFromStyle(viewModel.textStyleValue.getValue()));
                }
            }
        });

        viewModel.gravityValue.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (richTextView != null) {
                    // Goes through RichTextView.setGravity so the gravity the line reports stays
                    // in step with the EditText.
                    richTextView.setGravity(integer);
                }
            }
        });

        viewModel.prefixValue.observe((LifecycleOwner) context, new Observer<PrefixType>() {
            @Override
            public void onChanged(PrefixType prefixType) {
                if (richTextView != null) {
                    // Rewrites the first prefix in the line's text and moves the cursor to the
                    // end.
                    richTextView.setPrefixType(prefixType);
                }
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                TextPropertyModifier modifier = modifiers.get(position);
                // The flag is flipped before the action runs, so its new value chooses between the
                // apply and the undo action.
                modifier.checked=!modifier.checked;
                if (modifier.checked) {
                    // Consumer.accept needs API 24 (N); on older devices a click only flips the
                    // checked flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        modifier.modifyTextProperty.accept(richTextView);
                    }

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Entries without an undo action (the indent buttons) do nothing when
                        // unchecked.
                        if(modifier.cancelModify!=null){
                            modifier.cancelModify.accept(richTextView);
                        }
                    }
                }
            }
        });
    }

    private void initViewModel() {
        // ViewModelProvider returns the same TextPropertyViewModel for the same owner, so this
        // view and the adapter share its values.
        this.viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TextPropertyViewModel.class);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_text_shape_picker, this);
        recyclerView = rootView.findViewById(R.id.text_shape_recycler);
        buildModifiers();
    }

    /**
     * Twelve entries fill the six-column grid as two rows. The list order is the grid order, which
     * onItemClick relies on.
     */
    private void buildModifiers() {

        // Text style is one value, so bold and italic replace each other: choosing bold after
        // italic leaves the line bold only.
        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_jc, true, Typeface.BOLD,
                (RichTextView t) -> {
                    setBoldStyle(t);
                }, t -> {
            setNormalStyle(t);
        }
        ));

        // Unchecking italic sets the normal style, which also removes bold.
        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_xt, true, Typeface.ITALIC,
                (RichTextView t) -> {
                    setItalicStyle(t);
                }, t -> {
            clearTextStyle(t);
        }
        ));

        // Unchecking sets LINEAR_TEXT_FLAG alone, which also clears strike-through; the observer
        // adds anti-aliasing back.
        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_xhx, true, Paint.UNDERLINE_TEXT_FLAG,
                (RichTextView t) -> {
                    setUnderline(t);
                }, t -> {
            resetTextFlags(t);
        }
        ));

        // Unchecking left-align sets left gravity again, so the line stays left-aligned.
        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_zdq, true, Gravity.LEFT,
                (RichTextView t) -> {
                    alignStartWithGravity(t);
                }, t -> {
            alignStart(t);
        }
        ));

        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_jz, true, Gravity.CENTER,
                (RichTextView t) -> {
                    alignCenter(t);
                }, t -> {
            alignStartDefault(t);
        }
        ));

        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_ydq, true, Gravity.RIGHT,
                (RichTextView t) -> {
                    alignRight(t);
                }, t -> {
            alignLeft(t);
        }
        ));

        // The indent entries edit the text directly instead of going through the view model, and
        // pass null where the others pass an undo action.
        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_ysj, false, null,
                (RichTextView t) -> {
                    ToastUtils.showShort("增加缩进");
                    Editable content = t.getEditText().getText();
                    // Adds one tab at the very start of the text, before any list prefix.
                    t.getEditText().setText("\t" + content);
                    t.moveCursorToEnd();
                }, null
        ));

        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_zsj, false, null,
                (RichTextView t) -> {
                    ToastUtils.showShort("减少缩进");
                    // A tab is not a regex metacharacter, so this removes the first literal tab,
                    // wherever it sits in the text.
                    String content = t.getEditText().getText().toString().replaceFirst("\t", "");
                    t.getEditText().setText(content);
                    t.moveCursorToEnd();
                }, null
        ));

        // Each prefix entry's undo sets PrefixType.NONE, whichever prefix kind it undoes.
        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_lb1, true, PrefixType.LETTER,
                (RichTextView t) -> {
                    setLetterPrefix(t);
                }, t -> {

            clearPrefix(t);

        }
        ));

        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_2, true, PrefixType.NUMBER,
                (RichTextView t) -> {
                    setNumberPrefix(t);
                }, t -> {
            clearNumberPrefix(t);
        }
        ));

        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_lb3, true, PrefixType.DOT,
                (RichTextView t) -> {
                    setDotPrefix(t);
                }, t -> {
            setNonePrefix(t);
        }
        ));

        modifiers.add(new TextPropertyModifier(R.mipmap.aa_bj_lb4, true, PrefixType.RECT,
                (RichTextView t) -> {
                    setRectPrefix(t);
                }, t -> {
            clearRectPrefix(t);
        }
        ));


    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        // Spacing between grid cells comes from ItemDecorationPading with 10 passed in.
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // The adapter gets the view model along with the modifier list.
        adapter = new TextPropertyAdapter(context, modifiers, R.layout.item_text_shape, viewModel);
        recyclerView.setAdapter(adapter);
    }

    private void setBoldStyle(RichTextView t) {
        viewModel.textStyleValue.setValue(Typeface.BOLD);
    }

    private void setNormalStyle(RichTextView t) {
        viewModel.textStyleValue.setValue(Typeface.NORMAL);
    }

    private void setDotPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.DOT);
    }

    private void setNonePrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.NONE);
    }

    private void setItalicStyle(RichTextView richTextView) {
        viewModel.textStyleValue.setValue(Typeface.ITALIC);
    }

    private void setRectPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.RECT);
    }

    private void clearRectPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.NONE);
    }

    private void clearTextStyle(RichTextView richTextView) {
        viewModel.textStyleValue.setValue(Typeface.NORMAL);
    }

    private void setUnderline(RichTextView richTextView) {
        viewModel.textFlagsValue.setValue(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * LINEAR_TEXT_FLAG is the resting flag value used here; the observer ORs anti-aliasing into
     * it.
     */
    private void resetTextFlags(RichTextView richTextView) {
        viewModel.textFlagsValue.setValue(Paint.LINEAR_TEXT_FLAG);
    }

    private void setLetterPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.LETTER);
    }

    private void clearPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.NONE);
    }

    private void setNumberPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.NUMBER);
    }

    private void clearNumberPrefix(RichTextView richTextView) {
        viewModel.prefixValue.setValue(PrefixType.NONE);
    }

    /**
     * One value is compared against every property, so a modifier is checked whenever any property
     * equals it. Because the style, flag and gravity constants are plain ints, values that happen
     * to be equal can match across categories. For example, Typeface.BOLD_ITALIC and Gravity.LEFT
     * share the value 3 on standard Android, so a bold italic line also marks left-align checked.
     * Only the underline bit of the flags is compared, since the paint always carries others, such
     * as anti-aliasing.
     */
    public boolean matchesProperty(TextPropertyModifier modifier, int textStyle, int textFlags, int gravity, PrefixType prefixTypeValue
    ) {
        // The int arguments are autoboxed to Integer for equals, so an Integer value never equals
        // a PrefixType and a PrefixType value can match only the prefix argument.
        Object value = modifier.propertyValue;
        if (value == null) {
            return false;
        }
        return value.equals(textStyle) ||
                value.equals(textFlags & Paint.UNDERLINE_TEXT_FLAG) ||
                value.equals(gravity) ||
                value.equals(prefixTypeValue);
    }

    public void updateFromView(RichTextView richTextView) {
        // From here on, every click and observer targets this line.
        this.richTextView = richTextView;
        // getTypeface() returns null when no typeface has been set: that is the normal style.
        final Typeface typeface = richTextView.getEditText().getTypeface();
        final int textStyle = typeface == null ? Typeface.NORMAL : typeface.getStyle();
        // Holds every paint flag, such as anti-aliasing; matchesProperty masks it down to the
        // underline bit.
        final int textFlags = richTextView.getEditText().getPaint().getFlags();
        final int gravity = richTextView.getGravity();
        final PrefixType prefixTypeValue = richTextView.getTextPrefix().prefixType;
        // Every entry is recomputed, so marks left from the previous line are cleared.
        for (TextPropertyModifier modifier : modifiers) {
            modifier.checked = matchesProperty(modifier, textStyle, textFlags, gravity, prefixTypeValue);
        }

        // Setting these values triggers the observers, which reapply them to this same line;
        // setPrefixType also rewrites the text and moves the cursor to the end. Text flags are not
        // pushed, so textFlagsValue keeps its last value.
        viewModel.textStyleValue.setValue(textStyle);
        viewModel.gravityValue.setValue(gravity);
        viewModel.prefixValue.setValue(prefixTypeValue);
    }

}
