/*
 * Shows the pencil color grid, sharing the dialog-scoped DoodleViewModel and handing its
 * pencilColor LiveData to the picker as the selection.
 */
package com.prilania.editor.widget.dialog.fra;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraPencilColorBinding;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.prilania.editor.widget.dialog.DoodleViewModel;
import com.wyshan.dydbookmea.R;

public class PencilColorFragment extends BaseFragment<FraPencilColorBinding, BasePresenter> {
    private final DoodleDialog doodleDialog;
    private DoodleViewModel viewModel;


    public PencilColorFragment(DoodleDialog doodleDialog) {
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
        // initData must run first because viewModel is null until then; the picker's adapter
        // already exists, since ColorPickerView builds it in its constructor.
        binding.colorPickerView.setSelectedColor(viewModel.pencilColor);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_pencil_color;
    }
}
