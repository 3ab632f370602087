/*
 * Exercises the served-person list and editor, the map place picker and its search, the sites list
 * and the appointment screen, with each test starting logged in. loggedInWithPlaces grants
 * location permissions, sets a last known network fix and gives the geocoder two addresses, of
 * which the picker is expected to list only the non-blank one. Tests drive screens by clicking
 * views, then check results through toasts, the server log and stored(), which calls the app's own
 * Retrofit client. item and tag wait until asynchronously loaded rows exist, and the seeded
 * account is expected to start with two served persons.
 */
package com.rendaro.ginkgohome;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.StandInServices;
import com.haibin.calendarview.CalendarView;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.bean.PatientBean;
import com.rendaro.ginkgohome.common.PositionSelectActivity;
import com.rendaro.ginkgohome.mall.SearchInfoActivity;
import com.rendaro.ginkgohome.mall.service.AddAppointActivity;
import com.rendaro.ginkgohome.mall.service.ServicedPatientsActivity;
import com.rendaro.ginkgohome.mall.service.ServicedPatientsEditActivity;
import com.rendaro.ginkgohome.mall.service.ServicedSiteActivity;
import com.rendaro.ginkgohome.mall.service.ServicedSiteEditActivity;
import com.rendaro.ginkgohome.timedialog.TimeDialogAchieve;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.rendaro.ginkgohome.widget.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Served persons (list, add on the map, edit by search, delete, refusals), sites, appointments. */
public class ServedPersonsTest extends AppTestBase {

