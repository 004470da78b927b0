/*
 * Actions that the forgot-password presenter asks of its screen.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

import com.milatec.frame.ui.BaseView;

public interface ForgetPsdView extends BaseView {

    void startCountdown();

    void openSetNewPsd();
}
