/*
 * Runs a full-screen dialog where the user draws, erases and places image and text stickers over a
 * base image, then hands the captured bitmap to a listener. Undo and redo use a list of snapshot
 * bitmaps plus undoCount, the number of steps back from the newest snapshot. The confirm button
 * adds a snapshot and clears the layers, undo and redo only move undoCount, and observers redraw
 * the base image and icons. The six tool panels change the DoodleViewModel values, and observers
 * pass them to the paint view. onViewCreated must call initData, initView and bindEvent in that
 * order, since each needs state the one before sets up.
 */
package com.prilania.editor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.editor.databinding.DialogDoodleBinding;
import com.prilania.editor.utils.DimenUtil;
import com.prilania.editor.widget.dialog.fra.BackgroundFragment;
import com.prilania.editor.widget.dialog.fra.EraserSizeFragment;
import com.prilania.editor.widget.dialog.fra.ImageStickerFragment;
import com.prilania.editor.widget.dialog.fra.PencilColorFragment;
import com.prilania.editor.widget.dialog.fra.PencilSizeFragment;
import com.prilania.editor.widget.dialog.fra.TextStickerFragment;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class DoodleDialog extends DialogFragment implements ViewModelStoreOwner, TabLayout.OnTabSelectedListener {

    /**
     * Snapshots, oldest first; initBaseImage puts the starting image at index 0, so the list is
     * not empty once the view is set up.
     */
    private MutableLiveData<List<Bitmap>> editHistory = new MutableLiveData<>(new ArrayList<>());
    private DialogDoodleBinding binding;
    private Context context;
    /**
     * The shown snapshot is at index size - 1 - undoCount, so the valid range is 0 to size - 1.
     */
    private MutableLiveData<Integer> undoCount = new MutableLiveData<>(0);
    private String srcFilePath;
    /**
     * Icons for tabs 1 to 5 only; tab 0 shows a color swatch instead, so a tab at position p uses
     * index p - 1.
     */
    private Integer[] tabIcons = {
            R.mipmap.aa_bj_bi,
            R.mipmap.aa_bj_xp,
            R.mipmap.aa_bj_tp,
            R.mipmap.aa_bj_wb,
            R.mipmap.aa_bj_bj
    };
    /**
     * Panels in tab order; handleTabSelect relies on this order (2 is the eraser, 5 is the
     * background).
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewModelStore viewModelStore;
    private DoodleViewModel viewModel;
    private DoodleResultListener listener;

    /**
     * With no source path, initBaseImage starts from the bundled white background.
     */
    public DoodleDialog(DoodleResultListener listener) {
        this.listener = listener;
    }

    public DoodleDialog(String srcFilePath, DoodleResultListener listener) {
        this(listener);
        this.srcFilePath = srcFilePath;
    }

    /**
     * Called from the image sticker panel with a drawable resource id, which is decoded into a new
     * sticker.
     */
    private void addImageSticker(Integer resId) {
        binding.imageStickerView.addSticker(BitmapFactory.decodeResource(getResources(), resId));
    }

    private void bindEvent() {
        binding.icUndo.setOnClickListener(v -> {
            // Only the counter changes here; the undoCount observer updates the base image and
            // icons. The icons are hidden at the ends of the range, which keeps the counter within
            // bounds.
            undoCount.setValue(undoCount.getValue() + 1);
        });

        binding.icRedo.setOnClickListener(v -> {
            undoCount.setValue(undoCount.getValue() - 1);
        });

        binding.icYes.setOnClickListener(v -> {
            saveMiddleResult();
        });

        binding.icSave.setOnClickListener(v -> {
            saveEndResult();
        });

        // The dialog fragment itself is the lifecycle owner for every observer registered here.
        editHistory.observe(this, new Observer<List<Bitmap>>() {
            @Override
            public void onChanged(List<Bitmap> bitmaps) {
                updateIconState();
            }
        });

        // LiveData also calls this once at registration with the current value 0, which shows the
        // newest snapshot; this needs the history filled by initBaseImage.
        undoCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                updateIconState();
                updateBaseImageByUndoCount();
            }
        });

        viewModel.pencilColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                // Tab 0's custom view is the RoundedImageView made in initViewPager, so the swatch
                // follows the chosen color.
                RoundedImageView colorIcon = (RoundedImageView) binding.tabLayout.getTabAt(0).getCustomView();
                colorIcon.setBackgroundColor(color);

                binding.paintView.setPencilColor(color);
            }
        });

        viewModel.pencilSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                binding.paintView.setPencilSize(size);
            }
        });

        viewModel.eraserSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                binding.paintView.setEraserSize(size);
            }
        });

        viewModel.background.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bgResId) {
                // The value is a drawable resource id; it replaces the base image without adding a
                // history entry.
                Drawable drawable = ContextCompat.getDrawable(context, bgResId);
                binding.baseImage.setImageDrawable(drawable);
            }
        });

        binding.tabLayout.addOnTabSelectedListener(this);
    }

    private Bitmap capture() {
        // Renders the draw area at its current size; the view must be laid out, since
        // Bitmap.createBitmap throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(binding.drawArea.getWidth(), binding.drawArea.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.drawArea.draw(canvas);

        return bitmap;
    }

    private void handleTabSelect(TabLayout.Tab tab) {
        //控制面板高度
        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        // Every selection first resets the panel to 40dp, so only the background tab (position 5)
        // ends up at 90dp.
        layoutParams.height = DimenUtil.dp2px(context, 40);

        switch (tab.getPosition()) {
            case 0:
            case 1:
                // The color and size tabs switch the eraser off and the eraser tab switches it on;
                // tabs 3 to 5 leave the eraser mode unchanged.
                binding.paintView.setEraserEnable(false);
                break;
            case 2:
                binding.paintView.setEraserEnable(true);
                break;
            case 5:
                layoutParams.height = DimenUtil.dp2px(context, 90);
                break;
            default:
                break;
        }

        // The params are set again so that the new height takes effect.
        binding.viewPager.setLayoutParams(layoutParams);
    }

    private void initBaseImage() {
        Bitmap bm;
        if (!StringUtils.isEmpty(this.srcFilePath)) {
            bm = BitmapFactory.decodeFile(srcFilePath);
        } else {
            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.white_background);
        }

        List<Bitmap> bitmapList = editHistory.getValue();
        bitmapList.add(bm);
        // No observer is registered yet, because bindEvent runs later, so this only stores the
        // first entry.
        editHistory.setValue(bitmapList);
        binding.baseImage.setImageBitmap(bm);
    }

    private void initData() {
        viewModelStore = new ViewModelStore();
        // Needs to run before initView, because tab 0's swatch reads its starting color from this
        // view model.
        viewModel = new ViewModelProvider(this).get(DoodleViewModel.class);

        //初始化选项框fragment列表
        fragmentList.add(new PencilColorFragment(this));
        fragmentList.add(new PencilSizeFragment(this));
        fragmentList.add(new EraserSizeFragment(this));
        fragmentList.add(new ImageStickerFragment(resId -> {
            addImageSticker(resId);
        }));
        // This panel gets the text sticker view directly, so binding must already exist, as it
        // does after onCreateView.
        fragmentList.add(new TextStickerFragment(binding.textStickerView));
        fragmentList.add(new BackgroundFragment(this));
    }

    private void initView() {
        initBaseImage();
        initViewPager();
    }

    private void initViewPager() {
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Swiping is off, so panels change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(1);

        // The mediator makes one tab per adapter item, six in all, and onConfigureTab picks each
        // tab's look.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    RoundedImageView colorIcon = new RoundedImageView(context);
                    // LinearLayout.LayoutParams takes pixels, so the swatch is 40 by 40 px on
                    // every screen density.
                    colorIcon.setLayoutParams(new LinearLayout.LayoutParams(40, 40));
                    colorIcon.setCornerRadius(40);
                    colorIcon.setBackgroundColor(viewModel.pencilColor.getValue());
                    colorIcon.setOval(true);

                    tab.setCustomView(colorIcon);
                } else {
                    tab.setIcon(tabIcons[position - 1]);
                }
            }
        }).attach();
    }

    private void saveEndResult() {
        // Captures what is on screen, so strokes and stickers not yet confirmed are included; no
        // history entry is added.
        Bitmap bitmap = capture();

        if (this.listener != null) {
            this.listener.onBitmapSaved(bitmap);
        }

        dismiss();
    }

    private void saveMiddleResult() {
        //保存图片
        Bitmap bitmap = capture();
        // The history list is changed in place and then set again, so the observers fire and the
        // icon state updates. Snapshots that were undone are dropped, so the new one follows the
        // one shown and becomes the newest.
        List<Bitmap> bitmapList = editHistory.getValue();
        // Example: with 4 snapshots and undoCount 2, indices 2 and 3 are removed and index 1, the
        // shown one, becomes the newest.
        bitmapList.subList(bitmapList.size() - undoCount.getValue(), bitmapList.size()).clear();
        bitmapList.add(bitmap);
        // By the time this fires its observer, the new bitmap is already in the same list, so
        // index size - 1 shows it.
        undoCount.setValue(0);
        editHistory.setValue(bitmapList);
        ToastUtils.showShort("暂存成功");

        //清空画布
        binding.baseImage.setImageBitmap(bitmap);
        binding.paintView.reset();
        binding.imageStickerView.clearStickers();
        binding.textStickerView.clear();
    }

    private void updateBaseImageByUndoCount() {
        List<Bitmap> bitmapList = editHistory.getValue();
        // Example: with 3 snapshots and undoCount 1, the index is 3 - 1 - 1 = 1, the middle
        // snapshot.
        int index = bitmapList.size() - 1 - undoCount.getValue();
        Bitmap bitmap = bitmapList.get(index);
        binding.baseImage.setImageBitmap(bitmap);
    }

    private void updateIconState() {
        int maxEditRound = editHistory.getValue().size();
        int currentEditRound = undoCount.getValue();

        // Each button has a disabled twin, and exactly one of each pair shows. With 3 snapshots
        // and undoCount 0, undo shows and redo is disabled; with undoCount 2, undo is disabled and
        // redo shows. A single snapshot disables both.
        binding.icUndo.setVisibility(currentEditRound < maxEditRound - 1 ? View.VISIBLE : View.GONE);
        binding.icUndoDisable.setVisibility(currentEditRound == maxEditRound - 1 ? View.VISIBLE : View.GONE);
        binding.icRedo.setVisibility(currentEditRound > 0 ? View.VISIBLE : View.GONE);
        binding.icRedoDisable.setVisibility(currentEditRound == 0 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept for later use by the observers and the tab setup.
        context = getActivity();

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        // Removing the decor padding and setting a white background lets the content fill the
        // window.
        decorView.setPadding(0, 0, 0, 0);
        decorView.setBackgroundColor(Color.WHITE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here; every other method uses it, so none may run before onCreateView.
        binding = DialogDoodleBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Clears the store created in initData.
        viewModelStore.clear();

        super.onDetach();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab applies its panel height and eraser mode again.
        handleTabSelect(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabSelect(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView needs the fragment list and view model, and bindEvent's
        // undoCount observer needs the history that initView fills.
        initData();
        initView();
        bindEvent();
    }

    /**
     * Called once with the final capture, just before the dialog is dismissed.
     */
    public interface DoodleResultListener {
        void onBitmapSaved(Bitmap bitmap);
    }
}
