package com.viterbi.common.base;

/**
 * The view side of a presenter.
 */
public interface BaseView {
    /**
     * Ends the loading state shown while a presenter works.
     */
    void hideLoading();
}
