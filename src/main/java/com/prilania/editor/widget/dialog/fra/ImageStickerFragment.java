/*
 * Shows a horizontal strip of sticker images and reports the picked image's drawable id to the
 * callback given at construction; no view model is involved.
 */
package com.prilania.editor.widget.dialog.fra;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.databinding.FraImageStickerBinding;
import com.prilania.editor.ui.adapter.StickerAdapter;
import com.wyshan.dydbookmea.R;

import java.util.Arrays;
import java.util.function.Consumer;

public class ImageStickerFragment extends BaseFragment<FraImageStickerBinding, BasePresenter> {

    private Integer[] stickerResArr = {R.mipmap.sticker1, R.mipmap.sticker2, R.mipmap.sticker3,
            R.mipmap.sticker4, R.mipmap.sticker5, R.mipmap.sticker6,
            R.mipmap.sticker7, R.mipmap.sticker8, R.mipmap.sticker11};//表情数据
    /**
     * Receives the resource id taken from stickerResArr at the clicked position.
     */
    private final Consumer<Integer> onStickerSelected;
    private StickerAdapter stickerAdapter;

    public ImageStickerFragment(Consumer<Integer> onStickerSelected) {
        this.onStickerSelected = onStickerSelected;
    }

    @Override
    public void bindEvent() {
        // Uses stickerAdapter, which exists only after initView has run.
        stickerAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // java.util.function.Consumer needs API 24, so on older devices a tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The adapter was built from this same array, so position 0 maps to
                    // R.mipmap.sticker1 and position 8 to R.mipmap.sticker11.
                    onStickerSelected.accept(stickerResArr[position]);
                }
            }
        });
    }

    @Override
    public void initView() {
        stickerAdapter = new StickerAdapter(mContext, Arrays.asList(stickerResArr), R.layout.item_sticker);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(stickerAdapter);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_image_sticker;
    }

}
