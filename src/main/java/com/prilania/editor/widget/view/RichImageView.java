/*
 * Shows an image block in the editor: a picture read from filePath, an optional comment field and
 * a hidden toolbar of four action icons. A long press on the picture shows the toolbar and a tap
 * hides it, and each toolbar icon runs its action and then hides the toolbar again. The actions
 * toggle the comment field, open a doodle dialog whose saved bitmap overwrites the image file and
 * the shown picture, open the image in another app, and ask before removing the block. The context
 * must be a FragmentActivity, since the doodle dialog is shown through its fragment manager.
 */
package com.prilania.editor.widget.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.editor.entitys.IconLabel;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.wyshan.dydbookmea.R;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class RichImageView extends LinearLayout implements DoodleDialog.DoodleResultListener {

    private final Context context;
    private final FragmentActivity activity;
    private final String comment;

    private RoundedImageView coverImage;
    private CardView cardView;
    private FlexboxLayout iconBox;
    private EditText commentEdit;
    private View rootView;

    private final String filePath;

    /**
     * Toolbar entries in display order; filled in initViews and turned into ImageViews in
     * initData, so initViews must run first.
     */
    private List<IconLabel> iconLabels = new ArrayList<>();

    public RichImageView(Context context, String filePath, String comment) {
        super(context);
        this.context = context;
        this.filePath = filePath;
        this.comment = comment;
        // Casting here makes a context that is not a FragmentActivity fail at construction, not
        // later when the doodle dialog opens.
        this.activity = (FragmentActivity) context;
        initViews();
        initData();
        bindEvents();
    }

    /**
     * Only visibility flips; hiding the field keeps its text, so getComment still returns what was
     * typed.
     */
    private void toggleComment() {
        if (commentEdit.getVisibility() == VISIBLE) {
            commentEdit.setVisibility(GONE);
        } else {
            commentEdit.setVisibility(VISIBLE);
        }
    }

    private void openDoodleDialog() {
        // This view is passed as the dialog's result listener, and the empty string is used as the
        // fragment tag.
        DoodleDialog doodleDialog = new DoodleDialog(filePath, this);
        doodleDialog.show(activity.getSupportFragmentManager(), "");
    }

    private void bindEvents() {
        coverImage.setOnClickListener((view) -> {
            hideCard(view);
        });

        // Returning true from showCard consumes the long press, so it is not also handled as a
        // click that would hide the toolbar again.
        coverImage.setOnLongClickListener(view -> {
            return showCard(view);
        });
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确认删除该图片吗？")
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


    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_rich_image, this);

        coverImage = rootView.findViewById(R.id.round_image_view);
        cardView = rootView.findViewById(R.id.card_view);
        iconBox = rootView.findViewById(R.id.flex_box);
        commentEdit = rootView.findViewById(R.id.edit_text);

        iconLabels.add(new IconLabel(R.mipmap.ic_smile, view -> onSmileClick(view)));
        iconLabels.add(new IconLabel(R.mipmap.ic_doodle, view -> onDoodleClick(view)));
        iconLabels.add(new IconLabel(R.mipmap.ic_image, view -> onImageClick(view)));
        iconLabels.add(new IconLabel(R.mipmap.ic_delete, view -> onDeleteClick(view)));
    }

    private void initData() {
        for (IconLabel icon : iconLabels) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, icon.icon));
            // Each icon's click goes through onIconClick, which runs the entry's own listener and
            // then hides the toolbar.
            imageView.setOnClickListener(v -> onIconClick(icon, v));
            iconBox.addView(imageView);
        }

        // Toolbar and comment start hidden; a non-empty saved comment makes the field visible
        // again below.
        cardView.setVisibility(GONE);
        commentEdit.setVisibility(GONE);

        // decodeFile returns null for a file it cannot read, which leaves the cover empty.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        coverImage.setImageBitmap(bitmap);

        if (!StringUtils.isEmpty(comment)) {
            commentEdit.setVisibility(VISIBLE);
            commentEdit.setText(comment);
        }
    }

    private void hideCard(View view) {
        cardView.setVisibility(GONE);
    }

    private boolean showCard(View view) {
        cardView.setVisibility(VISIBLE);
        return true;
    }

    private void onSmileClick(View view) {
        toggleComment();
    }


    private void onDoodleClick(View view) {
        openDoodleDialog();
    }

    private void onImageClick(View view) {
        viewImage();
    }

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    private void onIconClick(IconLabel icon, View view) {
        icon.onClickListener.onClick(view);
        cardView.setVisibility(GONE);
    }

    private void viewImage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The image is shared as a FileProvider content URI with a read grant; the context must be
        // an Activity for the cast below.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.wyshan.dydbookmea", new File(filePath)), "image/*");
        ((Activity)context).startActivity(intent);
    }

    private void removeSelf() {
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
    }

    @Override
    public void onBitmapSaved(Bitmap bitmap) {
        // Writes the edited bitmap over the original path as JPEG at quality 100, whatever format
        // the file had before, then shows it; a write failure is rethrown unchecked.
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            coverImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String getComment() {
        // Reads the live field text, so a hidden comment is still returned, and an untouched empty
        // field gives an empty string.
        return commentEdit.getText().toString();
    }

    public String getImageFilePath() {
        return filePath;
    }
}
