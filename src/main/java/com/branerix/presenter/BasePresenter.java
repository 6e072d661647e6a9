/*
 * Holds the attached view. detachView nulls it, so callbacks that arrive late must check mView.
 */
package com.branerix.presenter;

public class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
