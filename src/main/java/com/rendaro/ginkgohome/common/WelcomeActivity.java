/*
 * Runs the splash screen. On first run, when no consent is stored, it shows a consent dialog that
 * cannot be cancelled. Otherwise it starts a 3-second timer that opens HomeActivity. Agreeing
 * records consent, runs the app's lazy initialization and opens GuideActivity, while disagreeing
 * records refusal and also opens GuideActivity. The timer's Disposable is shared with the skip
 * button and onDestroy: skip disposes it before entering, and the timer disables skip before
 * entering, so that home is entered only once. The dialog text turns three bracketed titles into
 * tappable spans that open pages in WebActivity.
 */
package com.rendaro.ginkgohome.common;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.GinkgoApp;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.databinding.ActivityWelcomeBinding;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * This stays null until startClock runs, so it is still null on the first-run path, where the
     * dialog is shown instead.
     */
    private Disposable timerDisposable;

    @Override
    protected void initView() {
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap enters: skip turns off and the timer is cancelled.
                binding.btnSkip.setEnabled(false);
                // The null check covers a skip tap made before any timer exists.
                if (timerDisposable != null) {
                    timerDisposable.dispose();
                }
                enter();
            }
        });
    }

    @Override
    protected void initData() {
       // An empty or null value means no choice has been stored yet, so consent must be asked.
       if (TextUtils.isEmpty(getEnv().hasAgree)){
           showAgreeDialog();
       }else{
           // Only "has" triggers the lazy initialization; any other stored value still gets the
           // timer but skips it.
           if (getEnv().hasAgree.equals("has")){
               GinkgoApp.getLazyContext().initLazyAll();
               startClock();
           }else{
               startClock();
           }
       }
    }

    private void startClock(){
        // The timer waits off the main thread and its result is delivered on the main thread,
        // because enter() starts an activity and the callback touches the button.
        timerDisposable = Completable.timer(3, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Action() {
                   @Override
                   public void run() throws Exception {
                       // Disabling skip stops a late tap from calling enter() a second time.
                       binding.btnSkip.setEnabled(false);
                       enter();
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                        // A timer error still enters the app, so the splash cannot get stuck.
                        enter();
                   }
               });
    }


    private void showAgreeDialog(){
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(activity);
        builder.setSkinManager(QMUISkinManager.defaultInstance(activity));
        builder.setLayout(R.layout.layout_agree_protocol);

        QMUIDialog dialog = builder.create(R.style.dialog_keeper);
        // The user must tap agree or disagree; back and outside touches cannot dismiss the dialog.
        dialog.setCancelable(false);
        TextView  agreeView = dialog.findViewById(R.id.agree);
        TextView disagreeView = dialog.findViewById(R.id.disagree);
        QMUISpanTouchFixTextView contentView = dialog.findViewById(R.id.content);
        contentView.setMovementMethodDefault();
        // Together with the default movement method, this lets the spans in the content take taps.
        contentView.setNeedForceEventToParent(true);
        contentView.setText(generateSp(contentView,getResources().getString(R.string.agree_protocol)));

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getEnv().setAgree();
                // The same lazy initialization runs on later launches when hasAgree is "has".
                GinkgoApp.getLazyContext().initLazyAll();
                startActivity(new Intent(activity, GuideActivity.class));
                finish();
            }
        });

        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A refusal is stored and the flow still continues to GuideActivity, but without
                // the lazy initialization.
                getEnv().setAgreeFalse();
                startActivity(new Intent(activity, GuideActivity.class));
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Each of the three titles is scanned for every occurrence, and each occurrence becomes a
     * tappable span. For example, if "《用户服务协议》" (8 chars) starts at index 10, the span covers
     * [10,18) and the search resumes at 18. Each loop ends when indexOf returns -1.
     */
    private SpannableString generateSp(TextView textView, String content){
        SpannableString sp = new SpannableString(content);
        int preLength = 0;
        int nextLength = "《用户服务协议》".length();
        while (true){
            int weight = content.indexOf("《用户服务协议》", preLength);
            if (weight <= -1){
                break;
            }
            // Moving the cursor past the match guarantees progress, so the loop terminates.
            preLength = weight + nextLength;
            sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(activity,WebActivity.class);
                    intent.putExtra("DATA","file:///android_asset/web/protocol.html");
                    startActivity(intent);
                }
            }, weight, preLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // This uses the same scan with its own cursor, so the title searches do not affect each
        // other.
        int jPreviousLength = 0;
        int jNextLength = "《隐私政策条款》".length();
        while (true){
            int jWeight = content.indexOf("《隐私政策条款》", jPreviousLength);
            if (jWeight <= -1){
                break;
            }
            jPreviousLength = jWeight + jNextLength;
            sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(activity,WebActivity.class);
                    intent.putExtra("DATA","https://portal.example/secret.html");
                    startActivity(intent);
                }
            }, jWeight, jPreviousLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // This is the third scan with a separate cursor; its spans open a different page.
        int nPreLength = 0;
        int nNextLength = "《第三方SDK类服务商说明》".length();
        while (true){
            int nWeight = content.indexOf("《第三方SDK类服务商说明》", nPreLength);
            if (nWeight <= -1){
                break;
            }
            nPreLength = nWeight + nNextLength;
            sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(activity,WebActivity.class);
                    intent.putExtra("DATA","https://portal.example/SDK.html");
                    startActivity(intent);
                }
            }, nWeight, nPreLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return sp;
    }

    private void enter(){
        // finish() removes the splash from the back stack, so going back from home does not return
        // here.
        startActivity(new Intent(activity,HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing on destroy stops a pending timer from calling enter() on a finished activity.
        if ((timerDisposable != null) && (!timerDisposable.isDisposed())){
            timerDisposable.dispose();
        }
    }
}
