/*
 * Covers login, registration, password reset, phone change and logout against the stub server.
 * Screens are reached from MainAty's mine tab, and next starts each one from the intent the app
 * sent. Finishing is checked with isFinishing because Robolectric does not destroy a finished
 * activity on its own. Verification codes are read from the server's codes map, keyed as phone,
 * then "|", then purpose.
 */
package com.milatec.garbageking.ui.lar;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.garbageking.AppTest;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.ui.MainAty;
import com.milatec.garbageking.ui.lar.forgetpsd.ForgetPsdAty;
import com.milatec.garbageking.ui.lar.login.LoginAty;
import com.milatec.garbageking.ui.lar.registerphone.RegisterPhoneAty;
import com.milatec.garbageking.ui.lar.registerpsd.RegisterPsdAty;
import com.milatec.garbageking.ui.mine.phone.ChangePhoneAty;
import com.milatec.garbageking.ui.mine.phone.ValidatePhoneAty;
import com.milatec.garbageking.ui.mine.settings.SettingsAty;
import com.milatec.garbageking.ui.mine.user.UserInfoAty;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    private MainAty main;

    /**
     * While logged out, the mine name view leads to LoginAty.
     */
    private LoginAty openLogin() throws Exception {
        main = start(MainAty.class, null);
        click(main, R.id.main_mine);
        click(main, R.id.mine_name);
        return next(LoginAty.class);
    }

    private void login(LoginAty login, String account, String password, String toast) throws Exception {
        type(login, R.id.login_account, account);
        type(login, R.id.login_password, password);
        click(login, R.id.login);
        // Waits for the toast given, whether it is a success or an error message.
        waitForToast(toast);
    }

    /** Asks for a code, checks the countdown, then types the code that the server sent. */
    private void getCode(Activity activity, int getCode, int codeField, String phone, String purpose) throws Exception {
        click(activity, getCode);
        waitForToast("验证码已发送");
        // The disabled button shows that the countdown has started.
        assertFalse(activity.findViewById(getCode).isEnabled());
        // For example, a reset code is stored under the phone followed by "|forget".
        type(activity, codeField, server.codes.get(phone + "|" + purpose));
    }

    private String mineName() {
        // The mine name is refreshed on resume, so main is resumed before it is read.
        resume(main);
        return ((TextView) main.findViewById(R.id.mine_name)).getText().toString();
    }

    @Test
    public void loginRefusesAWrongPasswordAndShowsTheUserInMine() throws Exception {
        LoginAty login = openLogin();
        // A wrong password leaves the screen open; the right one finishes it and fills DataSet's
        // user.
        login(login, "13800000001", "wrong", "账号或密码错误");
        assertFalse(login.isFinishing());
        login(login, "13800000001", "123456", "登录成功");
        assertTrue(login.isFinishing());
        assertTrue(LoginStatus.isLogin());
        assertEquals("13800000001", DataSet.getInstance().getUser().getAccount());
        assertEquals("小王", mineName());
    }

    @Test
    public void registerVerifiesThePhoneThenCreatesAnAccountThatLogsIn() throws Exception {
        LoginAty login = openLogin();
        click(login, R.id.login_register);
        RegisterPhoneAty phone = next(RegisterPhoneAty.class);
        // A 7-digit number is refused before any request, because 11 digits are required.
        type(phone, R.id.register_phone, "1390000");
        click(phone, R.id.register_get_code);
        waitForToast("请填写11位手机号");
        type(phone, R.id.register_phone, "13900000009");
        // A wrong code typed in advance makes next fail with the wrong-code toast.
        type(phone, R.id.register_code, "000000x");
        click(phone, R.id.register_get_code);
        waitForToast("验证码已发送");
        click(phone, R.id.register_next);
        waitForToast("验证码错误");
        // performClick calls the listener even on a disabled view, so this second request goes
        // through while the countdown runs.
        getCode(phone, R.id.register_get_code, R.id.register_code, "13900000009", "register");
        click(phone, R.id.register_next);
        RegisterPsdAty psd = next(RegisterPsdAty.class);
        type(psd, R.id.register_psd, "abc123");
        type(psd, R.id.register_repsd, "abc124");
        click(psd, R.id.register);
        waitForToast("两次输入的密码不一样");
        type(psd, R.id.register_repsd, "abc123");
        click(psd, R.id.register);
        waitForToast("注册成功");
        // Registering finishes both register screens.
        assertTrue(psd.isFinishing() && phone.isFinishing());
        // Sixty seconds of looper time run out the countdown, and the button comes back enabled
        // with its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(phone.findViewById(R.id.register_get_code).isEnabled());
        assertEquals("获取验证码", ((TextView) phone.findViewById(R.id.register_get_code)).getText());
        // The new account logs in on the login screen that is still open.
        login(login, "13900000009", "abc123", "登录成功");
    }

    @Test
    public void forgottenPasswordIsResetAfterTheCode() throws Exception {
        LoginAty login = openLogin();
        click(login, R.id.login_forget);
        ForgetPsdAty forget = next(ForgetPsdAty.class);
        type(forget, R.id.forget_phone, "13800000001");
        getCode(forget, R.id.forget_get_code, R.id.forget_code, "13800000001", "forget");
        click(forget, R.id.forget_next);
        SetNewPsdAty set = next(SetNewPsdAty.class);
        click(set, R.id.forget_sure);
        waitForToast("请输入新密码");
        type(set, R.id.forget_psd, "654321");
        type(set, R.id.forget_repsd, "654322");
        click(set, R.id.forget_sure);
        waitForToast("两次输入的密码不一样");
        type(set, R.id.forget_repsd, "654321");
        click(set, R.id.forget_sure);
        waitForToast("密码修改成功");
        assertTrue(set.isFinishing() && forget.isFinishing());
        // After the reset, the old password is refused and the new one works.
        login(login, "13800000001", "123456", "账号或密码错误");
        login(login, "13800000001", "654321", "登录成功");
    }

    @Test
    public void phoneIsChangedAfterCodesForTheOldAndTheNewOne() throws Exception {
        // The faked login happens before MainAty starts, so the mine tab has a user.
        login();
        main = start(MainAty.class, null);
        click(main, R.id.main_mine);
        click(main, R.id.info);
        UserInfoAty info = next(UserInfoAty.class);
        click(info, R.id.userinfo_phone);
        ValidatePhoneAty validate = next(ValidatePhoneAty.class);
        // The old phone's code uses purpose "validate", while the new phone's code uses
        // "register".
        getCode(validate, R.id.validate_getcode, R.id.validate_code, "13800000001", "validate");
        click(validate, R.id.validate_next);
        ChangePhoneAty change = next(ChangePhoneAty.class);
        type(change, R.id.change_phone, "1380000");
        click(change, R.id.change_phone_sure);
        // The number length is checked before the code, so the missing-code toast only comes once
        // the number is valid.
        waitForToast("请填写11位手机号");
        type(change, R.id.change_phone, "13800000002");
        click(change, R.id.change_phone_sure);
        waitForToast("请填写验证码");
        getCode(change, R.id.change_phone_getcode, R.id.change_phone_code, "13800000002", "register");
        click(change, R.id.change_phone_sure);
        waitForToast("手机号修改成功");
        assertTrue(change.isFinishing() && validate.isFinishing());
        assertEquals("13800000002", DataSet.getInstance().getUser().getAccount());
        // Resuming makes UserInfoAty reread the changed account.
        resume(info);
        assertEquals("13800000002", ((TextView) info.findViewById(R.id.userinfo_phone)).getText().toString());
        // Clearing the flag makes mine_name lead to login again, where the new phone works with
        // the unchanged password.
        LoginStatus.setLogin(false);
        click(main, R.id.mine_name);
        login(next(LoginAty.class), "13800000002", "123456", "登录成功");
    }

    @Test
    public void logoutIsOfferedOnlyWhenLoggedInAndClearsTheLogin() throws Exception {
        main = start(MainAty.class, null);
        // Started directly while logged out, settings hides the exit button.
        assertEquals(View.INVISIBLE, start(SettingsAty.class, null).findViewById(R.id.settings_exit).getVisibility());
        login();
        assertEquals("小王", mineName());
        click(main, R.id.main_mine);
        click(main, R.id.settings);
        SettingsAty settings = next(SettingsAty.class);
        click(settings, R.id.settings_exit);
        assertTrue(settings.isFinishing());
        assertFalse(LoginStatus.isLogin());
        // After exit, the mine name goes back to the logged-out label.
        assertEquals("登录 | 注册", mineName());
    }
}
