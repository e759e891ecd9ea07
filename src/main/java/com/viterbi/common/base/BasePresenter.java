package com.viterbi.common.base;

/**
 * A screen's presenter. Screens without logic of their own use the raw type.
 */
public interface BasePresenter {
}
