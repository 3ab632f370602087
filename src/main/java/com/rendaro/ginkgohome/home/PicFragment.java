/*
 * Shows one image card and shares a snapshot of it to WeChat chat or Moments. initData loads the
 * card's getFengMianUrl image. Tapping the share icon or text opens a two-item bottom sheet, and
 * the choice goes to shareWechat. That method shows the logo and QR views, and 200 ms later
 * snapshots underBg and sends it with a thumbnail through the IWXAPI made in onCreate.
 * ShareHandler then hides the overlays 100 ms later; the share is logged as soon as it is chosen,
 * before the delayed send.
 */
package com.rendaro.ginkgohome.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.databinding.FragmentPicBinding;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.LogPointTool;
import com.rendaro.ginkgohome.util.LogPointType;
import com.rendaro.ginkgohome.util.Snapshot;
import com.rendaro.ginkgohome.util.WechatUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class PicFragment extends BaseFragment<FragmentPicBinding> {
    /**
     * Thumbnail side in pixels; both sides use it, so the image is squeezed to a square whatever
     * its shape.
     */
    private static final int THUMB_SIZE = 150;
    IWXAPI api;
    /**
     * Holds the fragment only weakly, so a queued hide message does not keep a closed fragment in
     * memory.
     */
    private ShareHandler mShareHandler = new ShareHandler(this);
    private int mTargetScene = 0;
    private static final String DATA = "param1";

    private NewsBean data;

    public static PicFragment newInstance(NewsBean keyData) {
        PicFragment fragment = new PicFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, keyData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The API object is built and registered before super.onCreate, since the delayed send in
        // shareWechat uses it.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (NewsBean) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public void initView() {
        binding.cardOperate.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareData();
            }
        });
        binding.cardOperate.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareData();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageLoader.loadImage(data.getFengMianUrl(), binding.bg);
    }

    private void shareData() {

        new QMUIBottomSheet.BottomGridSheetBuilder(getActivity())
                .addItem(R.drawable.icon_wechat_share, "分享到微信", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_circle_share, "分享到朋友圈", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setAddCancelBtn(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getActivity()))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // Tags 0 and 1 were set by addItem above. Tag 0 shares to a chat session
                        // through shareWechat(1), tag 1 shares to the timeline through
                        // shareWechat(2), and any other tag only closes the sheet.
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                shareWechat(1);
                                break;
                            case 1:
                                shareWechat(2);
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    private void shareWechat(int target) {
        // The overlays are made visible before the snapshot so they appear in the shared image.
        binding.logo.setVisibility(View.VISIBLE);
        binding.qr.setVisibility(View.VISIBLE);

        // The 200 ms wait gives the views time to draw the overlays before underBg is copied.
        binding.qr.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Target 1 picks the chat session; every other value picks the timeline.
                if (target == 1) {
                    mTargetScene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                }
                Snapshot snapshot = new Snapshot(binding.underBg);
                Bitmap bitmap = snapshot.apply();

                WXImageObject imgObj = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The thumbnail is scaled before recycle, since a recycled bitmap can no longer be
                // read.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                bitmap.recycle();
                msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTargetScene;
                api.sendReq(req);
                mShareHandler.sendEmptyMessage(0);
            }
        }, 200);
        LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.HomeShare, "", "", null);
    }

    /**
     * Gives the type followed by the millisecond clock, such as "img" and then the digits, or the
     * bare clock value when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Static so that it keeps no hidden link to the fragment, only the weak one.
     */
    static class ShareHandler extends Handler {
        private WeakReference<PicFragment> weakReference;

        ShareHandler(PicFragment fragment) {
            this.weakReference = new WeakReference(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final PicFragment fragment = weakReference.get();
            fragment.binding.logo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.binding.logo.setVisibility(View.GONE);
                    fragment.binding.qr.setVisibility(View.GONE);
                }
            }, 100);
        }
    }
}
