/*
 * Panel for styling a RichTextView owned elsewhere. A seek bar sets the text size in sp, a color
 * picker drives the text color through a LiveData, and a background picker offers five background
 * images. The RichTextView arrives through bindRichTextView. That call syncs the controls at once
 * if the view binding exists and otherwise leaves it to onResume, so onResume needs
 * bindRichTextView to have been called first. The NoteEditViewModel comes from the activity's
 * ViewModelProvider, so it is shared with NoteEditActivity and supplies the saved background
 * selection.
 */
package com.prilania.editor.ui.mime.note.fra;

import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraTextBinding;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.prilania.editor.ui.mime.note.NoteEditViewModel;
import com.prilania.editor.widget.view.RichTextView;
import com.wyshan.dydbookmea.R;

public class TextFragment extends BaseFragment<FraTextBinding,BasePresenter> implements
        SeekBar.OnSeekBarChangeListener {

    private final NoteEditViewModel viewModel;
    private final NoteEditActivity noteEditActivity;
    private RichTextView richTextView;

    public TextFragment(NoteEditActivity noteEditActivity){
        this.noteEditActivity = noteEditActivity;
        this.viewModel = new ViewModelProvider(noteEditActivity).get(NoteEditViewModel.class);
    }

    //文字颜色
    private MutableLiveData<Integer> textColor = new MutableLiveData<>();
    //背景数据源
    private Integer[] backgroundArr = {
            R.mipmap.white_background,
            R.mipmap.background1,
            R.mipmap.background2,
            R.mipmap.background3,
            R.mipmap.background4};

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_text;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

        binding.seekBar.setOnSeekBarChangeListener(this);

        // Observed with this fragment as the owner, so color changes reach the edit text only
        // while the fragment is active; the first value is set by bindComposeView.
        textColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                richTextView.getEditText().setTextColor(integer);
            }
        });

        //背景选择指定数据源选择
        binding.backgroundPicker.setBackgroundArr(backgroundArr);

        //设置当前选中的背景
        binding.backgroundPicker.setSelectedBackground(viewModel.backgroundValue);

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * 传参数
     * @param richTextView
     */
    public void bindRichTextView(RichTextView richTextView){
        this.richTextView = richTextView;
        // binding is null before the layout is inflated, so syncing is left to onResume.
        if(null != binding && null != binding.textComposeView){
            bindComposeView();
        }
    }

    /**
     * 绑定相关
     */
    private void bindComposeView() {

        // Syncs the compose view, the seek bar and the color from the current RichTextView; the
        // color picker receives the textColor LiveData itself rather than a plain value.
        binding.textComposeView.updateFromView(richTextView);

        //seekbar进度同步为当前字号
        binding.seekBar.setProgress((int)(richTextView.getEditText().getTextSize() / getResources().getDisplayMetrics().scaledDensity));

        //获取输入框颜色
        this.textColor.setValue(richTextView.getEditText().getTextColors().getDefaultColor());
        //设置颜色
        binding.colorPicker.setSelectedColor(textColor);

    }

    @Override
    public void onResume() {
        super.onResume();
        bindComposeView();
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * setTextSize(float) takes sp, which matches how bindComposeView derives the progress: 48 px
     * at scaledDensity 3 gives 16, and releasing at 16 sets 16 sp. The size is applied only when
     * the drag ends, because onProgressChanged does nothing.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //seekbar滑动结束
        richTextView.getEditText().setTextSize(seekBar.getProgress());
    }
}
