/*
 * Holds the note page's shared state, which the activity observes: the background starts as the
 * white_background drawable and the edit state starts as NORMAL.
 */
package com.prilania.editor.ui.mime.note;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilania.editor.entitys.EditState;
import com.wyshan.dydbookmea.R;

public class NoteEditViewModel extends ViewModel {

    public MutableLiveData<Integer> backgroundValue = new MutableLiveData<>(R.mipmap.white_background);
    public MutableLiveData<EditState> editStateValue = new MutableLiveData<>(EditState.NORMAL);
}
