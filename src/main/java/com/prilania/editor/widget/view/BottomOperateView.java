/*
 * A bottom toolbar for the note editor whose six tabs act as buttons, backed by a ViewPager2 with
 * one fragment per tab. Selecting or reselecting a tab runs its action and sets the pager height,
 * which is 200dp for the audio and text tabs and zero otherwise. Photo, link and doodle results
 * leave through OperateListener, while the edit state is flipped in the activity-scoped
 * NoteEditViewModel. The hosting context must be a FragmentActivity that is also a
 * NoteEditActivity and an AudioRecordListener, because the code casts it to each.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.prilania.editor.entitys.AudioRecordListener;
import com.prilania.editor.entitys.EditState;
import com.prilania.editor.entitys.FileType;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.prilania.editor.ui.mime.note.NoteEditViewModel;
import com.prilania.editor.ui.mime.note.fra.AudioFragment;
import com.prilania.editor.ui.mime.note.fra.TextFragment;
import com.prilania.editor.utils.DimenUtil;
import com.prilania.editor.utils.FileUtil;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.wyshan.dydbookmea.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottomOperateView extends LinearLayout implements DoodleDialog.DoodleResultListener {
    private final Context context;
    private final FragmentActivity activity;
    private NoteEditViewModel viewModel;
    private View rootView;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Icons by tab position; tab 0's icon is swapped between ic_micro and ic_rect_pause while
     * recording.
     */
    private int[] tabIcons = {
            R.mipmap.ic_micro,
            R.mipmap.ic_finish,
            R.mipmap.ic_image,
            R.mipmap.ic_doodle,
            R.mipmap.ic_link,
            R.mipmap.ic_compose
    };

    /**
     * Tracks whether audioFragment is recording; only toggleRecording flips it.
     */
    private boolean recording = false;
    private AudioFragment audioFragment;
    private TextFragment textFragment;
    private RichTextView richTextView;
    private OperateListener listener;

    public BottomOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (FragmentActivity) context;
        // initViews must fill fragments before setupViewPager reads its size for the adapter and
        // the offscreen limit.
        initViews();
        setupViewPager();
        setupTabListener();
    }

    private void showDoodleDialog() {
        // This view is the result listener, so the saved doodle comes back through onBitmapSaved.
        DoodleDialog doodleDialog = new DoodleDialog(this);
        doodleDialog.show(activity.getSupportFragmentManager(), "");
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handleTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection reruns the action, so tapping the microphone tab a second time stops
                // the recording it started.
                handleTabSelect(tab);
            }
        });
    }

    /**
     * Calls start or stop according to the old flag, flips the flag, then sets tab 0's icon from
     * the new value: starting from false it records and shows the pause icon.
     */
    private void toggleRecording() {
        if (!recording) {
            audioFragment.startRecord();
        } else {
            audioFragment.stopRecord();
        }
        recording = !recording;
        if (recording) {
            tabLayout.getTabAt(0).setIcon(R.mipmap.ic_rect_pause);
        } else {
            tabLayout.getTabAt(0).setIcon(R.mipmap.ic_micro);
        }
    }

    private void handleTabSelect(TabLayout.Tab tab) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Height starts at zero so pages other than 0 and 5 collapse; TabLayoutMediator also moves
        // the pager to the tapped tab, whose empty Fragment then takes no space.
        layoutParams.height = DimenUtil.dp2px(context, 0f);
        switch (tab.getPosition()) {
            case 0:
                toggleRecording();
                // Expands the pager to 200dp to show the audio page, whether recording just
                // started or stopped.
                layoutParams.height = DimenUtil.dp2px(context, 200f);
                break;
            case 1:
                toggleEditState();
                break;
            case 2:
                showPhotoMenu();
                break;
            case 3:
                showDoodleDialog();
                break;
            case 4:
                showLinkMenu();
                break;
            case 5:
                layoutParams.height = DimenUtil.dp2px(context, 200f);
                break;
            default:
        }
        viewPager.setLayoutParams(layoutParams);
    }

    private void initViews() {
        // Scoped to the activity, so this view shares the activity's NoteEditViewModel instance.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(NoteEditViewModel.class);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_operate_area, this);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);

        // The order in which fragments are added must match tabIcons and the positions in
        // handleTabSelect.
        audioFragment = new AudioFragment((AudioRecordListener) context);
        fragments.add(audioFragment);

        // Placeholder pages for tabs 1 to 4, whose actions open menus or dialogs instead of
        // showing a page.
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        fragments.add(new Fragment());

        textFragment = new TextFragment((NoteEditActivity) context);
        fragments.add(textFragment);

    }

    private void setupViewPager() {
        viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) context) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances kept in fragments, so audioFragment and textFragment are
                // the same objects this view calls into.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Disable user input (swipe)
        viewPager.setUserInputEnabled(false);
        //预先创建: every page, so the fragments this view calls into keep their views
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // tabIcons must have at least as many entries as fragments, or the lookup at the last
        // position goes out of bounds.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setIcon(ContextCompat.getDrawable(context, tabIcons[position]))).attach();
    }


    private void showPhotoMenu() {
        new XPopup.Builder(context)
                .asCenterList("", new String[]{"手机拍摄", "从本地选择图片"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Position 0 is the first menu entry and maps to onTakePhoto, 1 to
                        // onChooseImageFormAlbum; listener must have been set by then.
                        switch (position) {
                            case 0:
                                listener.onTakePhoto();
                                break;
                            case 1:
                                listener.onChooseImageFormAlbum();
                                break;
                        }
                    }
                })
                .show();
    }

    private void showLinkMenu() {
        new XPopup.Builder(context)
                .asCenterList("", new String[]{"文档", "音频", "视频"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Menu positions 0, 1 and 2 map to FileType NORMAL, AUDIO and VIDEO.
                        switch (position) {
                            case 0:
                                listener.onChooseLinkFile(FileType.NORMAL);
                                break;
                            case 1:
                                listener.onChooseLinkFile(FileType.AUDIO);
                                break;
                            case 2:
                                listener.onChooseLinkFile(FileType.VIDEO);
                                break;
                        }
                    }
                })
                .show();
    }

    private void toggleEditState() {
        // Expects editStateValue to hold a value; anything other than NORMAL is switched back to
        // NORMAL.
        if (viewModel.editStateValue.getValue().equals(EditState.NORMAL)) {
            viewModel.editStateValue.setValue(EditState.EDITABLE);
        } else {
            viewModel.editStateValue.setValue(EditState.NORMAL);
        }
    }

    @Override
    public void onBitmapSaved(Bitmap bitmap) {
        // Without a listener the bitmap is not written to a file at all.
        if (listener != null) {
            listener.onDoodleSaved(saveBitmapToFile(bitmap));
        }
    }

    public void bindRichTextView(RichTextView richTextView) {
        this.richTextView = richTextView;
        // Relies on textFragment, which initViews creates during construction.
        textFragment.bindRichTextView(richTextView);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into a new file from FileUtil and returns that
     * file; an IOException is rethrown as an unchecked RuntimeException.
     */
    public File saveBitmapToFile(Bitmap bitmap) {
        File file = FileUtil.crateImageFile();
        // 使用FileOutputStream打开文件输出流，结束后自动关闭
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 压缩位图并写入文件输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host registers through setListener to handle the camera, album, doodle and
     * linked-file actions.
     */
    public interface OperateListener {
        void onTakePhoto();

        void onChooseImageFormAlbum();

        void onDoodleSaved(File file);

        void onChooseLinkFile(FileType fileType);
    }
}
