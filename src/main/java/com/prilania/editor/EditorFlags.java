/*
 * Holds a single editor setting, a Boolean constant fixed to true.
 */
package com.prilania.editor;

/**
 * 编辑器相关配置
 */
public final class EditorFlags {
    public static final Boolean enabled = true;
}
