/*
 * Tests MainActivity's menu, LocationActivity and ScanActivity on top of AppTestBase's per-test
 * backend and cleared state. Menu tests click a button found by its label through tap and check
 * the activity Screens.next reports as opened. For the scan button, Robolectric records the
 * permission request as a started activity, so answer takes it off the queue, checks what was
 * asked and feeds back the chosen results. The location test preloads a last known GPS fix before
 * the screen starts; the scan tests call ScanActivity's and ZBarView's callbacks directly instead
 * of using a camera, then read the vibrator shadow, the view state and the log ShadowLog captured.
 */
package com.rendaro.ginkgohome;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import com.rendaro.ginkgohome.base.GinkgoApp;
import com.rendaro.ginkgohome.common.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device screens: MainActivity's menu, the location screen, the scan screen. */
public class DeviceScreensTest extends AppTestBase {

    /**
     * The scan box's tip after dark light is its own tip with this text appended after a newline,
     * so the test compares tip + DARK_TIP.
     */
    private static final String DARK_TIP = "\n环境过暗，请打开闪光灯";

    /** Clicks the menu button with the given words (its android:onClick runs). */
    private static void tap(Activity main, String words) {
        // The four menu ids are tried in order and the first whose text equals words exactly is
        // clicked; with no match the test fails. performClick returns true only when a click
        // listener, here the one android:onClick sets, ran.
        for (int id : new int[]{R.id.textView, R.id.textView2, R.id.textView3, R.id.textView4}) {
            Button button = main.findViewById(id);
            if (words.equals(button.getText().toString())) {
                assertTrue(button.performClick());
                return;
            }
        }
        throw new AssertionError("no button " + words);
    }

    /** Answers the permission dialog the tap opened, as the system hands the answer back. */
    private static void answer(MainActivity main, int camera, int storage) {
        ShadowActivity shadow = shadowOf(main);
        // Taking the permission request off the queue also means a later getNextStartedActivity
        // sees only what the activity starts after it.
        Intent dialog = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The order must be camera, then storage, because the results array below is matched to
        // the names by position.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(asked));
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{camera, storage});
        // receiveResult delivers the result the way the system returns a permission answer, so the
        // activity's permission callback runs with the given grant codes.
        shadow.receiveResult(dialog, Activity.RESULT_OK, result);
    }

    /** The scan screen, with the app's log output on (as after the user's consent). */
    private static ScanActivity startScan() {
        ((GinkgoApp) RuntimeEnvironment.getApplication()).initLazyAll();
        // initLazyAll runs before the log is cleared, so its own startup lines are dropped and
        // logged sees only what the scan screen writes afterwards.
        ShadowLog.clear();
        return start(ScanActivity.class);
    }

    private static boolean logged(String text) {
        // Matches any tag and level; a message only has to contain the text.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    private static void grant(String... permissions) {
        // Granting on the application means permission checks made through the app report these as
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    // --- MainActivity's menu

    @Test
    public void serviceOpensHome() {
        MainActivity main = start(MainActivity.class);
        tap(main, "服务");
        // Screens.next(main) gives the activity main started, compared by class.
        assertEquals(HomeActivity.class, Screens.next(main).getClass());
    }

    @Test
    public void locationOpensLocationScreen() {
        MainActivity main = start(MainActivity.class);
        tap(main, "定位");
        assertEquals(LocationActivity.class, Screens.next(main).getClass());
    }

    @Test
    public void scanAsksForPermissionsRefusedDoesNothingAcceptedOpensScanner() {
        MainActivity main = start(MainActivity.class);

        // First round: camera granted, storage refused. After an idle, nothing beyond the already
        // consumed permission intent was started.
        tap(main, "扫码");
        answer(main, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        Screens.idle(100);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The second tap must ask again (answer asserts a fresh request), and with both granted
        // the scanner opens.
        tap(main, "扫码");
        answer(main, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(ScanActivity.class, Screens.next(main).getClass());
    }

    // --- LocationActivity

    @Test
    public void locationScreenShowsTheFixAsToast() {
        // Permissions are granted and the fix is set before the screen starts, so it is there when
        // the screen asks for a location.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        start(LocationActivity.class);
        // The expected toast joins latitude and longitude with two dashes: 31.25 and 121.5 give
        // 31.25--121.5.
        Screens.waitFor("the fix's toast", () -> "31.25--121.5".equals(toast()));
    }

    // --- ScanActivity

    @Test
    public void darkLightTipIsAddedOnceAndRemovedWhenLightAgain() {
        ScanActivity scan = start(ScanActivity.class);
        ZBarView zbar = scan.findViewById(R.id.zbarview);
        String tip = zbar.getScanBoxView().getTipText();

        // Reporting dark twice must append the tip once: the result is tip + DARK_TIP, not tip +
        // DARK_TIP + DARK_TIP.
        scan.onCameraAmbientBrightnessChanged(true);
        scan.onCameraAmbientBrightnessChanged(true);
        assertEquals(tip + DARK_TIP, zbar.getScanBoxView().getTipText());

        // Light again must restore the original tip exactly, not leave a trailing newline.
        scan.onCameraAmbientBrightnessChanged(false);
        assertEquals(tip, zbar.getScanBoxView().getTipText());
    }

    @Test
    public void tapAfterAScanRestartsScanningAndVibrates() {
        ScanActivity scan = startScan();
        ZBarView zbar = scan.findViewById(R.id.zbarview);
        Vibrator vibrator = (Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE);

        // Before any decode, a click leaves the vibrator off.
        zbar.performClick(); // still scanning: no restart
        assertFalse(shadowOf(vibrator).isVibrating());

        // onFrameDecoded feeds a result as if the camera had read one; the click after it must
        // vibrate for 200 ms and hide tv_show.
        zbar.onFrameDecoded("first");
        zbar.performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertEquals(View.GONE, scan.findViewById(R.id.tv_show).getVisibility());

        // A second decode after the restart must reach the log, which shows scanning resumed; this
        // relies on the log output startScan switches on.
        zbar.onFrameDecoded("second-code");
        assertTrue(logged("second-code"));
    }
}
