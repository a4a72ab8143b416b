/*
 * Numbering state for a text line's prefix: a type plus an index string, digits for NUMBER and one
 * lowercase letter for LETTER. getNextTextPrefix derives the prefix for the following line.
 * updatePrefixType resets the index when the kind changes. getPrefixStr renders the marker text.
 */
package com.prilania.editor.entitys;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class TextPrefix implements Serializable {
    public PrefixType prefixType;
    public String indexValue;

    public TextPrefix() {
    }

    public TextPrefix(PrefixType prefixType, String indexValue) {
        this.prefixType = prefixType;
        this.indexValue = indexValue;
    }

    public static TextPrefix getNextTextPrefix(TextPrefix textPrefix) {
        TextPrefix nextTextPrefix = new TextPrefix();
        PrefixType prefixType = textPrefix.prefixType;
        String indexValue = textPrefix.indexValue;
        nextTextPrefix.prefixType = prefixType;
        // Types other than NUMBER and LETTER copy no index, so the result's indexValue stays null.
        switch (prefixType) {
            case NUMBER:
                // A non-integer index throws NumberFormatException; "3" yields "4".
                int index = Integer.parseInt(indexValue);
                nextTextPrefix.indexValue = String.valueOf(index + 1);
                break;
            case LETTER:
                //97-122
                int asciiCode = indexValue.charAt(0);
                // Only the first character counts. 122 is 'z', which wraps to "a", while 'c' (99)
                // becomes "d".
                if (asciiCode == 122) {
                    nextTextPrefix.indexValue = "a";
                } else {
                    nextTextPrefix.indexValue = String.valueOf((char) (asciiCode + 1));
                }
                break;
        }
        return nextTextPrefix;
    }

    public String getPrefixStr() {
        switch (prefixType) {
            case NONE:
                return "";
            case NUMBER:
            case LETTER:
                // Both numbered kinds share the "index. " form, for example "2. " or "b. ".
                return indexValue + ". ";
            case DOT:
                return "● ";
            case RECT:
                return "■ ";
        }
        return null;
    }

    public boolean isNumber(String str) {
        // Only the first character is checked, so "1a" counts as a number, and an empty string
        // throws.
        return java.lang.Character.isDigit(str.charAt(0));
    }

    public void updatePrefixType(PrefixType prefixType) {
        this.prefixType = prefixType;
        switch (prefixType) {
            case NUMBER:
                // An existing numeric index is kept so the count continues. An empty or letter
                // index restarts at "1".
                if (StringUtils.isEmpty(indexValue) || !isNumber(indexValue)) {
                    indexValue = "1";
                }
                break;
            case LETTER:
                // An empty or digit-led index restarts at "a".
                if (StringUtils.isEmpty(indexValue) || isNumber(indexValue)) {
                    indexValue = "a";
                }
                break;
        }
    }
}
