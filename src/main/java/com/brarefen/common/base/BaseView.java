package com.brarefen.common.base;

/**
 * Marker for the screens a presenter reports back to.
 */
public interface BaseView {
}
