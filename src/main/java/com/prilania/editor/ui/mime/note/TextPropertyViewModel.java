/*
 * Holds paragraph formatting state as observable LiveData. The text style, flags and gravity start
 * unset, as null, and the prefix starts as NONE.
 */
package com.prilania.editor.ui.mime.note;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilania.editor.entitys.PrefixType;

public class TextPropertyViewModel extends ViewModel {
    public MutableLiveData<Integer> textStyleValue = new MutableLiveData<>();
    public MutableLiveData<Integer> textFlagsValue = new MutableLiveData<>();
    public MutableLiveData<Integer> gravityValue = new MutableLiveData<>();
    public MutableLiveData<PrefixType> prefixValue = new MutableLiveData<>(PrefixType.NONE);
}
