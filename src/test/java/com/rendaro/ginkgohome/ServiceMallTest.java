/*
 * Drives the service tab and the screens it leads to through Robolectric and checks what they show
 * against the requests the test server logs. Most tests open the home screen, switch to the
 * service tab, keep the tab fragment's view in shared fields and look rows up by list id. Rows
 * appear only once a list has laid them out, so every row lookup first waits for its view holder.
 * The shop tests depend on the Youzan SDK being signed out before each test.
 */
package com.rendaro.ginkgohome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.rendaro.ginkgohome.adapter.ServiceAdapter;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.ServiceBean;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.event.VideoEvent;
import com.rendaro.ginkgohome.mall.CityListActivity;
import com.rendaro.ginkgohome.mall.MallFragment;
import com.rendaro.ginkgohome.mall.YouzanActivity;
import com.rendaro.ginkgohome.mall.service.ServiceDetailActivity;
import com.rendaro.ginkgohome.mall.service.ServicedPatientsActivity;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.youzan.androidsdk.YouzanSDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service tab: catalogue by category and city, a service's detail, ordering and paying, the Youzan shop. */
public class ServiceMallTest extends AppTestBase {

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private View tab;

    /**
     * Runs before every test, so no shop token from an earlier test leaks into the shop tests,
     * which check whether a token appears.
     */
    @Before
    public void signedOutOfTheShop() {
        YouzanSDK.userLogout(null);
    }

