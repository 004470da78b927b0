/*
 * What a screen offers to request handling: a progress indicator and short messages.
 */
package com.milatec.frame.ui;

public interface BaseView {

    void showProgress();

    void removeProgress();

    void showToast(String message);
}
