/*
 * Profile screen that shows nickname, phone, avatar, sex and WeChat binding from getEnv() and
 * handles edits to each. Nickname and sex edits only set hasChange; they reach the server when the
 * user confirms the dialog shown on back press, and the screen closes once that update succeeds.
 * Avatar changes go from gallery or camera through a UCrop crop to an upload that stores the new
 * head URL and posts UserInfoChangeEvent. WeChat binding sends an SDK auth request and then waits
 * for a WxUserBean on EventBus.
 */
package com.rendaro.ginkgohome.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.WxUserBean;
import com.rendaro.ginkgohome.databinding.ActivityUserInfoBinding;
import com.rendaro.ginkgohome.event.LogoutEvent;
import com.rendaro.ginkgohome.event.UngisterEvent;
import com.rendaro.ginkgohome.event.UserInfoChangeEvent;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.google.gson.JsonElement;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    /**
     * Used both to create the IWXAPI and to register the app with it in initView.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Request codes for the gallery picker and the camera capture; UCrop's own REQUEST_CROP marks
     * the crop result in onActivityResult.
     */
    private static final int REQUEST_CODE_GALLEY = 100;
    private static final int REQUEST_CODE_CAPTURE = 24;
    /**
     * Output file of the latest crop, located in the cache directory.
     */
    private Uri avatarUri;
    /**
     * Set by a confirmed nickname or a sex toggle; onBackPressed reads it to decide whether to ask
     * before leaving.
     */
    private boolean hasChange = false;
    IWXAPI api;
    private MediaStoreCompat mediaStoreCompat;
    /**
     * True once the account has a WeChat id or a bind call succeeded; while true, tapping the
     * status does nothing.
     */
    private boolean hasWechat = false;

    @Override
    protected void initData() {
        binding.nick.setText(getEnv().nickName);
        binding.phone.setText(getEnv().phone);
        ImageLoader.loadImageError(getEnv().photo, binding.avatar, R.drawable.icon_head);
        // Sex "1" checks the male button; an empty value or any other number leaves it unchecked,
        // and updateUserInfo then sends "2".
        if (!TextUtils.isEmpty(getEnv().sex) && Integer.parseInt(getEnv().sex) == 1) {
            binding.male.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so loading the stored value does
        // not mark the form as changed.
        binding.male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                hasChange = true;
            }
        });
        if (TextUtils.isEmpty(getEnv().wxId)) {
            binding.tvWechatStatus.setText("未绑定");
        } else {
            binding.tvWechatStatus.setText("已绑定");
            hasWechat = true;
        }
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; this registration delivers WxUserBean and
        // UngisterEvent to this screen.
        EventBus.getDefault().register(this);
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        binding.nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNick();
            }
        });
        binding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeHead();
            }
        });
        // The camera option in the avatar sheet dispatches its capture through mediaStoreCompat,
        // so it must be created and given its capture strategy here first.
        mediaStoreCompat = new MediaStoreCompat(this);

        CaptureStrategy strategy = new CaptureStrategy(true, "com.rendaro.ginkgohome");
        mediaStoreCompat.setCaptureStrategy(strategy);
        binding.tvWechatStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeWechatStatus();
            }
        });
        binding.tvUnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unRegisterReason();
            }
        });
        // Created once per screen; changeWechatStatus calls isWXAppInstalled and sendReq on it.
        api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        api.registerApp(WX_APP_ID);
    }

    /**
     * Acts only while no WeChat account is bound; there is no unbinding path here. The request
     * opens the WeChat client, and this screen expects the outcome as a WxUserBean posted on
     * EventBus, which onEventMainThread hands to bindWechat.
     */
    private void changeWechatStatus() {
        // 绑定微信
        if (!hasWechat) {
            if (!api.isWXAppInstalled()) {
                showToast("您还未安装微信客户端！");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
            // WeChat returns the state value with the auth response.
            req.state = "ginkgo_home";
            api.sendReq(req);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxUserBean bean) {
        bindWechat(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UngisterEvent event) {
        finish();
    }

    /**
     * Sends the phone number with the openid and unionid. The status switches to bound only on
     * success, so after a failure hasWechat stays false and the user can tap again.
     */
    private void bindWechat(WxUserBean bean) {
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("phone", getEnv().phone);
        params.put("openid", bean.getOpenid());
        params.put("unionid", bean.getUnionid());
        RetrofitManager.getInstance().bindWechat(getEnv().access_token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        hasWechat = true;
                        binding.tvWechatStatus.setText("已绑定");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                        showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void changeHead() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The chooser opens only after the photo permissions are granted; if any is refused,
        // nothing happens.
        rxPermissions.request(photoPermissions())
                .subscribe(b -> {
                    if (b) {
                        // selectCount 2 adds exactly the gallery and camera items, and
                        // withCheckedIcon false skips setCheckedIndex.
                        showBottomSheetList(false, false, false, null, 2,
                                false, false);
                    }
                });
    }

    /**
     * Builds a QMUI bottom list sheet. Items are added in order, with item 1 as the gallery entry
     * and every later one as camera, so position 0 picks from the gallery and any other position
     * opens the camera.
     */
    private void showBottomSheetList(boolean gravityCenter, boolean addCancelBtn, boolean skinChange, CharSequence tag,
                                     int selectCount, boolean allowDrag, boolean withCheckedIcon) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        builder.setGravityCenter(gravityCenter)
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .setTitle(tag)
                .setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(withCheckedIcon)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {//选择相册提取图片
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            startActivityForResult(intent, REQUEST_CODE_GALLEY);
                        } else {//打开相机拍摄图片
                            mediaStoreCompat.dispatchCaptureIntent(activity, REQUEST_CODE_CAPTURE);
                        }
                    }
                });
        if (withCheckedIcon) {
            builder.setCheckedIndex(40);
        }
        for (int i = 1; i <= selectCount; i++) {
            if (i == 1) {
                builder.addItem("选取照片");
            } else {
                builder.addItem("拍照");
            }
        }
        builder.build().show();
    }

    /**
     * Three results chain here: a gallery URI and a finished capture both go to startCrop, and the
     * crop result is shown and uploaded. Results other than RESULT_OK, such as a cancelled pick,
     * go to the superclass and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLEY) {
                Uri uri = data.getData();
                if (uri != null) {
                    startCrop(uri);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                avatarUri = UCrop.getOutput(data);
                ImageLoader.loadImage(avatarUri, binding.avatar);
                // The new picture is shown before the upload finishes; if the upload fails, it
                // stays on screen while the stored head URL is unchanged.
                uploadPic(avatarUri.getPath());
            }
            if (requestCode == REQUEST_CODE_CAPTURE) {//拍照选取
                // The capture writes to the URI that MediaStoreCompat created when it dispatched
                // the camera intent, so that URI is read back here.
                startCrop(mediaStoreCompat.getCurrentPhotoUri());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The file is sent as multipart part "unloadFile" with the user name in a TreeMap; an empty
     * path returns before any dialog is shown.
     */
    private void uploadPic(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            return;
        }
        showLoadingDialog();
        File file = new File(picPath);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part toPart = MultipartBody.Part.createFormData("unloadFile", file.getName(), requestBody);
        Map<String, String> params = new TreeMap<>();
        params.put("userName", getEnv().userName);
        RetrofitManager.getInstance().uploadHead(getEnv().access_token, toPart, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        dismissLoadingDialog();
                        // The server returns the new head URL, and storing it and posting
                        // UserInfoChangeEvent lets other screens refresh. hasChange is not set,
                        // since the avatar is saved at once.
                        getEnv().updateUserHead(url);
                        EventBus.getDefault().post(new UserInfoChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    private void startCrop(Uri uri) {
        // A random name per crop means an earlier result in the cache dir is never overwritten.
        String cropName = UUID.randomUUID() + "user_pic.png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), cropName)));
        uCrop.withAspectRatio(1, 1);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.base_color));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.base_color_light));
        // withAspectRatio(1, 1) gives a square starting frame, but free-style crop lets the user
        // change the ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Confirm accepts only non-empty text and updates the label and hasChange; nothing is sent
     * until the back-press dialog is confirmed. Cancel keeps the old nickname.
     */
    private void updateNick() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(activity);
        builder.setTitle("标题")
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .setPlaceholder("在此输入您的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        if (text != null && text.length() > 0) {
                            binding.nick.setText(text);
                            dialog.dismiss();
                            hasChange = true;
                        } else {
                            Toast.makeText(activity, "请填入昵称", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Same order as unregisterAfter in UnregisterActivity, but posts LogoutEvent: local state is
     * cleared first, and a TUIKit logout failure is only logged.
     */
    private void logout() {
        getEnv().logout();
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.d("logout_err");
            }
        });
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    private void unRegisterReason() {
        Intent intent = new Intent(activity, UnregisterReasonActivity.class);
        startActivity(intent);
    }

    /**
     * Sends username, xh, nickname and sex ("1" when male is checked, otherwise "2"). On success
     * the same values go to getEnv(), UserInfoChangeEvent is posted and the screen closes. On
     * failure operateThrowable handles the error and the screen stays open with hasChange still
     * true.
     */
    private void updateUserInfo() {
        showLoadingDialog();
        Map<String, Object> params = new TreeMap<>();
        params.put("username", getEnv().userName);
        params.put("xh", getEnv().xh);
        params.put("nickName", binding.nick.getText().toString());
        params.put("sex", binding.male.isChecked() ? "1" : "2");
        RetrofitManager.getInstance().updateUserInfo(getEnv().access_token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        getEnv().updateUserInfo(binding.nick.getText().toString(),
                                binding.male.isChecked() ? "1" : "2");
                        EventBus.getDefault().post(new UserInfoChangeEvent());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        operateThrowable(throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * With pending edits, cancel discards them and closes, while confirm saves and closes only
     * after the request succeeds. Without edits the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (hasChange) {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("您的信息已变动")
                    .setMessage("确定要修改吗？")
                    .setSkinManager(QMUISkinManager.defaultInstance(activity))
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .addAction(0, "确定",
                            QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    updateUserInfo();
                                }
                            }).create(R.style.QMUI_Dialog).show();
        } else {
            super.onBackPressed();
        }
    }
}