    /** Opens home, checks the service tab and waits for its categories and first services. */
    private void openServiceTab() {
        // setup() takes the activity through create, start and resume, so the tab buttons exist
        // and can be clicked at once.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        home.findViewById(R.id.service_tab).performClick();
        // The tab's view is taken from whichever fragment is a MallFragment; if none is, tab stays
        // null and every later lookup throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragment) {
                tab = f.getView();
            }
        }
        // Waiting for at least one service row means each test starts with the categories and the
        // first category's services already loaded.
        Screens.waitFor("services", () -> count(R.id.recycler_view_city) > 0);
    }

    private RecyclerView list(int id) {
        return tab.findViewById(id);
    }

    private int count(int id) {
        return list(id).getAdapter().getItemCount();
    }

    private View row(int id, int position) {
        return item(list(id), position);
    }

    /** The row's view once the list has laid it out. */
    private static View item(RecyclerView list, int position) {
        // A RecyclerView creates a row's holder only when it lays that row out, so the lookup is
        // polled until it is non-null. The method is static because it also serves lists outside
        // the tab, such as the banner pager and the city lists.
        Screens.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int id, int position) {
        return ((TextView) row(id, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Counts the server log lines that contain the fragment, for example 1 when the catalogue was
     * fetched exactly once.
     */
    private int serverLines(String part) {
        int n = 0;
        for (String line : server.log()) {
            if (line.contains(part)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void serviceTabListsTheCategoriesAndTheServicesOfTheFirstForTheCity() {
        openServiceTab();

        assertEquals(2, count(R.id.recycler_view_country));
        assertEquals("居家护理", rowText(R.id.recycler_view_country, 0));
        assertEquals("康复理疗", rowText(R.id.recycler_view_country, 1));
        // category 1 holds its own service and its sub-category's
        assertEquals(2, count(R.id.recycler_view_city));
        assertEquals("上门基础护理", rowText(R.id.recycler_view_city, 0));
        assertEquals("伤口换药护理", rowText(R.id.recycler_view_city, 1));
        // Exactly one catalogue request, so opening the tab does not fetch the services twice.
        assertEquals(1, serverLines("getGoodsListByCategory -> 200"));
    }

    @Test
    public void switchingCategoryReloadsTheServices() {
        openServiceTab();

        row(R.id.recycler_view_country, 1).performClick();

        // The count falling from 2 to 1 is what shows the list was replaced with the second
        // category's services.
        Screens.waitFor("reload", () -> count(R.id.recycler_view_city) == 1);
        assertEquals("居家康复理疗", rowText(R.id.recycler_view_city, 0));
    }

    @Test
    public void aRecycledServiceRowWithoutAPriceShowsNone() {
        // The row is expected to end bound to the service without salePrice after first showing
        // the one priced 199, so an empty price proves the old value is cleared on rebinding.
        View row = Screens.bindTwice(start(CityListActivity.class), new ServiceAdapter(Arrays.asList(
                new Gson().fromJson("{\"name\":\"上门基础护理\",\"salePrice\":\"199\"}", ServiceBean.class),
                new Gson().fromJson("{\"name\":\"居家康复理疗\"}", ServiceBean.class))));
        assertEquals("", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void bannerShowsTheType9NewsAndOpensTheShownOne() {
        openServiceTab();
        // The banner widget's first child is a ViewPager2, whose own first child is the
        // RecyclerView holding its pages.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        Screens.waitFor("banner", () -> banner.getAdapter().getItemCount() == 2);
        // Jumping without smooth scrolling makes page 1 current straight away, so its item can be
        // clicked next.
        banner.setCurrentItem(1, false);

        item((RecyclerView) banner.getChildAt(0), 1).performClick();

        Activity web = Screens.next(home);
        assertEquals(WebActivity.class, web.getClass());
        // The web screen gets the shown news item's page, built on the test server's base URL.
        assertEquals(server.baseUrl() + "news/n6.html", web.getIntent().getStringExtra(WebActivity.DATA));
    }

    @Test
    public void aChosenCityReloadsTheCatalogueAndTheLabelAnUnservedOneBringsTheDialog() {
        openServiceTab();
        TextView city = tab.findViewById(R.id.city);
        assertEquals("北京", city.getText().toString());

        // Picking the second entry of the main city list should switch the label and reload to
        // that city's single service.
        chooseCity(city, R.id.city_list, 1);
        Screens.waitFor("天津's services", () -> count(R.id.recycler_view_city) == 1);
        assertEquals("上门助浴服务", rowText(R.id.recycler_view_city, 0));
        assertEquals("天津", city.getText().toString());

        // The second entry of the full list is a city without service; the expected outcome is a
        // dialog, the label back on 北京 and its two services again.
        chooseCity(tab.findViewById(R.id.img_city), R.id.city_all_list, 1);
        // getLatestDialog is null until a dialog is created, hence both checks inside the wait.
        Screens.waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("成都暂未开通服务。为您切换至北京。", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("北京", city.getText().toString());
        assertEquals(2, count(R.id.recycler_view_city));
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Opens the city list from the service tab and taps a city in one of its lists. */
    private void chooseCity(View opener, int list, int position) {
        opener.performClick();
        Activity cities = Screens.next(home);
        assertEquals(CityListActivity.class, cities.getClass());
        item(cities.findViewById(list), position).performClick();
        // The city list is expected to close itself as soon as a city is tapped.
        assertTrue(cities.isFinishing());
    }

    @Test
    public void videoEventOfTheTabRefreshesTheBannerAndVisitsAreLogged() {
        openServiceTab();
        // The visit log line is awaited first so the news-request count taken next is a stable
        // baseline.
        Screens.waitFor("visit log", () -> serverLines("type=ServiceMall") > 0);
        int news = serverLines("getListNeiRong");

        // A VideoEvent posted on the default bus should make the tab fetch its banner news again,
        // raising the count above the baseline.
        EventBus.getDefault().post(new VideoEvent(1));
        Screens.waitFor("refresh", () -> serverLines("getListNeiRong") > news);

        // Running the lifecycle down to destroy should make the screen close its visit record,
        // with exactly one logged line carrying minutes=0.
        controller.pause().stop().destroy();
        Screens.waitFor("visit closed", () -> serverLines("logId=10000") > 0);
        assertEquals(1, serverLines("minutes=0"));
    }

    @Test
    public void aServiceOpensItsDetail() {
        openServiceTab();

        // Position 1 is 伤口换药护理, which the detail screen should show once it has loaded.
        row(R.id.recycler_view_city, 1).performClick();

        Activity detail = Screens.next(home);
        assertEquals(ServiceDetailActivity.class, detail.getClass());
        Screens.waitFor("detail", () -> "伤口换药护理".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void choosingSpecAndPersonCreatesAnOrderThatStaysUnpaid() {
        login();
        ServiceDetailActivity detail = start(ServiceDetailActivity.class, new Intent().putExtra(ServiceDetailActivity.ID, "101"));
        // Two frequency options mark the detail as loaded from the server.
        Screens.waitFor("detail", () -> ((RecyclerView) detail.findViewById(R.id.list_frequency)).getAdapter().getItemCount() == 2);
        // Both the bottom bar and the spec panel hold a btn_appoint, so each click looks the
        // button up inside its own container.
        detail.findViewById(R.id.bottom).findViewById(R.id.btn_appoint).performClick();
        // Choosing option 1 should produce the logged order line naming 4次套餐 at 720.0.
        item(detail.findViewById(R.id.list_frequency), 1).performClick();
        detail.findViewById(R.id.tv_material).performClick();
        Activity patients = Screens.next(detail);
        assertEquals(ServicedPatientsActivity.class, patients.getClass());
        RecyclerView people = patients.findViewById(R.id.serviced_patients_list);
        // the swipe list wraps each row; the row itself is inside the wrapper's content
        ((ViewGroup) item(people, 0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        // Picking a served person is expected to close the patient list and return to the detail.
        assertTrue(patients.isFinishing());

        detail.findViewById(R.id.sku).findViewById(R.id.btn_appoint).performClick();

        Screens.waitFor("unpaid", () -> "订单未支付".equals(toast()));
        // One created order, and the toast shows that payment did not complete afterwards.
        assertEquals(1, serverLines("order created"));
        assertEquals(1, serverLines("4次套餐 = 720.0, served person 张桂兰"));
    }

    @Test
    public void orderWithoutSpecIsRefusedAndWithoutLoginAsksToSignIn() {
        ServiceDetailActivity detail = start(ServiceDetailActivity.class, new Intent().putExtra(ServiceDetailActivity.ID, "101"));
        Screens.waitFor("detail", () -> ((RecyclerView) detail.findViewById(R.id.list_frequency)).getAdapter().getItemCount() == 2);
        View order = detail.findViewById(R.id.sku).findViewById(R.id.btn_appoint);
        order.performClick();
        // Without a login the order button leads to the login screen before the spec is checked.
        assertEquals(LoginActivity.class, Screens.next(detail).getClass());

        login();
        order.performClick();
        assertEquals("请选择规格", toast());
        // After login, ordering with no spec is refused locally, so no order request reaches the
        // server.
        assertEquals(0, serverLines("insertUserOrder"));
    }

    @Test
    public void shopWithoutLoginAsksToSignIn() {
        home = start(HomeActivity.class);
        home.findViewById(R.id.gotoYouzan).performClick();
        Activity shop = Screens.next(home);
        assertEquals(YouzanActivity.class, shop.getClass());

        // With no shop token the shop screen itself sends the user on to login.
        assertEquals(LoginActivity.class, Screens.next(shop).getClass());
    }

    @Test
    public void shopWithLoginFetchesAndKeepsTheCookieThenReusesIt() {
        login();
        Activity shop = start(YouzanActivity.class);

        Screens.waitFor("cookie", () -> env().cookie_value != null);
        assertEquals("open_cookie_YOUR_YOUZAN_CLIENT_ID", env().cookie_key);
        assertEquals(1, serverLines("Youzan user registered: " + PHONE));
        assertEquals(env().cookie_value, YouzanSDK.getToken().getCookieValue());
        // No further screen is started, so a logged-in user is not sent to the login screen.
        assertNull(shadowOf(shop).getNextStartedActivity());

        YouzanSDK.userLogout(null);
        start(YouzanActivity.class);
        Screens.waitFor("signed in again", () -> YouzanSDK.getToken() != null);
        // After the SDK is signed out and the shop reopened, the test expects it signed in again
        // while only one login-or-register request was logged in the whole test.
        assertEquals(1, serverLines("login-or-register.json"));
    }
}
