/*
 * View callbacks for the phone step: start the resend countdown, open the password step.
 */
package com.milatec.garbageking.ui.lar.registerphone;

import com.milatec.frame.ui.BaseView;

public interface RegisterPhoneView extends BaseView {

    void startCountdown();

    void openRegisterPsd();

}
