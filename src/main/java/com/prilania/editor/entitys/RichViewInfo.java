/*
 * Snapshot of one editor block for saving. Each constructor sets the type tag and only the fields
 * that block type uses, leaving the rest null or zero. Text blocks keep their content, style bits,
 * paint flags, gravity, size, colour and prefix. Audio keeps path and duration, images keep path
 * and comment, and files keep path and file type.
 */
package com.prilania.editor.entitys;

import android.widget.EditText;

import com.prilania.editor.widget.view.RichAudioView;
import com.prilania.editor.widget.view.RichFileView;
import com.prilania.editor.widget.view.RichImageView;
import com.prilania.editor.widget.view.RichTextView;

import java.io.Serializable;

public class RichViewInfo implements Serializable {
    public RichViewType richViewType;

    public String content;
    public int textSize;
    public int textStyle;
    public int textFlags;
    public String textColor;
    public int textGravity;
    public TextPrefix textPrefix;

    public Long duration;
    public String filePath;
    public FileType fileType;

    public String comment;

    public RichViewInfo(RichAudioView richAudioView) {
        this.richViewType = RichViewType.RICH_AUDIO_VIEW;
        // Only the absolute path is kept, so restoring depends on the file still existing there.
        this.filePath = richAudioView.getAudioFile().getAbsolutePath();
        this.duration = richAudioView.getDuration();
    }

    public RichViewInfo(RichImageView richImageView) {
        this.richViewType = RichViewType.RICH_IMAGE_VIEW;
        this.filePath = richImageView.getImageFilePath();
        this.comment = richImageView.getComment();
    }

    public RichViewInfo(RichFileView richFileView) {
        this.richViewType = RichViewType.RICH_FILE_VIEW;
        this.filePath = richFileView.getFilePath();
        this.fileType = richFileView.getFileType();
    }

    public RichViewInfo(RichTextView richTextView) {
        this.richViewType = RichViewType.RICH_TEXT_VIEW;
        this.textPrefix = richTextView.getTextPrefix();
        EditText et = richTextView.getEditText();
        this.content = et.getText().toString();
        // getStyle gives the typeface's bold and italic bits. getFlags gives the whole Paint flag
        // set, including underline and strike-through bits.
        this.textStyle = et.getTypeface().getStyle();
        this.textFlags = et.getPaint().getFlags();
        this.textGravity = richTextView.getGravity();
        // getTextSize returns pixels; the size is saved in sp, the unit setTextSize restores it in.
        this.textSize = (int) (et.getTextSize() / et.getResources().getDisplayMetrics().scaledDensity);
        // Masking drops the alpha byte, so opaque red 0xFFFF0000 is saved as "#FF0000" and any
        // transparency is lost.
        this.textColor = String.format("#%06X", (0xFFFFFF & et.getCurrentTextColor()));
    }
}
