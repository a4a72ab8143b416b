/*
 * Holds the shared tool settings as LiveData, which the panel fragments set and the dialog
 * observes.
 */
package com.prilania.editor.widget.dialog;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DoodleViewModel extends ViewModel {
    public MutableLiveData<Integer> pencilColor;
    public MutableLiveData<Integer> pencilSize;
    public MutableLiveData<Integer> eraserSize;
    public MutableLiveData<Integer> background;

    public DoodleViewModel() {
        pencilColor = new MutableLiveData<>(Color.BLACK);

        // Pencil and eraser start at the same size; background has no value, so its observer waits
        // for a choice.
        int defaultSize = 14;
        pencilSize = new MutableLiveData<>(defaultSize);
        eraserSize = new MutableLiveData<>(defaultSize);

        background = new MutableLiveData<>();
    }
}
