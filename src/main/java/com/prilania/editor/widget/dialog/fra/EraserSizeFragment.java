/*
 * Lets the user set the doodle eraser size with a seek bar tied to the eraserSize LiveData of the
 * dialog-scoped DoodleViewModel. The size is written only when a drag ends, and the observer moves
 * the bar whenever the value changes, so the two conversions below must stay inverses.
 */
package com.prilania.editor.widget.dialog.fra;

import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraEraserSizeBinding;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.prilania.editor.widget.dialog.DoodleViewModel;
import com.wyshan.dydbookmea.R;

public class EraserSizeFragment extends BaseFragment<FraEraserSizeBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {
    private final DoodleDialog doodleDialog;
    private DoodleViewModel viewModel;


    public EraserSizeFragment(DoodleDialog doodleDialog) {
        this.doodleDialog = doodleDialog;
    }

    @Override
    public void bindEvent() {
        // Needs viewModel, which initView assigns, so initView has to run before bindEvent.
        viewModel.eraserSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                // Maps size to progress: size 4 gives 4*5-14 = 6.
                binding.seekBar.setProgress(size * 5 - 14);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    private void initData() {
        viewModel = new ViewModelProvider(doodleDialog).get(DoodleViewModel.class);
    }

    @Override
    public void initView() {
        initData();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_eraser_size;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Integer division quantizes the bar: progress 6 to 10 all give size 4 (20/5 to 24/5), and
        // the observer then snaps the thumb back to 6.
        int size = (seekBar.getProgress() + 14) / 5;
        viewModel.eraserSize.setValue(size);
    }
}
