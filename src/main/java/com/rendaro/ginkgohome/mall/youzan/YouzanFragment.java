/*
 * Shows a Youzan shop page in an embedded browser and keeps its login state matched to the app's
 * account. When the page asks for login, the auth callback opens LoginActivity, fetches a Youzan
 * cookie, or syncs a stored one. EventBus login-success, logout and cancel events drive the same
 * flow, and the fragment is registered for them from onCreate to onDestroy. getYouzanToken posts
 * the user's profile to the backend, and on success it stores the returned cookie and syncs it
 * into the SDK and the view.
 */
package com.rendaro.ginkgohome.mall.youzan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.base.GinkgoApp;
import com.rendaro.ginkgohome.bean.YouzanBean;
import com.rendaro.ginkgohome.databinding.FragmentYouzanBinding;
import com.rendaro.ginkgohome.event.LoginCancelEvent;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.event.LogoutEvent;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link YouzanFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YouzanFragment extends BaseFragment<FragmentYouzanBinding> {

    /**
     * The key's value only has to match between newInstance and onCreate, and both of them use
     * this constant.
     */
    private static final String ARG_PARAM1 = "param2";

    private String mParam1;

    /**
     * Loaded at start and again whenever a login is cancelled.
     */
    final String url = "https://h5.youzan.com/v2/showcase/homepage?alias=YOUR_SHOP_ALIAS";

    public YouzanFragment() {
        // Required empty public constructor
    }


    /**
     * Putting the argument in the Bundle lets it survive when the fragment is recreated and is
     * read back in onCreate.
     */
    public static YouzanFragment newInstance(String param1) {
        YouzanFragment fragment = new YouzanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        // Paired with unregister in onDestroy, so the event handlers below receive events for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }



    @Override
    public void initView() {
        binding.youzanView.needLoading(false);

        binding.youzanView.subscribe(new AbsAuthEvent() {

            /**
             * 当检测到需要登陆的时候，就会触发这个回调事件。在这个事件中，如果是
             * 你的App账户体系中的登陆导购事件， 就会执行登陆的逻辑。
             */
            @Override
            public void call(Context context, boolean isLoginSuccess) {
                // Decides the next step from stored state and ignores isLoginSuccess: with no
                // access token it opens login, with a token but no cookie key it requests one, and
                // otherwise it reuses the saved cookie.
                if (TextUtils.isEmpty(getEnv().access_token)){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    if(TextUtils.isEmpty(getEnv().cookie_key)){
                        getYouzanToken();
                    }else {
                        YouzanToken youzanToken = new YouzanToken();
                        youzanToken.setCookieKey(getEnv().cookie_key);
                        youzanToken.setCookieValue(getEnv().cookie_value);
                        // The cookie goes to both the SDK globally and this browser instance so
                        // the open page sees the login.
                        YouzanSDK.sync(GinkgoApp.getContext(), youzanToken);
                        binding.youzanView.sync(youzanToken);
                    }
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.youzanView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onEventMainThread(LoginSuccessEvent mLoginSuccessEvent){
        // After the app login succeeds, a Youzan cookie is fetched for the new user.
        getYouzanToken();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onEventMainThread(LogoutEvent mLogoutEvent){
        // Clears the Youzan session so the shop no longer shows the old user.
        YouzanSDK.userLogout(getContext());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onEventMainThread(LoginCancelEvent mLoginCancelEvent){
        // Reloads the start page so the view leaves the login-required state.
        binding.youzanView.loadUrl(url);
    }

    private void getYouzanToken(){
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("client_id", "YOUR_YOUZAN_CLIENT_ID");
        // Casts the host to BaseActivity, so hosting this fragment in any other activity throws
        // ClassCastException.
        params.put("open_user_id", ((BaseActivity)getActivity()).getEnv().userName);
        // Gender is sent as "2" when the stored sex is empty; for example, an empty sex sends "2"
        // and "1" is sent as it is.
        params.put("gender", TextUtils.isEmpty(((BaseActivity)getActivity()).getEnv().sex)?
                "2":((BaseActivity)getActivity()).getEnv().sex);
        params.put("nick_name", ((BaseActivity)getActivity()).getEnv().nickName);

        // The request runs on the IO scheduler and results come back on the main thread, where the
        // binding and toasts are touched.
        RetrofitManager.getOtherInstance().getYouzan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YouzanBean>() {
                    @Override
                    public void accept(YouzanBean bean) throws Exception {
                        // Code 0 is treated as success, and any other code only shows the server
                        // message.
                        if (bean.getCode() == 0){
                            YouzanToken youzanToken = new YouzanToken();
                            youzanToken.setCookieKey(bean.getData().getCookie_key());
                            youzanToken.setCookieValue(bean.getData().getCookie_value());
                            // Saving the cookie lets later auth callbacks take the stored-cookie
                            // branch without a new request.
                            getEnv().keepYouzanCookie(bean.getData());
                            YouzanSDK.sync(GinkgoApp.getContext(), youzanToken);
                            binding.youzanView.sync(youzanToken);
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        showToast(e.getMessage());
                        // On a network or parse error it shows and logs the message and closes any
                        // loading dialog.
                        dismissLoadingDialog();
                        Logger.e(e.getMessage());
                    }
                });
    }
}
