/*
 * Shows the doodle dialog's background choices: it looks up the DoodleViewModel scoped to the
 * given DoodleDialog, so it shares state with the dialog and its other tabs. It then gives the
 * picker the five background images and the view model's background LiveData as the current
 * selection.
 */
package com.prilania.editor.widget.dialog.fra;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraBackgroundBinding;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.prilania.editor.widget.dialog.DoodleViewModel;
import com.wyshan.dydbookmea.R;

public class BackgroundFragment extends BaseFragment<FraBackgroundBinding, BasePresenter> {
    private final DoodleDialog doodleDialog;
    private DoodleViewModel viewModel;
    private Integer[] backgroundArr = {R.mipmap.white_background, R.mipmap.doodle_bg_1, R.mipmap.doodle_bg_2, R.mipmap.doodle_bg_3, R.mipmap.doodle_bg_4};

    public BackgroundFragment(DoodleDialog doodleDialog) {
        this.doodleDialog = doodleDialog;
    }

    @Override
    public void bindEvent() {

    }

    private void initData() {
        viewModel = new ViewModelProvider(doodleDialog).get(DoodleViewModel.class);
    }

    @Override
    public void initView() {
        initData();
        // The array must be set first, because setBackgroundArr creates the adapter that
        // setSelectedBackground hands the LiveData to.
        binding.backgroundPicker.setBackgroundArr(backgroundArr);
        binding.backgroundPicker.setSelectedBackground(viewModel.background);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_background;
    }
}
