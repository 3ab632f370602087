/*
 * Gives screens a common base. onCreate locks portrait, inflates the view binding named by the
 * subclass's type argument through its static inflate(LayoutInflater), fetches Env, then calls
 * initView and initData in that order. Subclasses share the binding, env and a
 * CompositeDisposable, which onDestroy disposes along with any open loading dialog. The loading
 * dialog is built once and reused: its animation starts on each show and is reset on dismiss.
 * operateThrowable logs an error, then either asks the user to log in again on an HTTP 401 or
 * shows the message as a toast.
 */
package com.rendaro.ginkgohome.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.util.Env;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;

/**
 * T must be the direct generic argument of the subclass, because onCreate casts
 * getGenericSuperclass to ParameterizedType. A subclass of a subclass, such as one extending
 * WebActivity, gets a plain Class there and fails with ClassCastException.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    /**
     * Set to this in onCreate and used as the Context for toasts, intents and onBack.
     */
    protected BaseActivity activity;
    /**
     * Created by the first showLoadingDialog and reused by later calls. The image view from the
     * same layout must hold an AnimationDrawable, because both show and dismiss cast its drawable.
     */
    private AlertDialog dialog;
    private ImageView view;
    /**
     * Filled once in onCreate unless a subclass set it earlier.
     */
    protected Env env;
    /** Requests that are dropped when the screen is destroyed. */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Reads the first type argument of the direct superclass; for WebActivity extends
        // BaseActivity<ActivityWebBinding> this gives ActivityWebBinding.class.
        Class<T> clz = (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];

        try {
            // Binding classes expose inflate as a static method, so invoke gets a null receiver.
            // If reflection fails, the trace is printed, binding stays null and no content view is
            // set.
            Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        activity = this;
        // If Env.getEnv throws, finish is requested, but initView and initData below still run,
        // with env left null.
        if (env == null) {
            try {
                env = Env.getEnv();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                finish();
            }
        }
        // initView runs before initData, so views are set up before initData fills them.
        initView();
        initData();
    }

    public Env getEnv() {
        return env;
    }

    protected abstract void initView();

    protected abstract void initData();

    public void showToast(String str) {
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (dialog == null) {
            View v = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            view = v.findViewById(R.id.img);
            dialog = new AlertDialog.Builder(this, R.style.ginkgo_Dialog).setView(v).setCancelable(false).create();
        }
        if (dialog != null) {
            dialog.show();
            // Restarts the frame animation on every show, including reuse of the existing dialog.
            AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
            drawable.start();
        }

    }

    public void dismissLoadingDialog() {
        // A dialog that was never created or is already hidden makes this do nothing, so the extra
        // call from onDestroy is fine.
        if (dialog != null && dialog.isShowing()) {
            AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
            // Going back to frame 0 before stopping makes the next show begin from the first
            // frame.
            drawable.selectDrawable(0);
            drawable.stop();
            dialog.dismiss();
        }
    }

    /**
     * Has the single View parameter a click handler needs; the view itself is not used.
     */
    public void onBack(View view) {
        activity.onBackPressed();
    }

    /**
     * What taking or choosing a photo asks for: the camera, and storage before Android 11, where
     * writing the photo still needs it.
     */
    protected static String[] photoPermissions() {
        // Build.VERSION_CODES.R is API 30, so API 29 returns both permissions and API 30 or later
        // returns only CAMERA.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.CAMERA};
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending request callbacks from reaching views after destruction.
        // Dismissing the dialog keeps it from staying attached to the closing window.
        disposables.dispose();
        dismissLoadingDialog();
        super.onDestroy();
    }

    protected void operateThrowable(Throwable throwable) {
        Logger.e(throwable.getMessage());
        // Only a Retrofit HttpException with code 401 leads to the re-login dialog. Every other
        // error, including other HTTP codes, becomes a short toast of its message, which may be
        // null.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            // Back presses and outside touches cannot close the dialog, so its one action is the
            // only way out.
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("登录已过期")
                    .setMessage("请重新登录")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Clears login state through env before opening LoginActivity. This
                            // screen is not finished and stays in the back stack.
                            env.logout();
                            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                            intent.setClass(BaseActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .create().show();
        } else {
            showToast(throwable.getMessage());
        }

    }

}
