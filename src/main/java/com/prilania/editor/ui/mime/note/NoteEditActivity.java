/*
 * Edits one note, built as a vertical stack of rich child views inside binding.container: text
 * paragraphs, images, linked files and audio recordings. A note passed in the intent is rebuilt
 * view by view from its RichViewInfo list; otherwise the page starts with today's date and one
 * empty paragraph. The activity is the listener for the bottom operate area and for audio
 * recording. It takes photos, picks files or images, records audio and accepts doodles, and
 * appends each result as a new child. NoteEditViewModel holds the background and the edit state,
 * and changes to either are pushed to the page and its children. Saving walks the children in
 * order, turns each one into a RichViewInfo, and then inserts or updates the note through NoteDao.
 */
package com.prilania.editor.ui.mime.note;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brarefen.basecore.ActionGate;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.dao.NoteDao;
import com.prilania.editor.databinding.ActivityNoteEditBinding;
import com.prilania.editor.entitys.AudioRecordListener;
import com.prilania.editor.entitys.EditState;
import com.prilania.editor.entitys.FileType;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.entitys.RichViewInfo;
import com.prilania.editor.utils.FileUtil;
import com.prilania.editor.widget.view.BottomOperateView;
import com.prilania.editor.widget.view.RichAudioView;
import com.prilania.editor.widget.view.RichFileView;
import com.prilania.editor.widget.view.RichImageView;
import com.prilania.editor.widget.view.RichTextView;
import com.wyshan.dydbookmea.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoteEditActivity extends BaseActivity<ActivityNoteEditBinding, BasePresenter> implements AudioRecordListener, BottomOperateView.OperateListener {

    /**
     * Each request code is distinct, so onActivityResult can tell which picker returned and, for
     * files, which FileType to attach.
     */
    private static final int CODE_TAKE_PHOTO = 0x01;
    private static final int CODE_CHOOSE_IMAGE = 0x03;
    private static final int CODE_CHOOSE_NORMAL_FILE = 0x04;
    private static final int CODE_CHOOSE_AUDIO_FILE = 0x05;
    private static final int CODE_CHOOSE_VIDEO_FILE = 0x06;
    /**
     * Intent key for a Serializable Note. When it is present, the activity edits that note instead
     * of creating a new one.
     */
    public static final String EXTRA_SRC_NOTE = "EXTRA_SRC_NOTE";

    private RxPermissions rxPermissions;
    /**
     * Output Uri handed to the camera. The photo result is read from this field, not from the
     * returned intent.
     */
    private Uri photoFileUri;
    private NoteEditViewModel viewModel;
    private NoteDao noteDao;
    /**
     * Null while a new note is being created; saveNote uses it to choose between insert and
     * update.
     */
    private Note srcNote;
    /**
     * The most recently started recording view; the recording data and finish callbacks are
     * forwarded to it.
     */
    private RichAudioView curPlayerView;

    private void initContent() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must be assigned before bindEvent or initView run, since both read it.
        viewModel = new ViewModelProvider(this).get(NoteEditViewModel.class);
        setDataBindingLayout(R.layout.activity_note_edit);
    }

    @Override
    public void bindEvent() {
        // Tapping the container's empty space adds a paragraph at the end only when the last child
        // is not a RichTextView. This keeps a text line to type into after an image, file or
        // recording. An empty container gets nothing.
        binding.container.setOnClickListener(v -> {
            int containerSize = binding.container.getChildCount();
            if(containerSize>0 && !(binding.container.getChildAt(containerSize-1) instanceof RichTextView)){
                appendParagraph(null, null);
            }
        });
        binding.icReturn.setOnClickListener((view) -> {
            finish();
        });
        // A non-null value is a drawable resource id. Null clears the drawable and falls back to
        // plain white.
        viewModel.backgroundValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                if (value != null) {
                    binding.mainPage.setBackground(ContextCompat.getDrawable(mContext, value));
                } else {
                    binding.mainPage.setBackground(null);
                    binding.mainPage.setBackgroundColor(Color.WHITE);
                }
            }
        });
        // Every change of edit state is pushed to all children through updateChildEditState.
        viewModel.editStateValue.observe(this,new Observer<EditState>() {
            @Override
            public void onChanged(EditState editState) {
                updateChildEditState();
            }
        });
        // In the EDITABLE state, the check button leaves editing. It first removes the children
        // marked FINISHED, then sets NORMAL, which notifies the remaining children, and then
        // appends an empty paragraph. In any other state it saves, but only with a non-empty title
        // and only inside ActionGate's proceed callback.
        binding.icYes.setOnClickListener(v -> {
            EditState currentEditState = viewModel.editStateValue.getValue();
            if(currentEditState.equals(EditState.EDITABLE)){
                deleteFinishedView();
                viewModel.editStateValue.setValue(EditState.NORMAL);
                appendParagraph(null,null);
            }else {
                if(checkBeforeSave()){
                    ActionGate.getInstance().proceed(NoteEditActivity.this, new ActionGate.OnProceedListener() {
                        @Override
                        public void onProceed() {
                            saveNote();
                        }
                    });
                }
            }

        });
        binding.operateArea.setListener(this);
    }

    /**
     * Only the title is required. An empty title shows a short toast and blocks the save.
     */
    private boolean checkBeforeSave() {
        if (StringUtils.isEmpty(binding.noteTitle.getText().toString())) {
            ToastUtils.showShort("请输入笔记标题");
            return false;
        }
        return true;
    }

    private void initData() {
        rxPermissions = new RxPermissions(mContext);
        // A present note switches the page into edit mode. Otherwise the date label shows the
        // current day.
        srcNote = (Note) getIntent().getSerializableExtra(EXTRA_SRC_NOTE);
        if(srcNote != null){
            initViewBySrcNote();
        }else {
            binding.date.setText(DateFormat.format("M月dd日", new Date()));
        }
    }

    private void initViewBySrcNote() {
        // A note with no stored background keeps the ViewModel's default background.
        if(srcNote.background!=null){
            viewModel.backgroundValue.setValue(srcNote.background);
        }
        binding.noteTitle.setText(srcNote.title);
        binding.date.setText(DateFormat.format("M月dd日", srcNote.modifiedDate));

        // Children are rebuilt in list order, so the saved layout comes back in the same sequence.
        // Images and files are added with fullScroll false, so the page does not scroll for each
        // restored item.
        for(RichViewInfo viewInfo:srcNote.richViewInfoList){
            switch (viewInfo.richViewType){
                case RICH_TEXT_VIEW:
                    // Restored paragraphs get the same split callback and focus binding as the
                    // paragraphs that appendParagraph adds.
                    RichTextView currentRichTextView = new RichTextView(mContext,viewInfo,v -> appendParagraph(v,binding.container.indexOfChild(v)+1));
                    currentRichTextView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if(hasFocus){
                                binding.operateArea.bindRichTextView(currentRichTextView);
                            }
                        }
                    });
                    binding.container.addView(currentRichTextView);
                    break;
                case RICH_AUDIO_VIEW:
                    RichAudioView richAudioView = new RichAudioView(mContext, viewInfo.filePath, viewInfo.duration);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,20,0,0);
                    richAudioView.setLayoutParams(params);
                    richAudioView.setBackgroundColor(Color.TRANSPARENT);
                    binding.container.addView(richAudioView);
                    break;
                case RICH_IMAGE_VIEW:
                    appendImageView(viewInfo.filePath, viewInfo.comment, false);
                    break;
                case RICH_FILE_VIEW:
                    appendLinkFile(viewInfo.filePath, viewInfo.fileType, false);
                    break;
            }
        }

    }

    private void saveModifyResult() {
        srcNote.title=binding.noteTitle.getText().toString();
        srcNote.background=viewModel.backgroundValue.getValue();
        srcNote.modifiedDate=new Date();
        // The list is replaced before setNoteInfo appends to it, so the old entries are not kept
        // next to the new ones. addedDate is left as it was.
        srcNote.richViewInfoList=new ArrayList<>();
        setNoteInfo(srcNote);
        noteDao.update(srcNote);
    }

    private void saveNewNote() {
        Note note = new Note();
        note.title=binding.noteTitle.getText().toString();
        note.background=viewModel.backgroundValue.getValue();
        // addedDate is set only for a new note. Edits keep their original addedDate and refresh
        // only modifiedDate.
        note.addedDate=new Date();
        note.modifiedDate=new Date();
        setNoteInfo(note);
        noteDao.insert(note);
    }

    private void saveNote() {
        // noteDao is fetched here, before either save path, because both paths use the field.
        // After storing, the activity shows a toast and closes.
        noteDao = DatabaseManager.getInstance(mContext).getNoteDao();
        if (srcNote == null) {
            saveNewNote();
        } else {
            saveModifyResult();
        }
        ToastUtils.showShort("笔记保存成功");
        finish();
    }

    // Child views that support editing expose setEditState, found by reflection.
    private void updateChildEditState() {
        int childCount = binding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.container.getChildAt(i);
            Class<? extends View> classType = child.getClass();
            try {
                // getDeclaredMethod looks only at the child's own class. A view whose class does
                // not declare setEditState throws NoSuchMethodException, which is caught, and the
                // view is skipped.
                Method method = classType.getDeclaredMethod("setEditState",EditState.class);
                if(method!=null){
                    method.invoke(child,viewModel.editStateValue.getValue());
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e ) {

            }
        }
    }

    // Removes every child whose reflected getEditState reports FINISHED.
    private void deleteFinishedView() {
        int childCount = binding.container.getChildCount();
        // Matches are collected first and removed after the loop, because removing views during
        // the loop would shift the indexes it is reading.
        List<View> finishedViewList=new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View child = binding.container.getChildAt(i);
            Class<? extends View> classType = child.getClass();
            try {
                Method method = classType.getDeclaredMethod("getEditState");
                if(method!=null){
                    EditState editState = (EditState) method.invoke(child);
                    if(editState.equals(EditState.FINISHED)){
                        finishedViewList.add(child);
                    }
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e ) {

            }
        }
        for(View view:finishedViewList){
            binding.container.removeView(view);
        }
    }

    private void appendImageView(Uri uri) {
        // A Uri result is turned into a file path and always scrolls the page to the new image.
        appendImageView(FileUtil.getFilePathByUri(mContext, uri), null, true);
    }

    private void afterViewAppend() {
        // Posted so the scroll runs after layout includes the new child. scrollTo, unlike
        // fullScroll, leaves the focus on the line that has it.
        binding.container.post(() -> binding.scrollView.scrollTo(0, binding.container.getHeight()));
    }

    private void appendImageView(String filePath, String comment, boolean fullScroll) {
        RichImageView richImageView = new RichImageView(mContext, filePath, comment);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(1, 10, 1, 1);
        richImageView.setLayoutParams(params);
        binding.container.addView(richImageView);
        // fullScroll is false while a saved note is being restored, so only newly added images
        // scroll the page into view.
        if (fullScroll) {
            richImageView.post(() -> afterViewAppend());
        }
    }

    private void appendParagraph(RichTextView originalParagraph, Integer index) {
        // The new paragraph is built from originalParagraph, which is null for an empty one. Its
        // callback inserts another paragraph right after the view that fired it. For example, a
        // paragraph at index 2 yields a new one at index 3, and later children move down by one.
        RichTextView currentRichTextView = new RichTextView(mContext,originalParagraph, v -> appendParagraph(v,binding.container.indexOfChild(v)+1));
        // Focusing a paragraph binds it to the operate area, so the formatting tools act on
        // whichever paragraph has focus.
        currentRichTextView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    binding.operateArea.bindRichTextView(currentRichTextView);
                }
            }
        });
        // A null index appends the paragraph at the end; a number inserts it at that position.
        if (index == null) {
            binding.container.addView(currentRichTextView);
        } else {
            binding.container.addView(currentRichTextView, index);
        }
        afterViewAppend();
    }

    private void appendLinkFile(Uri uri, FileType fileType) {
        // A Uri result is turned into a file path and scrolled to, the same way as images.
        appendLinkFile(FileUtil.getFilePathByUri(mContext, uri), fileType, true);
    }

    private void appendLinkFile(String filePath, FileType fileType, boolean fullScroll) {
        RichFileView richFileView = new RichFileView(mContext, filePath, fileType);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 20;
        richFileView.setLayoutParams(params);
        binding.container.addView(richFileView);
        if (fullScroll) {
            richFileView.post(() -> afterViewAppend());
        }
    }

    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = FileUtil.crateImageFile();
        // The camera writes the full image to this Uri, so the Uri has to stay in photoFileUri
        // until the result comes back.
        photoFileUri = FileProvider.getUriForFile(mContext, "com.wyshan.dydbookmea", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri);
        startActivityForResult(intent, CODE_TAKE_PHOTO);
    }

    @Override
    public void onChooseLinkFile(FileType fileType) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // fileType.type serves as the MIME filter. Each type has its own request code so the
        // result knows what to attach. FileType values not listed here start nothing.
        intent.setType(fileType.type);
        switch (fileType) {
            case NORMAL:
                startActivityForResult(intent, CODE_CHOOSE_NORMAL_FILE);
                break;
            case AUDIO:
                startActivityForResult(intent, CODE_CHOOSE_AUDIO_FILE);
                break;
            case VIDEO:
                startActivityForResult(intent, CODE_CHOOSE_VIDEO_FILE);
                break;
        }
    }

    @Override
    public void onChooseImageFormAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_CHOOSE_IMAGE);
    }

    @Override
    public void onStartRecord() {
        // Each recording gets a fresh view at the end of the container. Data and finish callbacks
        // that follow go to whichever view started last.
        curPlayerView = new RichAudioView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 10);
        curPlayerView.setLayoutParams(params);
        curPlayerView.setBackgroundColor(Color.TRANSPARENT);
        binding.container.addView(curPlayerView);
        curPlayerView.onStartRecord();
    }

    @Override
    public void onRecordDataChange(short[] data, int length) {
        curPlayerView.onRecordDataChange(data, length);
    }

    @Override
    public void onRecordFinished(File file) {
        curPlayerView.onRecordFinished(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Successful results append one image or linked
        // file, chosen by the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_TAKE_PHOTO:
                    appendImageView(photoFileUri);
                    break;
                case CODE_CHOOSE_IMAGE:
                    appendImageView(data.getData());
                    break;
                case CODE_CHOOSE_NORMAL_FILE:
                    appendLinkFile(data.getData(), FileType.NORMAL);
                    break;
                case CODE_CHOOSE_AUDIO_FILE:
                    appendLinkFile(data.getData(), FileType.AUDIO);
                    break;
                case CODE_CHOOSE_VIDEO_FILE:
                    appendLinkFile(data.getData(), FileType.VIDEO);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {


    }

    @Override
    public void initView() {

        // initData runs first, so an edited note's views are restored before a trailing empty
        // paragraph is added. A new note starts with only that paragraph.
        initData();
        appendParagraph(null, null);
    }

    /**
     * Walks the children in display order and appends one RichViewInfo per child to
     * note.richViewInfoList. Any child that is not a text, audio or image view is cast to
     * RichFileView, so the container must hold only these four kinds.
     */
    public void setNoteInfo(Note note){
        int childCount = binding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.container.getChildAt(i);
            RichViewInfo richViewInfo;
            if (child instanceof RichTextView) {
                richViewInfo = new RichViewInfo((RichTextView) child);
            } else if (child instanceof RichAudioView) {
                richViewInfo = new RichViewInfo((RichAudioView) child);
            } else if (child instanceof RichImageView) {
                richViewInfo = new RichViewInfo((RichImageView) child);
            } else {
                richViewInfo = new RichViewInfo((RichFileView) child);
            }
            note.richViewInfoList.add(richViewInfo);
        }
    }

    @Override
    public void onDoodleSaved(File doodleFile) {
        // A saved doodle is added as an image from its absolute path and scrolls the page to it.
        appendImageView(doodleFile.getAbsolutePath(),null,true);
    }
}
