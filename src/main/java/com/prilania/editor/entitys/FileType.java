/*
 * File categories, each carrying the MIME type pattern it matches.
 */
package com.prilania.editor.entitys;

public enum FileType {
    NORMAL("*/*"), AUDIO("audio/*"), VIDEO("video/*");
    public String type;

    FileType(String type) {
        this.type = type;
    }
}
