package com.prilania.editor.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.editor.entitys.Note;

import java.util.List;

/**
 * Note table access. Every method runs synchronously on the calling thread.
 */
@Dao
public interface NoteDao {

    @Query("SELECT * FROM note")
    List<Note> getAll();

    /**
     * A note with a null id gets a new one from the table.
     */
    @Insert
    void insert(Note note);

    /**
     * Matches the row by id; a note not yet stored changes nothing.
     */
    @Update
    void update(Note note);

    @Delete
    void delete(List<Note> notes);
}
