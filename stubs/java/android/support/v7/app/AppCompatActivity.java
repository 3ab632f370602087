// Stand-in for the old support library's AppCompatActivity (android.support.v7.app), which uCrop 2.2.0's
// UCropActivity extends: with it the app's uCrop.start(activity) can load UCropActivity and build its
// intent, as the support library's successor (androidx appcompat) does for the rest of the app.
package android.support.v7.app;

/**
 * The support library's class does not extend the androidx one.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
