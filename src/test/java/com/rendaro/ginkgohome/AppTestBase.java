package com.rendaro.ginkgohome;

import android.app.Activity;
import android.content.Intent;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.bean.LoginBean;
import com.rendaro.ginkgohome.util.Env;
import com.rendaro.ginkgohome.util.ParamUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ginkgo.backend.BackendServer;

/**
 * Each test gets a fresh backend stand-in on a free loopback port (the app reaches it through the
 * ginkgo.base.url setting) and a fresh app state: Robolectric keeps static singletons such as Env
 * and the default EventBus between tests of one sandbox, so they are cleared here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The seeded account of the backend stand-in. */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Nulling these statics drops the state and subscribers left by the previous test in the
        // same sandbox. The next getEnv() or getDefault() call then builds a new instance.
        clearStatic(Env.class, "env");
        clearStatic(EventBus.class, "defaultInstance");
        server = BackendServer.start(0);
        // Must be set before the app makes its first request, so calls reach this test's server.
        System.setProperty("ginkgo.base.url", server.baseUrl());
    }

    /**
     * Lets the requests that the test's screens still have running end, and their answers reach
     * the main looper, before the stand-in stops: an answer that came later would land in the next
     * test's start.
     */
    @After
    public void stopBackend() throws Exception {
        // The client is read with get(null), so it is a static field. Its dispatcher is therefore
        // shared by every test in the sandbox.
        java.lang.reflect.Field field = RetrofitManager.class.getDeclaredField("client");
        field.setAccessible(true);
        okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) field.get(null)).dispatcher();
        // A short idle first lets calls still posted on the looper start before the running count
        // is read.
        Screens.idle(50);
        Screens.waitFor("the test's requests", () -> requests.runningCallsCount() == 0);
        server.stop();
    }

    protected static Env env() {
        try {
            return Env.getEnv();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seeded user in through the app's own login call and Env, as LoginActivity does. */
    protected void login() {
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("username", PHONE);
        params.put("password", PASSWORD);
        // blockingFirst makes the login synchronous, so the test goes on logged in. It throws if
        // the call fails.
        LoginBean bean = RetrofitManager.getInstance().login("yxjlogin", params).blockingFirst();
        env().keepUserInfo(bean);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass replaces any component already in the intent, so the built activity and the
        // intent agree.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last SMS code the stand-in sent to the phone, read from its log. */
    protected String smsCode(String phone) {
        // Stays null when the log holds no code for the phone. Each matching line overwrites it,
        // so the latest code wins.
        String code = null;
        Pattern pattern = Pattern.compile("SMS code for " + phone + " type \\d+: (\\d+)");
        for (String line : server.log()) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        return code;
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        // Only static fields: set(null, ...) needs a static field.
        field.setAccessible(true);
        field.set(null, null);
    }
}
