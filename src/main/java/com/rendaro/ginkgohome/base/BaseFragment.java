/*
 * Fragment counterpart of the activity base. onCreateView inflates the binding named by the type
 * argument through its static inflate(LayoutInflater, ViewGroup, boolean) without attaching it to
 * the container. onViewCreated then fetches Env and calls initView, and onActivityCreated calls
 * initData with the saved state. The loading dialog belongs to the host activity, which has to be
 * a BaseActivity. Errors are handled as in the activity: a 401 HttpException asks for a new login,
 * and anything else is toasted.
 */
package com.rendaro.ginkgohome.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.util.Env;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import retrofit2.HttpException;

/**
 * T must be the direct generic argument of the subclass, because onCreateView casts
 * getGenericSuperclass to ParameterizedType.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;
    protected Env env;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<T> clz = (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Passing false for attachToParent returns an unattached root, which the fragment
            // manager then adds to the container itself.
            Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // If reflection failed above, binding is null and this line throws NullPointerException.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An IllegalAccessException here is ignored, so env stays null and the fragment carries
        // on, unlike the activity, which finishes.
        if (env == null) {
            try {
                env = Env.getEnv();
            } catch (IllegalAccessException e) {
            }
        }
        // initView runs here, after the view exists; initData waits for onActivityCreated, which
        // comes later, so views are ready first.
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    public abstract void initView();

    public abstract void initData(Bundle savedInstanceState);

    public void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }

    public Env getEnv() {
        return env;
    }

    /**
     * 显示等待框对话框
     */
    public void showLoadingDialog() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    /**
     * Casting the host means a fragment inside any activity that is not a BaseActivity throws
     * ClassCastException here and in showLoadingDialog.
     */
    public void dismissLoadingDialog() {
        ((BaseActivity) getActivity()).dismissLoadingDialog();
    }

    protected void operateThrowable(Throwable throwable) {
        Logger.e(throwable.getMessage());
        // Same rule as the activity: only HTTP 401 triggers the logout dialog, and every other
        // error is toasted.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setTitle("登录已过期")
                    .setMessage("请重新登录")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Opens LoginActivity from the host activity, which keeps running
                            // underneath.
                            env.logout();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setClass(getActivity(), LoginActivity.class);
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
