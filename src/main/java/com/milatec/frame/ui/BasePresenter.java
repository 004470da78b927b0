package com.milatec.frame.ui;

/**
 * A screen's presenter; the screen attaches itself as the view.
 */
public abstract class BasePresenter<T> {
    protected T view;

    public void attach(T view) {
        this.view = view;
    }
}
