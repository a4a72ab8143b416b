/*
 * Offers six fixed pencil widths as icons in a one-row grid. A tap writes the chosen width into
 * the pencilSize LiveData of the DoodleViewModel scoped to the dialog. The same LiveData is given
 * to the adapter as the current selection. initView builds the adapter and view model that
 * bindEvent then uses.
 */
package com.prilania.editor.widget.dialog.fra;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraPickerBinding;
import com.prilania.editor.entitys.IconValue;
import com.prilania.editor.ui.adapter.IconValueAdapter;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.prilania.editor.widget.dialog.DoodleViewModel;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class PencilSizeFragment extends BaseFragment<FraPickerBinding, BasePresenter> {
    private final DoodleDialog doodleDialog;
    private DoodleViewModel viewModel;
    private IconValueAdapter pencilSizeAdapter;
    /**
     * Static and filled once per class load, so every instance and every adapter share this list;
     * widths run from 10 to 20 in steps of 2.
     */
    private static List<IconValue> iconValueList = new ArrayList<>();

    static {
        iconValueList.add(new IconValue(R.mipmap.aa_bj_bs1, 10));
        iconValueList.add(new IconValue(R.mipmap.aa_bj_bs2, 12));
        iconValueList.add(new IconValue(R.mipmap.aa_bj_bs6, 14));
        iconValueList.add(new IconValue(R.mipmap.aa_bj_bs3, 16));
        iconValueList.add(new IconValue(R.mipmap.aa_bj_bs4, 18));
        iconValueList.add(new IconValue(R.mipmap.aa_bj_bs5, 20));
    }

    public PencilSizeFragment(DoodleDialog doodleDialog) {
        this.doodleDialog = doodleDialog;
    }

    @Override
    public void bindEvent() {
        pencilSizeAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                // Position indexes iconValueList because the adapter was built from it: tapping
                // the third icon sets 14.
                viewModel.pencilSize.setValue(iconValueList.get(position).value);

            }
        });
    }

    private void initData() {
        viewModel = new ViewModelProvider(doodleDialog).get(DoodleViewModel.class);
    }

    @Override
    public void initView() {
        initData();
        pencilSizeAdapter = new IconValueAdapter(mContext, iconValueList, R.layout.item_pencil_size);

        // Span count equals the item count, so all six icons sit in a single row.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, iconValueList.size()));
        binding.recycler.setAdapter(pencilSizeAdapter);
        pencilSizeAdapter.setSelectedValue(viewModel.pencilSize);

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_picker;
    }
}
