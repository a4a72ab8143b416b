/*
 * Tag telling which widget a saved RichViewInfo came from.
 */
package com.prilania.editor.entitys;

public enum RichViewType {
    RICH_TEXT_VIEW, RICH_AUDIO_VIEW, RICH_IMAGE_VIEW, RICH_FILE_VIEW
}
