/*
 * Drives the account screens under Robolectric against the server set up by AppTestBase. Each test
 * starts a screen, fills fields and clicks views by id, then uses Screens.waitFor until the
 * asynchronous answer arrives. It then checks the toast, the next started activity and the session
 * stored in env(). SMS codes are read back with smsCode after the get-code button is clicked. The
 * WeChat tests start WXEntryActivity with a signed SendAuth answer, so the app's own callback
 * path, with its token exchange and EventBus post, runs end to end.
 */
package com.rendaro.ginkgohome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.user.BindPhoneActivity;
import com.rendaro.ginkgohome.user.ForgetPwdActivity;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.user.RegisterAcitivty;
import com.rendaro.ginkgohome.user.ResetPwdActivity;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.rendaro.ginkgohome.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account: password and SMS-code login, register, password reset, WeChat login with phone binding. */
public class AccountTest extends AppTestBase {

    /**
     * Used only by the register test, as the phone of the account it creates.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void passwordLoginFromWelcomeStoresSessionAndOpensHome() {
        // Coming from the welcome screen, a successful login is expected to start HomeActivity.
        Intent intent = new Intent().putExtra(LoginActivity.FROM_DATA, "welcome");
        LoginActivity login = start(LoginActivity.class, intent);

        submitLogin(login, PHONE, PASSWORD);

        Screens.waitFor("login to finish", login::isFinishing);
        // The started activity is read from the shadow, because Robolectric records the intent
        // instead of showing the screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PHONE, env().phone);
        assertNotNull(env().access_token);
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        // The password field must be masked before anything is typed.
        assertTrue(((EditText) login.findViewById(R.id.pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);

        submitLogin(login, PHONE, "000000");

        // The refusal arrives asynchronously as a toast. The screen stays open and no token is
        // stored.
        Screens.waitFor("refusal", () -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(env().access_token);
    }

    @Test
    public void smsCodeLoginWithTheSentCodeAndWrongCodeRefused() {
        LoginActivity login = start(LoginActivity.class);
        // change_type switches the screen to login by SMS code, which the relabelled type view
        // confirms.
        click(login, R.id.change_type);
        assertEquals("手机号登录", text(login, R.id.type));
        type(login, R.id.account, PHONE);
        click(login, R.id.tv_get_code);
        Screens.waitFor("the code", () -> smsCode(PHONE) != null);
        // After sending, the get-code button is disabled while its countdown runs.
        Screens.waitFor("the countdown", () -> !login.findViewById(R.id.tv_get_code).isEnabled());

        // The wrong code is derived from the sent one, so it differs from it in exactly one digit.
        submitLogin(login, PHONE, wrong(smsCode(PHONE)));
        Screens.waitFor("refusal", () -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());

        submitLogin(login, PHONE, smsCode(PHONE));
        Screens.waitFor("login to finish", login::isFinishing);
        assertEquals(PHONE, env().phone);
        // The server log confirms that the SMS login path was used, not the password path.
        assertTrue(server.log().contains("SMS login: " + PHONE));
    }

    @Test
    public void emptyFieldsAndMissingWeChatGiveToasts() {
        LoginActivity login = start(LoginActivity.class);
        // The agreement box is checked before anything else, for both the login button and the
        // WeChat button.
        click(login, R.id.login);
        assertEquals("请阅读并同意协议", toast());
        click(login, R.id.wechat_login);
        assertEquals("请阅读并同意协议", toast());

        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login, R.id.login);
        assertEquals("请输入账号", toast());
        type(login, R.id.account, PHONE);
        click(login, R.id.login);
        assertEquals("请输入密码", toast());
        click(login, R.id.wechat_login);
        // No WeChat client is installed in the test environment, so the WeChat button stops at
        // this toast.
        assertEquals("您还未安装微信客户端！", toast());

        click(login, R.id.change_type);
        // Seven digits fail the phone check before any code is requested.
        type(login, R.id.account, "1380000");
        click(login, R.id.tv_get_code);
        assertEquals("请检查手机号", toast());
    }

    @Test
    public void registerWithCodeThenPasswordLogsInAndPasswordWorks() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.register);
        // Screens.next returns the activity that login started.
        Activity register = Screens.next(login);
        assertEquals(RegisterAcitivty.class, register.getClass());

        type(register, R.id.account, NEW_PHONE);
        click(register, R.id.tv_get_code);
        Screens.waitFor("the code", () -> smsCode(NEW_PHONE) != null);
        // In the first step, the pwd field takes the SMS code.
        type(register, R.id.pwd, smsCode(NEW_PHONE));
        click(register, R.id.enter);
        // The second step relabels the screen, and the same pwd field then takes the new password.
        Screens.waitFor("the password step", () -> "设置密码".equals(text(register, R.id.type)));
        type(register, R.id.pwd, "abc789");
        click(register, R.id.enter);

        Screens.waitFor("register to finish", register::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals(NEW_PHONE, env().phone);
        // Registering also closes the login screen beneath it.
        assertTrue(login.isFinishing());
        // The new password is checked directly against the backend, without going through the
        // screens.
        assertEquals(NEW_PHONE, apiLogin(NEW_PHONE, "abc789"));
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget_pwd);
        Activity forget = Screens.next(login);
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.account, PHONE);
        click(forget, R.id.tv_get_code);
        Screens.waitFor("the code", () -> smsCode(PHONE) != null);
        type(forget, R.id.code, smsCode(PHONE));
        click(forget, R.id.enter);
        Activity reset = Screens.next(forget);
        assertEquals(ResetPwdActivity.class, reset.getClass());

        // Passwords that do not match are refused with a toast and the screen stays open.
        type(reset, R.id.pwd1, "newpass1");
        type(reset, R.id.pwd2, "newpass2");
        click(reset, R.id.enter);
        assertEquals("两次输入的密码不一致", toast());
        type(reset, R.id.pwd2, "newpass1");
        click(reset, R.id.enter);
        Screens.waitFor("reset to finish", reset::isFinishing);
        assertEquals("密码修改成功", toast());
        // A successful reset also closes the forgot-password screen.
        assertTrue(forget.isFinishing());

        // The old password must now be refused and only the new one accepted.
        submitLogin(login, PHONE, PASSWORD);
        Screens.waitFor("refusal", () -> "密码错误".equals(toast()));
        submitLogin(login, PHONE, "newpass1");
        Screens.waitFor("login to finish", login::isFinishing);
        assertEquals(PHONE, env().phone);
    }

    @Test
    public void unknownWeChatIdentityBindsPhoneAndLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        // The callback reaches WXEntryActivity the way WeChat would deliver it. The code "abc" has
        // no account, so login receives the ids and opens the bind screen.
        Activity entry = start(WXEntryActivity.class, fromWeChat("abc"));
        Screens.waitFor("the WeChat answer", entry::isFinishing);

        // The bind screen is started by login, after the WxUserBean event reaches it.
        Activity bind = Screens.next(login);
        assertEquals(BindPhoneActivity.class, bind.getClass());
        type(bind, R.id.account, PHONE);
        click(bind, R.id.tv_get_code);
        Screens.waitFor("the code", () -> smsCode(PHONE) != null);
        type(bind, R.id.pwd, smsCode(PHONE));
        click(bind, R.id.enter);

        Screens.waitFor("bind to finish", bind::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, env().phone);
        // Binding stores the WeChat ids together with the phone.
        assertEquals("wx_abc", env().wxId);
        assertEquals("un_abc", env().unionId);
    }

    @Test
    public void knownWeChatIdentityLogsInWithoutBinding() {
        LoginActivity login = start(LoginActivity.class);
        // The code "seedcode" belongs to an account that already exists, so login finishes
        // straight away.
        start(WXEntryActivity.class, fromWeChat("seedcode"));

        Screens.waitFor("login to finish", login::isFinishing);
        assertEquals("13800000002", env().phone);
        // No bind screen is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The intent WeChat sends back after the user authorized: a SendAuth answer, signed as the SDK checks. */
    private static Intent fromWeChat(String code) {
        // The answer is written into a Bundle the way the SDK reads it back in handleIntent.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        int sdkVersion = 0x28000000;
        String wechat = "com.tencent.mm";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, sdkVersion, wechat));
    }

    /**
     * The agreement box is checked first, so its toast does not stop the login.
     */
    private static void submitLogin(Activity login, String account, String secret) {
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        type(login, R.id.account, account);
        type(login, R.id.pwd, secret);
        click(login, R.id.login);
    }

    /**
     * Calls the login endpoint synchronously with blockingFirst and returns the phone of the
     * account it answers with.
     */
    private static String apiLogin(String username, String password) {
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("username", username);
        params.put("password", password);
        return RetrofitManager.getInstance().login("yxjlogin", params).blockingFirst().getYongHuXx().getPhone();
    }

    /**
     * Needs a code of at least five characters. Example: "123450" becomes "123451" and "123456"
     * becomes "123450", so a six-digit code always changes only in its last digit.
     */
    private static String wrong(String code) {
        return code.endsWith("0") ? code.substring(0, 5) + "1" : code.substring(0, 5) + "0";
    }

    /**
     * setText fills the field directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the view's click listener synchronously on the test thread.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
