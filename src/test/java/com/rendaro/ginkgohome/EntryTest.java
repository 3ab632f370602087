/*
 * Covers the first screens: welcome with and without stored consent, the guide's last page and the
 * home screen's two tabs. Storage of the consent is proved by dropping the cached Env and reading
 * it again, so the value has to come back from what Env saved. Tab switches are observed both
 * through the static HomeActivity.currentTab and through the VideoEvent types that a subscriber
 * registered on the default EventBus collects.
 */
package com.rendaro.ginkgohome;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.ginkgohome.common.GuideActivity;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.common.WelcomeActivity;
import com.rendaro.ginkgohome.event.VideoEvent;
import com.rendaro.ginkgohome.util.Env;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Start: consent on first run, guide, later runs, the home screen's tabs. */
public class EntryTest extends AppTestBase {

    @Test
    public void firstRunAsksConsentAndAgreeingOpensGuideAndIsStored() throws Exception {
        Activity welcome = start(WelcomeActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.agree).performClick();

        assertEquals(GuideActivity.class, Screens.next(welcome).getClass());
        // Clearing the static Env.env makes env() build a new instance, so the assert reads the
        // consent back from storage rather than from memory.
        Field field = Env.class.getDeclaredField("env");
        field.setAccessible(true);
        field.set(null, null);
        assertEquals("has", env().hasAgree);
    }

    @Test
    public void laterRunGoesHomeAfterTheTimer() {
        env().setAgree();
        Activity welcome = start(WelcomeActivity.class);
        // Either no dialog was ever created or the latest one is not showing; both count as no
        // consent prompt.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // A limit of 6000 is passed, longer than the default, since home follows welcome only
        // after a timer.
        assertEquals(HomeActivity.class, Screens.next(welcome, 6000).getClass());
    }

    @Test
    public void lastGuidePageEntersHome() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        int last = pager.getAdapter().getItemCount() - 1;
        // Jumping without smooth scrolling lets the page settle within the short idle below.
        pager.setCurrentItem(last, false);
        Screens.idle(100);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the holder
        // for the last position is null unless that page is laid out, hence the jump and idle
        // above.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.enter).performClick();

        assertEquals(HomeActivity.class, Screens.next(guide).getClass());
    }

    @Test
    public void tabsSwitchPagesAndTellTheTabsToRefresh() {
        HomeActivity home = start(HomeActivity.class);
        VideoEvents events = new VideoEvents();
        EventBus.getDefault().register(events);

        home.findViewById(R.id.service_tab).performClick();
        Screens.idle(100);
        // The service tab gives index 1 and event type 1; the home tab gives index 0 and type 2.
        // Only the last collected event is checked, so earlier events do not matter.
        assertEquals(1, HomeActivity.currentTab);
        assertEquals(Integer.valueOf(1), events.types.get(events.types.size() - 1));

        home.findViewById(R.id.home_tab).performClick();
        Screens.idle(100);
        assertEquals(0, HomeActivity.currentTab);
        assertEquals(Integer.valueOf(2), events.types.get(events.types.size() - 1));
    }

    public static class VideoEvents {
        /**
         * EventBus's default thread mode calls on in the posting thread, so the list is filled
         * before performClick returns when the post happens there.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(VideoEvent event) {
            types.add(event.getType());
        }
    }
}
