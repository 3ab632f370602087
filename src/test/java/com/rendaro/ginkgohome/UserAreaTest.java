/*
 * Drives the mine tab and the user screens it reaches through Robolectric: login state on the tab,
 * profile edits, WeChat binding, avatar upload, logout, account deletion, settings, greeting cards
 * and orders. Tests act by clicking views, then check the screen that opens, the toast, the stored
 * Env and the lines the test server logs. Helpers read texts, force RecyclerView layout so rows
 * exist, click through the latest dialog and write small PNG files. clearEnv discards the cached
 * Env, so the following env() shows what was stored rather than what was held in memory.
 */
package com.rendaro.ginkgohome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.rendaro.ginkgohome.adapter.OrderAdapter;
import com.rendaro.ginkgohome.adapter.ServicingAdapter;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.OrderItemBean;
import com.rendaro.ginkgohome.bean.ServiceInfoBean;
import com.rendaro.ginkgohome.bean.YouzanBean;
import com.rendaro.ginkgohome.bean.WxUserBean;
import com.rendaro.ginkgohome.common.AuthorityActivity;
import com.rendaro.ginkgohome.common.CreateActivity;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.common.JudgeActivity;
import com.rendaro.ginkgohome.common.SettingActivity;
import com.rendaro.ginkgohome.home.ChangeTxtActivity;
import com.rendaro.ginkgohome.home.GreetingCardActivity;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.user.MineFragment;
import com.rendaro.ginkgohome.user.OrderDetailActivity;
import com.rendaro.ginkgohome.user.OrderListActivity;
import com.rendaro.ginkgohome.user.UnregisterActivity;
import com.rendaro.ginkgohome.user.UnregisterReasonActivity;
import com.rendaro.ginkgohome.user.UserInfoActivity;
import com.rendaro.ginkgohome.util.Env;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User area: the mine tab, profile, logout, account deletion, settings and orders. */
public class UserAreaTest extends AppTestBase {

    @Test
    public void mineTabWithoutLoginShowsNoUserAndLeadsToLogin() {
        HomeActivity home = mineTab();
        // Before login the tab shows the signed-out text instead of a user name.
        assertEquals("当前未登录", text(home, R.id.name));

        home.findViewById(R.id.order_list).performClick();
        // Entries that need a user lead to the login screen when nobody is logged in.
        assertEquals(LoginActivity.class, Screens.next(home).getClass());
    }

