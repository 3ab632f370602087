package com.rendaro.ginkgohome;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: let the main looper run while the app's background work (RxJava, HTTP) ends. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper for about the given time. */
    public static void idle(long millis) {
        // A do-while runs the looper at least once, even for 0 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // Returns without running the looper when the condition already holds. The timeout is
        // checked only before each further run.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** The activity that the given one starts next, created and resumed. */
    public static Activity next(Activity from) {
        return next(from, 10000);
    }

    public static Activity next(Activity from, long timeoutMillis) {
        Intent intent;
        long end = System.currentTimeMillis() + timeoutMillis;
        // getNextStartedActivity takes the intent off the queue, so each call returns the
        // following one.
        while ((intent = shadowOf(from).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        try {
            // Robolectric only records the intent; the activity is built from its component and
            // set up (created, started, resumed) here.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root (itself included, depth first) that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        // The loop condition stops at once for a view that is not a ViewGroup.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the adapter's first item, then bound to its second item, as a recycled row is. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View bindTwice(Activity screen, BaseQuickAdapter adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // Both binds use the view type of position 0; the adapter needs at least two items.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        return row.itemView;
    }

    private static void sleep() {
        try {
            // The 20 ms pause lets background threads post their results between looper runs.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