    @Before
    public void loggedInWithPlaces() {
        // Location permissions are granted before any screen asks, so the map picker can read the
        // fix set next.
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.42);
        fix.setTime(System.currentTimeMillis());
        // The fix goes to the network provider's last known location, which
        // placeListFollowsALateFixAndTheMarkerWaitsForAChosenPlace later clears and restores.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // StandInServices gets the application context before its geocoder is configured below.
        StandInServices.setContext(RuntimeEnvironment.getApplication());
        // Near the map's centre: one place, and one with a blank address that the picker drops.
        shadowOf(StandInServices.geocoder()).setFromLocation(Arrays.asList(
                address("北京市东城区和平里东街11号"), address(" ")));
    }

    @Test
    public void listShowsTheUsersPersonsAndTapPostsTheChosenOne() {
        // item waits until both seeded persons are loaded before the first row is read.
        ServicedPatientsActivity screen = start(ServicedPatientsActivity.class);
        RecyclerView list = screen.findViewById(R.id.serviced_patients_list);
        View first = item(list, 0, 2);
        assertEquals("张桂兰", text(first.findViewById(R.id.name)));
        assertEquals("关    系:父母", text(first.findViewById(R.id.relationship)));
        // Chosen is registered on the default EventBus to catch the PatientBean posted when a row
        // is tapped.
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);

        ((ViewGroup) first.findViewById(R.id.swipe_content)).getChildAt(0).performClick();

        // Tapping the first child of swipe_content, the row's content rather than its menu, should
        // post that person and finish the list screen.
        assertEquals("张桂兰", chosen.patient.getName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addPersonWithRelationshipAndMapPlaceSavesAndTheListReloads() {
        // setAgree records the location consent, so the place picker opens without the consent
        // dialog that placePickerWaitsForConsent covers.
        env().setAgree();
        ServicedPatientsActivity screen = start(ServicedPatientsActivity.class);
        RecyclerView list = screen.findViewById(R.id.serviced_patients_list);
        item(list, 0, 2);
        click(screen, R.id.btn_enter);
        Activity edit = Screens.next(screen);
        // tag waits until the five relationship tags exist before returning the named one.
        tag(edit, "子女").performClick();
        type(edit, R.id.name, "李小明");
        click(edit, R.id.male);
        type(edit, R.id.phone, "13800000013");
        type(edit, R.id.site_detail, "5号楼201");

        click(edit, R.id.tv_serviced_site);
        Activity map = Screens.next(edit);
        // One place is listed although the geocoder returns two, because the entry with a blank
        // address is expected to be dropped.
        View place = item(map.findViewById(R.id.list_position), 0, 1);
        assertEquals("北京市东城区和平里东街11号", text(place.findViewById(R.id.name)));
        place.performClick();
        assertTrue(map.isFinishing());
        assertEquals("北京市东城区和平里东街11号", text(edit.findViewById(R.id.tv_serviced_site)));

        click(edit, R.id.btn_enter);
        // Saving should finish the editor and make the list reload from the server, growing from 2
        // to 3 rows.
        Screens.waitFor("the list reloaded", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
        // The new person is third in the stored list; sex is expected as "1" after the male
        // button, and the district and latitude come from the Address built by address().
        PatientBean saved = stored().get(2);
        assertEquals("李小明", saved.getName());
        assertEquals("1", saved.getSex());
        assertEquals("子女", saved.getRelationShipName());
        assertEquals("北京市东城区和平里东街11号", saved.getAddress());
        assertEquals("东城区", saved.getDistrict());
        assertEquals("39.961", saved.getLat());
    }

    @Test
    public void editPersonTakesAPlaceFromTheSearchAndKeepsItsId() {
        env().setAgree();
        ServicedPatientsActivity screen = start(ServicedPatientsActivity.class);
        RecyclerView list = screen.findViewById(R.id.serviced_patients_list);
        // The first row's edit button opens the editor filled in with that person, with the
        // relationship tag already selected.
        item(list, 0, 2).findViewById(R.id.edit).performClick();
        Activity edit = Screens.next(screen);
        assertEquals("张桂兰", text(edit.findViewById(R.id.name)));
        assertTrue(tag(edit, "父母").isSelected());
        type(edit, R.id.phone, "13800000099");

        click(edit, R.id.tv_serviced_site);
        Activity map = Screens.next(edit);
        // The map's key view opens SearchInfoActivity; picking the first of its two results should
        // finish both the search and the map and fill in the editor's site.
        click(map, R.id.key);
        Activity search = Screens.next(map);
        assertEquals(SearchInfoActivity.class, search.getClass());
        type(search, R.id.key, "和平里");
        item(search.findViewById(R.id.list_position), 0, 2).performClick();
        assertTrue(search.isFinishing());
        assertTrue(map.isFinishing());
        assertEquals("北京市东城区和平里东街11号", text(edit.findViewById(R.id.tv_serviced_site)));

        click(edit, R.id.btn_enter);
        // Waits for the server's log line for person 1 instead of a list reload; the count staying
        // at 2 shows the edit updated that person rather than adding one, and sex "2" was kept.
        Screens.waitFor("saved", () -> server.log().stream().anyMatch(l -> l.contains("served person saved 1 ")));
        PatientBean saved = stored().get(0);
        assertEquals(2, stored().size());
        assertEquals("13800000099", saved.getPhone());
        assertEquals("北京市东城区和平里东街11号", saved.getAddress());
        assertEquals("父母", saved.getRelationShipName());
        assertEquals("2", saved.getSex());
    }

    @Test
    public void swipeMenuDeletesOnTheServer() {
        ServicedPatientsActivity screen = start(ServicedPatientsActivity.class);
        RecyclerView list = screen.findViewById(R.id.serviced_patients_list);

        // Clicks the first view in the second row whose parent is a SwipeMenuView, a menu item,
        // without swiping the row open.
        Screens.find(item(list, 1, 2), v -> v.getParent() instanceof SwipeMenuView).performClick();

        Screens.waitFor("deleted", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("张桂兰", text(item(list, 0, 1).findViewById(R.id.name)));
        // The server log names the deleted id and the account, and stored() confirms one person is
        // left.
        assertTrue(server.log().contains("served person deleted 2 for " + PHONE));
        assertEquals(1, stored().size());
    }

    @Test
    public void missingRelationshipLatinNameAndMissingPlaceAreRefused() {
        Activity edit = start(ServicedPatientsEditActivity.class);
        // Only waits for the tags; no tag is chosen yet, so the first save is refused for the
        // missing relationship.
        tag(edit, "本人");
        type(edit, R.id.phone, "13800000013");
        type(edit, R.id.site_detail, "1号");
        click(edit, R.id.btn_enter);
        assertEquals("请选择与被服务人之间关系", toast());

        tag(edit, "本人").performClick();
        EditText name = edit.findViewById(R.id.name);
        // A name with Latin letters should be rejected as a whole, leaving the field empty, so the
        // next save is refused for a missing name.
        name.setText("Li明");
        assertEquals("", name.getText().toString());
        click(edit, R.id.btn_enter);
        assertEquals("请输入姓名", toast());

        name.setText("李明");
        click(edit, R.id.btn_enter);
        // With no place picked, the save is refused for the missing address and nothing reaches
        // the server: stored() still holds the two seeded persons.
        assertEquals("请选择地址", toast());
        assertFalse(edit.isFinishing());
        assertEquals(2, stored().size());
    }

    @Test
    public void placePickerWaitsForConsent() {
        Activity first = start(ServicedPatientsEditActivity.class);
        // Without setAgree, tapping the site shows a consent dialog instead of the map.
        click(first, R.id.tv_serviced_site);
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        // Disagreeing finishes the editor and records "false" in env().hasAgree.
        assertTrue(first.isFinishing());
        assertEquals("false", env().hasAgree);

        Activity second = start(ServicedPatientsEditActivity.class);
        click(second, R.id.tv_serviced_site);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The second editor asks again; agreeing stores "has", opens PositionSelectActivity and
        // keeps the editor open.
        consent.findViewById(R.id.agree).performClick();
        Activity map = Screens.next(second);
        assertEquals(PositionSelectActivity.class, map.getClass());
        assertFalse(second.isFinishing());
        assertEquals("has", env().hasAgree);
        item(map.findViewById(R.id.list_position), 0, 1).performClick();
        assertEquals("北京市东城区和平里东街11号", text(second.findViewById(R.id.tv_serviced_site)));
    }

    @Test
    public void placeListFollowsALateFixAndTheMarkerWaitsForAChosenPlace() {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The setup's fix is saved and then cleared, so the picker starts with no last known
        // location.
        Location fix = locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        PositionSelectActivity map = start(PositionSelectActivity.class, new Intent().putExtra(PositionSelectActivity.FROM, "service"));
        RecyclerView places = map.findViewById(R.id.list_position);
        // Even with no fix, the list is expected to fill with one place before the map is tapped.
        item(places, 0, 1);

        View mapView = map.findViewById(R.id.map_view);
        // A tap just above the map's centre must not finish the picker, since no place has been
        // chosen from the list.
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f - 2);
        assertFalse(map.isFinishing());

        // The geocoder now returns a different address and the fix is back; restarting
        // mLocationClient should refresh the list so its first row shows the new address.
        shadowOf(StandInServices.geocoder()).setFromLocation(Arrays.asList(address("北京市东城区安定门外大街1号")));
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        map.mLocationClient.start();
        Screens.waitFor("the places around the fix",
                () -> "北京市东城区安定门外大街1号".equals(text(item(places, 0, 1).findViewById(R.id.name))));
    }

    @Test
    public void sitesListOpensTheSiteEditor() {
        ServicedSiteActivity sites = start(ServicedSiteActivity.class);
        // Waits for the second of two site rows before pressing the add button.
        item(sites.findViewById(R.id.serviced_patients_list), 1, 2);
        click(sites, R.id.btn_enter);
        assertEquals(ServicedSiteEditActivity.class, Screens.next(sites).getClass());
    }

    @Test
    public void appointmentForAPaidOrderIsStored() {
        // openAppointment loads order 1001, whose product name and two specs come from the server.
        AddAppointActivity appoint = openAppointment();
        assertEquals("居家康复理疗", text(appoint.findViewById(R.id.tv_product_name)));
        // Choosing the first spec should show its price, 299.0.
        item(appoint.findViewById(R.id.list_standard), 0, 2).performClick();
        assertEquals("服务价格：299.0元", text(appoint.findViewById(R.id.order_mount)));

        click(appoint, R.id.data_select);
        Calendar day = nextMonthDay(false);
        pickDay(appoint, day);
        // The third of six time slots is expected to be 10:00, which is joined to the picked day
        // in the expected label.
        item(appoint.findViewById(R.id.time_list_view), 2, 6).performClick();
        click(appoint, R.id.tv_sure);
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) + " 10:00";
        assertEquals(time, text(appoint.findViewById(R.id.data_select)));
        // Confirming the time should hide the date picker.
        assertEquals(View.GONE, appoint.findViewById(R.id.date_pick).getVisibility());

        click(appoint, R.id.btn_enter);
        Screens.waitFor("stored", () -> appoint.isFinishing());
        assertEquals("新增预约成功", toast());
        // The log line must end with the order id, the chosen time and the spec list, which holds
        // only 2011, the id of the first spec.
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("appointment ")
                && l.endsWith(" stored on order 1001: " + time + " specs [\"2011\"]")));
    }

    @Test
    public void appointmentNeedsAnOrderASpecAndATimeAndSundayHasNoSlots() {
        // Order 9999 is unknown to the server: a refusal toast shows and the confirm button then
        // does nothing.
        AddAppointActivity unknown = start(AddAppointActivity.class, new Intent().putExtra(AddAppointActivity.DATA_INFO, "9999"));
        Screens.waitFor("the refusal", () -> "订单不存在".equals(toast()));
        click(unknown, R.id.btn_enter);
        assertFalse(unknown.isFinishing());

        AddAppointActivity appoint = openAppointment();
        // Saving is refused first for the missing spec, then for the missing time, in that order.
        click(appoint, R.id.btn_enter);
        assertEquals("请选择规格", toast());
        item(appoint.findViewById(R.id.list_standard), 0, 2).performClick();
        click(appoint, R.id.btn_enter);
        assertEquals("请选择预约时间", toast());

        click(appoint, R.id.data_select);
        // A Sunday gives an empty slot list, and confirming the date shows the no-slot toast; no
        // appointment line may reach the server log.
        pickDay(appoint, nextMonthDay(true));
        assertEquals(0, appoint.<RecyclerView>findViewById(R.id.time_list_view).getAdapter().getItemCount());
        click(appoint, R.id.tv_sure);
        assertEquals("当前日期无可预约时间段，请选择其他日期", toast());
        assertFalse(server.log().stream().anyMatch(l -> l.startsWith("appointment ")));
    }

    // ---- helpers ----

    private AddAppointActivity openAppointment() {
        Intent intent = new Intent();
        intent.putExtra(AddAppointActivity.DATA_INFO, "1001");
        // TimeDialogAchieve.weekActivity is a static list, so it is emptied before the screen
        // starts; otherwise the wait for six entries could pass on entries left from an earlier
        // test.
        TimeDialogAchieve.weekActivity.clear();
        AddAppointActivity appoint = start(AddAppointActivity.class, intent);
        // Waits until six entries are in weekActivity and the order's two specs are listed.
        Screens.waitFor("the order's specs and the time slots", () -> TimeDialogAchieve.weekActivity.size() == 6
                && appoint.<RecyclerView>findViewById(R.id.list_standard).getAdapter().getItemCount() == 2);
        return appoint;
    }

    /** A day in the second week of next month that is (or is not) a Sunday. */
    private static Calendar nextMonthDay(boolean sunday) {
        // Starts from today plus one month, sets the 8th, then steps a day at a time until being a
        // Sunday matches the argument, so the result lies between the 8th and the 14th. If the 8th
        // is a Saturday, sunday false returns the 8th, while sunday true takes one step to the
        // 9th.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 8);
        while ((day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) != sunday) {
            day.add(Calendar.DATE, 1);
        }
        return day;
    }

    /** Turns the calendar to next month and taps the day on the page shown. */
    private void pickDay(Activity screen, Calendar day) {
        // tv_right turns the calendar one month forward, to the month nextMonthDay chose.
        click(screen, R.id.tv_right);
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        ViewGroup pager = calendar.getMonthViewPager();
        String number = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        Screens.waitFor("the day picked", () -> {
            // The month page on screen is the pager child whose left edge equals the pager's
            // scroll offset; the other children lie off screen.
            View page = Screens.find(pager, v -> v.getParent() == pager && v.getWidth() > 0 && v.getLeft() == pager.getScrollX());
            // Clicks the first TextView on that page holding the day's number, retrying on each
            // poll until the selection matches.
            View cell = page == null ? null : Screens.find(page, v -> v instanceof TextView && text(v).equals(number));
            if (cell != null) {
                cell.performClick();
            }
            // CalendarView months count from 1 while Calendar.MONTH counts from 0, hence the plus
            // one.
            return calendar.getSelectedCalendar().getMonth() == day.get(Calendar.MONTH) + 1
                    && calendar.getSelectedCalendar().getDay() == day.get(Calendar.DAY_OF_MONTH);
        });
    }

    /** The relationship tag with this name, once the tags have loaded. */
    private View tag(Activity edit, String name) {
        TagFlowLayout tags = edit.findViewById(R.id.tag_flow_layout);
        // The editor is expected to load five relationship tags; any other count fails after ten
        // seconds.
        Screens.waitFor("relationship tags", () -> tags.getChildCount() == 5);
        return Screens.find(tags, v -> v instanceof TextView && text(v).equals(name));
    }

    /** The row at position once the list holds count rows. */
    private static View item(RecyclerView list, int position, int count) {
        // Both conditions are needed: the adapter can hold count items before a layout pass has
        // made a holder for position, and no layout is forced here.
        Screens.waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, dispatched straight to the view, make a
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The user's served persons as the server keeps them, through the app's own call. */
    private List<PatientBean> stored() {
        // Asks the server with userFlag set to PHONE and the stored access token, blocking until
        // the first result arrives.
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("userFlag", PHONE);
        return RetrofitManager.getInstance().getPatientLIst(env().access_token, params).blockingFirst();
    }

    /**
     * Each address built here has the same locality, district and coordinates, so only the first
     * address line tells them apart.
     */
    private static Address address(String line) {
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        a.setLocality("北京市");
        a.setSubLocality("东城区");
        a.setLatitude(39.961);
        a.setLongitude(116.417);
        return a;
    }

    /**
     * EventBus subscriber for the list test; patient holds the last PatientBean received.
     */
    public static class Chosen {
        PatientBean patient;

        @Subscribe
        public void on(PatientBean bean) {
            patient = bean;
        }
    }
}