    @Test
    public void mineTabShowsTheUserAfterLoginAndOpensItsEntries() {
        HomeActivity home = mineTab();
        // Login happens after the tab is already shown, so the name check proves the tab refreshes
        // on login and not only when it is created.
        login();
        assertEquals("银杏会员", text(home, R.id.name));

        home.findViewById(R.id.id_wait_complete).performClick();
        // getNextStartedActivity removes each intent from the queue as it returns it, so after
        // every click it yields exactly the intent that click started.
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The wait-complete entry opens the order list on tab type "2".
        assertEquals("2", orders.getStringExtra(OrderListActivity.TAB_TYPE));
        home.findViewById(R.id.hot_line).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        home.findViewById(R.id.about_us).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.my_diagnosis).performClick();
        // The diagnosis entry opens the web screen with an https address.
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra(WebActivity.DATA).startsWith("https://"));
    }

    @Test
    public void myCreationsOpensTheCreateScreen() {
        HomeActivity home = mineTab();
        home.findViewById(R.id.my_create).performClick();
        assertEquals(CreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createLeadsToTheGreetingCardEditorWhoseCardIsSavedWithItsNewText() {
        HomeActivity home = mineTab();
        home.findViewById(R.id.create).performClick();
        CreateActivity create = (CreateActivity) Screens.next(home);
        RecyclerView categories = create.findViewById(R.id.list_view);
        // Position 1 of the category list is the birthday card category opened next.
        assertEquals("生日贺卡", itemText(categories, 1, R.id.name));
        holder(categories, 1).itemView.performClick();
        GreetingCardActivity editor = (GreetingCardActivity) Screens.next(create);
        // The editor is expected to offer two cards.
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.list_card)).getAdapter().getItemCount());
        // Advances the main looper's clock by 300 ms so that work posted with a delay up to that
        // runs before the title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("生日快乐", text(editor, R.id.title));

        editor.findViewById(R.id.tv_change_txt).performClick();
        ChangeTxtActivity change = (ChangeTxtActivity) Screens.next(editor);
        ((EditText) change.findViewById(R.id.content)).setText("祝您生日快乐，身体健康");
        change.findViewById(R.id.complete).performClick();
        // The text entered on the change screen is carried back into the editor's content once
        // complete is tapped.
        assertEquals("祝您生日快乐，身体健康", text(editor, R.id.content1));
        editor.findViewById(R.id.tv_save).performClick();
        // Saving confirms with a toast.
        assertEquals("贺卡已保存", toast());
    }

    @Test
    public void nicknameAndSexAreSavedOnTheServerOnBackAndShownOnTheMineTab() {
        HomeActivity home = mineTab();
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        info.findViewById(R.id.nick).performClick();
        // The nickname dialog is reached through the decor view of the latest dialog.
        View dialog = dialog();
        // Confirming with an empty nickname is refused with a toast, and the dialog stays open for
        // the next try.
        clickText(dialog, "确定");
        assertEquals("请填入昵称", toast());
        ((EditText) Screens.find(dialog, v -> v instanceof EditText)).setText("小银");
        clickText(dialog, "确定");
        // Choosing male is what puts sex 1 in the saved line below.
        info.findViewById(R.id.male).performClick();

        // Back on the profile asks for confirmation first, and saving only happens once that
        // second dialog is confirmed.
        info.onBackPressed();
        clickText(dialog(), "确定");

        Screens.waitFor("the screen to close", info::isFinishing);
        // One server line records both changes, and the mine tab then shows the new nickname.
        assertTrue(server.log().contains("user info saved for " + PHONE + ": nickName 小银, sex 1"));
        assertEquals("小银", text(home, R.id.name));
    }

    @Test
    public void weChatIsBoundWithTheUserThatWeChatSignInReturns() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("未绑定", text(info, R.id.tv_wechat_status));
        info.findViewById(R.id.tv_wechat_status).performClick();
        // With no WeChat app installed the bind tap only shows a toast, so the sign-in result is
        // posted on the bus directly below.
        assertEquals("您还未安装微信客户端！", toast());

        // A WxUserBean on the default bus stands in for what WeChat sign-in returns, and the
        // profile binds that openid to the current user.
        EventBus.getDefault().post(new Gson().fromJson("{\"openid\":\"wx_new\",\"unionid\":\"un_new\"}", WxUserBean.class));

        Screens.waitFor("the binding", () -> "已绑定".equals(text(info, R.id.tv_wechat_status)));
        assertTrue(server.log().contains("WeChat wx_new bound to " + PHONE));
    }

    @Test
    public void avatarPickedAndCroppedIsUploaded() throws IOException {
        login();
        // Camera permission is granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity info = start(UserInfoActivity.class);
        ShadowActivity shadow = shadowOf(info);
        info.findViewById(R.id.ll_head).performClick();
        // Lets the chooser dialog appear before its option is clicked.
        Screens.idle(50);
        clickText(dialog(), "选取照片");

        // The gallery request is read from the started-for-result queue and answered with a real
        // file, as a picker would.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real PNG is written so the picked Uri points at an existing image.
        Uri picked = Uri.fromFile(png(new File(info.getCacheDir(), "picked.png")));
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The crop output Uri is taken from the crop request itself, and a PNG is written there as
        // uCrop would.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new File(cropped.getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // The uploaded photo's address lands in Env, and the server log line must start with that
        // same value.
        Screens.waitFor("the photo to be stored", () -> env().photo != null && !env().photo.isEmpty());
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("photo uploaded for " + PHONE + ": " + env().photo)));
    }

    @Test
    public void logoutClearsTheUserAndTheMineTab() {
        HomeActivity home = mineTab();
        login();
        // A shop cookie is stored first, so the check below can prove logout clears it as well.
        env().keepYouzanCookie(new Gson().fromJson("{\"cookie_key\":\"shop\",\"cookie_value\":\"c1\"}", YouzanBean.DataDTO.class));
        UserInfoActivity info = start(UserInfoActivity.class);
        info.findViewById(R.id.logout).performClick();

        assertTrue(info.isFinishing());
        assertEquals("当前未登录", text(home, R.id.name));
        // Discarding the cached Env makes the checks read the stored values, so logout must have
        // cleared storage and not only memory.
        clearEnv();
        assertNull(env().access_token);
        assertNull(env().cookie_value);
    }

    @Test
    public void deletingTheAccountWithAReasonLogsOutAndTheServerForgetsTheUser() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        info.findViewById(R.id.tv_unregister).performClick();
        UnregisterReasonActivity reason = (UnregisterReasonActivity) Screens.next(info);
        // The first reason is the one the server line below records.
        reason.findViewById(R.id.radio_1).performClick();
        reason.findViewById(R.id.btn_next).performClick();
        UnregisterActivity unregister = (UnregisterActivity) Screens.next(reason);

        unregister.findViewById(R.id.btn_next).performClick();
        // The next step is refused until the agreement box is ticked.
        assertEquals("请阅读并同意协议", toast());
        unregister.findViewById(R.id.agree).performClick();
        unregister.findViewById(R.id.btn_next).performClick();

        Screens.waitFor("the account to be deleted", unregister::isFinishing);
        assertTrue(server.log().contains("user deleted: " + PHONE + " reason: 安全/隐私顾虑"));
        assertNull(env().access_token);
        // Deletion closes the whole chain of screens that led to it, not only the last one.
        assertTrue(info.isFinishing() && reason.isFinishing());
        // The server no longer knows the phone number, so logging in again is expected to throw.
        assertThrows(RuntimeException.class, this::login);
    }

    @Test
    public void settingsShowTheVersionAndHideLogoutWithoutLogin() {
        SettingActivity setting = start(SettingActivity.class);
        assertEquals(BuildConfig.VERSION_NAME, text(setting, R.id.version_no));
        // Logout is hidden when nobody is logged in.
        assertEquals(View.GONE, setting.findViewById(R.id.logout).getVisibility());

        setting.findViewById(R.id.ll_authority).performClick();
        AuthorityActivity authority = (AuthorityActivity) Screens.next(setting);
        SwitchCompat site = authority.findViewById(R.id.switch_site);
        // The location switch starts on; one click turns it off, and after clearEnv the stored
        // value reads "off".
        assertTrue(site.isChecked());
        site.performClick();
        clearEnv();
        assertEquals("off", env().locationSwitch);
    }

    @Test
    public void ordersAreListedPerTab() {
        login();
        OrderListActivity list = start(OrderListActivity.class, new Intent().putExtra(OrderListActivity.TAB_TYPE, "1"));
        RecyclerView orders = list.findViewById(R.id.order_list_view);
        // Tab type "1" lists only the single order waiting for payment.
        Screens.waitFor("the unpaid orders", () -> orders.getAdapter().getItemCount() == 1);
        assertEquals("待付款", itemText(orders, 0, R.id.status));

        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tab 0 holds all three orders and tab 3 only the completed one.
        tabs.getTabAt(0).select();
        Screens.waitFor("all orders", () -> orders.getAdapter().getItemCount() == 3);
        tabs.getTabAt(3).select();
        Screens.waitFor("the complete orders", () -> orders.getAdapter().getItemCount() == 1);
        assertEquals("已完成", itemText(orders, 0, R.id.status));
    }

    @Test
    public void aRecycledOrderRowShowsNothingOfTheOrderBefore() {
        Gson gson = new Gson();
        SettingActivity screen = start(SettingActivity.class);
        // The first order has a category and product name; the second is empty, so empty texts
        // prove a reused row shows nothing of the first order. The consignee is itself a JSON
        // string.
        View order = Screens.bindTwice(screen, new OrderAdapter(Arrays.asList(gson.fromJson("{\"consignee\":\"{}\",\"goodsOrderList\":"
                + "[{\"categoryName\":\"康复护理\",\"name\":\"居家康复理疗\"}]}", OrderItemBean.class), new OrderItemBean())));
        assertEquals("", ((TextView) order.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) order.findViewById(R.id.tv_product_name)).getText().toString());

        // The same rebinding check for service logs: the second entry has no nurse, so phone and
        // tips must end up empty.
        View log = Screens.bindTwice(screen, new ServicingAdapter(Arrays.asList(gson.fromJson("{\"open\":true,\"logBean\":{\"fwBefore\":"
                + "{\"name\":\"王护士\",\"phone\":\"13800000021\"}}}", ServiceInfoBean.class),
                gson.fromJson("{\"open\":true,\"logBean\":{}}", ServiceInfoBean.class))));
        assertEquals("", ((TextView) log.findViewById(R.id.phone)).getText().toString());
        assertEquals("", ((TextView) log.findViewById(R.id.tips)).getText().toString());
    }

    @Test
    public void anOrderOpensItsDetailAndItsAssessmentReport() {
        login();
        OrderListActivity list = start(OrderListActivity.class, new Intent().putExtra(OrderListActivity.TAB_TYPE, "2"));
        RecyclerView orders = list.findViewById(R.id.order_list_view);
        // Tab type "2" is expected to hold the one order waiting to be completed.
        Screens.waitFor("the orders to complete", () -> orders.getAdapter().getItemCount() == 1);
        holder(orders, 0).itemView.performClick();
        OrderDetailActivity detail = (OrderDetailActivity) Screens.next(list);
        Screens.waitFor("the order", () -> "订单号：YX202409010001".equals(text(detail, R.id.order_no)));
        assertEquals("待完成", text(detail, R.id.status));
        // The close icon stays hidden on an order in this state.
        assertEquals(View.GONE, detail.findViewById(R.id.close_img).getVisibility());

        detail.findViewById(R.id.check_juage_report).performClick();
        JudgeActivity judge = (JudgeActivity) Screens.next(detail);
        // The assessment report loads asynchronously, so the product name is awaited before the
        // other fields are read.
        Screens.waitFor("the report", () -> "产品名称：居家康复理疗".equals(text(judge, R.id.name)));
        assertEquals("被照护人：张桂兰", text(judge, R.id.cover_service));
    }

    private HomeActivity mineTab() {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.mine_tab).performClick();
        // The short idle lets the fragment transaction finish before the fragment's visibility is
        // checked.
        Screens.idle(50);
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        return home;
    }

    /** Drops the in-memory Env, so the next env() reads what was stored. */
    private static void clearEnv() {
        try {
            // Env keeps its instance in a private static field named env; setting it to null makes
            // the next access load it again.
            Field field = Env.class.getDeclaredField("env");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test at once, not as a later wrong value.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080×1920 makes the list create holders without a
        // window. A position outside that area still returns null, and callers then fail with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String itemText(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    private static View dialog() {
        // Fails with a NullPointerException if no dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the clickable view that shows the text (or holds the text view showing it). */
    private static void clickText(View root, String text) {
        // Takes the first TextView whose text matches exactly.
        View view = Screens.find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        // Walks up from the text to the nearest clickable ancestor, so a label inside a clickable
        // row clicks the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles briefly so a dialog or toast the click opens is in place before the next check.
        Screens.idle(50);
    }

    /** Writes a small PNG image, as a gallery or uCrop leaves one. */
    private static File png(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 ARGB bitmap is enough for a valid PNG; PNG is lossless, so the quality value
            // of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
