/*
 * Callbacks for recording start, each sample buffer with its valid length, and the output file.
 */
package com.prilania.editor.entitys;

import java.io.File;

public interface AudioRecordListener {
    void onStartRecord();

    void onRecordDataChange(short[] data, int len);

    void onRecordFinished(File file);
}
