/*
 * Shows one tip card, its getFengMianUrl image under the getNeiRongTxt title, and shares a
 * snapshot of it to WeChat. Tapping the share icon or text opens a bottom sheet, and the choice
 * goes to shareWechat. That method shows the logo and QR views, waits 200 ms, snapshots underBg
 * and sends it with a thumbnail through the IWXAPI registered in onCreate. The overlays are hidden
 * in that same runnable right after the send, with no handler involved.
 */
package com.rendaro.ginkgohome.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.databinding.FragmentTipsBinding;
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

public class TipsFragment extends BaseFragment<FragmentTipsBinding> {
    /**
     * Side of the square thumbnail in pixels; the snapshot is scaled to it in both directions.
     */
    private static final int THUMB_SIZE = 150;
    IWXAPI api;
    private int mTargetScene = 0;
    private static final String DATA = "param1";

    private NewsBean data;

    public static TipsFragment newInstance(NewsBean keyData) {
        TipsFragment fragment = new TipsFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, keyData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Made before super.onCreate, so the api exists for the share runnable that runs later.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initData dereferences data, so the fragment is expected to be created through
            // newInstance with a card.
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
        binding.title.setText(data.getNeiRongTxt());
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
                        // Tag 0 sends to a chat session and tag 1 to the timeline; any other tag
                        // only closes the sheet.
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
        binding.logo.setVisibility(View.VISIBLE);
        binding.qr.setVisibility(View.VISIBLE);

        // The delay lets the newly shown logo and QR draw, so the snapshot of underBg includes
        // them.
        binding.qr.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Target 1 means the chat session; any other value means the timeline.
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
                // Scaling must come before recycle, which makes the full bitmap unreadable.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                bitmap.recycle();
                msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTargetScene;
                api.sendReq(req);
                // The overlays are hidden in the same pass, just after the request is handed to
                // WeChat.
                binding.logo.setVisibility(View.GONE);
                binding.qr.setVisibility(View.GONE);
            }
        }, 200);
        // Logged at once when a target is picked, not after the delayed send has run.
        LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.HomeShare, "", "", null);
    }

    /**
     * Prefix plus the current time in milliseconds; a null prefix leaves only the time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
