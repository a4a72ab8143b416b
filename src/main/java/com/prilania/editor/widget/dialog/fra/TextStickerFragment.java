/*
 * Edits the text of a TextStickerView: the fragment binds its EditText to the view on each resume
 * and pushes the full text to the view after every change.
 */
package com.prilania.editor.widget.dialog.fra;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraTextStickerBinding;
import com.prilania.editor.widget.view.TextStickerView;
import com.wyshan.dydbookmea.R;

public class TextStickerFragment extends BaseFragment<FraTextStickerBinding, BasePresenter> implements TextWatcher {
    private final TextStickerView textStickerView;

    public TextStickerFragment(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void bindEvent() {
        binding.editText.addTextChangedListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the view is re-pointed at this EditText each time the page
        // comes back.
        textStickerView.setEditText(binding.editText);
    }


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_text_sticker;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The color is reset to black before the text on each edit, so any other color set on the
        // view is overwritten by typing.
        textStickerView.setTextColor(Color.BLACK);
        textStickerView.setText(s.toString());

    }
}
