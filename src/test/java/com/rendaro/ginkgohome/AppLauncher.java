/*
 * Runs the app under Robolectric as an ordinary Java program: main hands the single JUnit test to
 * JUnitCore, and the test starts BackendServer, publishes its address through the ginkgo.base.url
 * system property, then launches whichever activity the package's launch intent names. Each screen
 * it reaches goes through show, which prints the visible view tree through print and draws the
 * decor view into a PNG under target/screens. When a dialog is showing after launch, the test
 * agrees, captures the next screen and builds the same activity a second time before capturing the
 * welcome and home screens. The server is stopped in finally, whatever step fails.
 */
package com.rendaro.ginkgohome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import ginkgo.backend.BackendServer;

/**
 * The app's start: Robolectric is its host. Runs the manifest's LAUNCHER activity with the backend
 * stand-in on a free loopback port, prints the view tree of each screen it reaches and writes a PNG of
 * it to target/screens. A first run shows the consent dialog; agreeing leads to the guide; the next
 * start (consent stored) goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * JUnitCore runs the test outside any build tool, so the class works as a plain entry point;
     * failure traces are printed before exiting, and the exit status is 0 only when the test
     * passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the operating system pick a free port, and the property is set before the
        // first activity is built, so the app is given this server's address.
        BackendServer server = BackendServer.start(0);
        System.setProperty("ginkgo.base.url", server.baseUrl());
        try {
            // The launcher activity is resolved from the package manager rather than named here,
            // so the class follows the manifest; a package without a launcher entry gives null and
            // the next line throws.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.rendaro.ginkgohome");
            // setup drives the activity through create, start and resume and makes it visible, so
            // its first dialog or timer is already under way when the next line looks.
            Activity welcome = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            // getLatestDialog returns the most recently created dialog or null; a start that
            // creates none skips the whole branch.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                show("consent", consent.getWindow().getDecorView());
                consent.findViewById(R.id.agree).performClick();
                // The screen started from welcome after the agree click is captured as the guide.
                show("guide", Screens.next(welcome).getWindow().getDecorView());
                // A fresh welcome built from the same launch intent imitates the next start of the
                // app, so the welcome captured below is the run that comes after the agree click.
                welcome = Robolectric.buildActivity(welcome.getClass(), launch).setup().get();
            }
            show("welcome", welcome.getWindow().getDecorView());
            // Home follows welcome only after a wait, so Screens.next gets a limit of 5000 here
            // instead of its default.
            show("home", Screens.next(welcome, 5000).getWindow().getDecorView());
        } finally {
            // Stopping in finally frees the port even when a screen is missing or drawing fails.
            server.stop();
        }
    }

    private static void show(String name, View root) throws Exception {
        // Screens.idle runs first, so work the screen queued can finish before the tree is printed
        // and drawn.
        Screens.idle(300);
        System.out.println("== " + name + " ==");
        print(root, "");
        // A view that was never laid out, such as a dialog's decor view here, has width 0, and
        // Bitmap.createBitmap rejects a zero size, so such a view is measured and laid out into an
        // exact 1080 by 1920 frame first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under NATIVE graphics mode, draw writes real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> target/screens/" + name + ".png");
    }

    /**
     * Depth-first walk with two more spaces of indent per level; a view that is not VISIBLE is
     * skipped together with its whole subtree. Example: a FrameLayout holding a TextView #title
     * with text Hi prints FrameLayout, then two spaces and TextView #title "Hi".
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException (Resources.NotFoundException) for
                // an id with no resource entry, so only the name is left out, not the line.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        // Buttons and EditTexts are TextViews too, so their text is printed; empty text adds
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
