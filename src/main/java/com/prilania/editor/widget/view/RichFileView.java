/*
 * Shows an attached file as a card with a cover, its name, a date and its size; tapping the cover
 * opens the file in another app, and a delete button removes the card after confirmation. The
 * constructor inflates and finds the views, then fills them from filePath and fileType, then binds
 * the handlers, which is the order the later steps need. The cover depends on fileType: a fixed
 * icon for plain and audio files and a frame taken from the video for videos. The edit state
 * controls whether the delete button shows.
 */
package com.prilania.editor.widget.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.editor.entitys.EditState;
import com.prilania.editor.entitys.FileType;
import com.prilania.editor.entitys.WithEditStateView;
import com.prilania.editor.utils.FileUtil;
import com.wyshan.dydbookmea.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class RichFileView extends ConstraintLayout implements WithEditStateView {
    private final Context context;
    /**
     * Path on disk, read for the cover, name and size and turned into a content URI for preview.
     */
    private final String filePath;
    /**
     * Chooses the cover and supplies, through its type field, the MIME type of the view intent.
     */
    private final FileType fileType;

    private RoundedImageView fileCover;

    private TextView tvFileName;

    private TextView tvAddedDate;

    private TextView tvFileSize;
    private ImageView deleteIcon;
    private EditState editState;
    private View view;

    public RichFileView(Context context, String filePath, FileType fileType) {
        super(context);
        this.context = context;
        this.filePath = filePath;
        this.fileType = fileType;
        initData();
        initView();
        bindEvent();
    }

    private void bindEvent() {
        fileCover.setOnClickListener((v) -> {
            preview();
        });
        deleteIcon.setOnClickListener(v -> {
            handleDelete();
        });
    }

    private void handleDelete() {
        // Only the confirm button removes the card, and removal just detaches it from its parent;
        // no file on disk is touched here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确认删除该文件吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeSelf();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void initData() {
        view = LayoutInflater.from(context).inflate(R.layout.view_rich_link_file, this);
        fileCover = view.findViewById(R.id.file_cover);
        tvFileName = view.findViewById(R.id.file_name);
        tvAddedDate = view.findViewById(R.id.added_date);
        tvFileSize = view.findViewById(R.id.file_size);
        deleteIcon = view.findViewById(R.id.ic_delete);
    }

    private void initView() {
        setEditState(EditState.NORMAL);
        setFileInfo();
    }

    private void preview() {
        // The file is shared as a FileProvider content URI with a read grant rather than a raw
        // path; getUriForFile throws IllegalArgumentException when the path lies outside the
        // provider's configured roots, and the context must be an Activity for the cast below.
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String authority = "com.wyshan.dydbookmea";
        File file = new File(filePath);
        Uri fileUri = FileProvider.getUriForFile(context, authority, file);
        openFileIntent.setDataAndType(fileUri, fileType.type);
        ((Activity) context).startActivity(openFileIntent);
    }

    private void removeSelf() {
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
    }

    private void setFileCover() {
        // Any file type without a case leaves cover null, which clears the image view.
        Bitmap cover = null;

        switch (fileType) {
            case NORMAL:
                cover = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_file);
                break;
            case AUDIO:
                cover = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_music_file);
                break;
            case VIDEO:
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(filePath);
                // With no time argument the retriever picks a representative frame; it is released
                // right after, and a failure on release is rethrown unchecked.
                cover = mmr.getFrameAtTime();
                try {
                    mmr.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                break;
            default:
                break;
        }

        fileCover.setImageBitmap(cover);
    }

    private void setFileInfo() {
        setFileCover();

        File file = new File(filePath);

        tvFileName.setText(file.getName());

        String format = "yyyy.MM.dd";
        // The date shown is the moment the card is built, not the file's own date, formatted as
        // zero-padded year.month.day.
        Date date = new Date();
        CharSequence addedDate = DateFormat.format(format, date);
        tvAddedDate.setText(addedDate);

        // File.length returns 0 for a missing file, so a missing path shows a zero size.
        long fileSize = file.length();
        tvFileSize.setText(FileUtil.getFileSizeStr(fileSize));
    }

    @Override
    public EditState getEditState() {
        return editState;
    }

    public FileType getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public void setEditState(EditState editState) {
        this.editState = editState;
        if (editState == EditState.EDITABLE) {
            deleteIcon.setVisibility(VISIBLE);
        }
        if (editState == EditState.NORMAL) {
            deleteIcon.setVisibility(GONE);
        }
    }
}
