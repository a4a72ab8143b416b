package com.brarefen.common.base;

/**
 * Marker for presenters handed to BaseActivity.createPresenter.
 */
public interface BasePresenter {
}
