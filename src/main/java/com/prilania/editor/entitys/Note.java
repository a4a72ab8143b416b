package com.prilania.editor.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room table of notes; the rich view list is stored through Converters as one JSON column.
 */
@Entity(tableName = "note")
public class Note implements Serializable {
    /**
     * Boxed so a new note can keep a null id and let Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    @ColumnInfo
    public String title;

    @ColumnInfo
    public Integer background;

    @ColumnInfo
    public Date addedDate;

    @ColumnInfo
    public Date modifiedDate;

    @ColumnInfo
    public List<RichViewInfo> richViewInfoList;

    /**
     * For new notes only; Room uses the full constructor, and modifiedDate and background stay
     * null here.
     */
    @Ignore
    public Note() {
        this.title = "";
        this.addedDate = new Date();
        this.richViewInfoList = new ArrayList<>();
    }

    public Note(Long id, String title, Integer background, Date addedDate, Date modifiedDate, List<RichViewInfo> richViewInfoList) {
        this.id = id;
        this.title = title;
        this.background = background;
        this.addedDate = addedDate;
        this.modifiedDate = modifiedDate;
        this.richViewInfoList = richViewInfoList;
    }
}
