/*
 * Shows one news item's cover image and title, and lets the user open or share it. The NewsBean
 * travels in the fragment arguments written by newInstance and is read back in onCreate. initView
 * and initData then use it, so data is only set when the fragment was built through newInstance.
 * Tapping the cover opens WebActivity with the item's link. Tapping the share icon or the share
 * text opens a bottom grid sheet, and the chosen item sends a WeChat webpage message through the
 * IWXAPI created in onCreate, then logs a share point.
 */
package com.rendaro.ginkgohome.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.databinding.FragmentArticleBinding;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.LogPointTool;
import com.rendaro.ginkgohome.util.LogPointType;
import com.rendaro.ginkgohome.util.Snapshot;
import com.rendaro.ginkgohome.util.WechatUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ArticleFragment extends BaseFragment<FragmentArticleBinding> {
    private static final String DATA = "param1";
    private NewsBean data;
    IWXAPI api;
    private static final int THUMB_SIZE = 150;
    /**
     * Set by each shareWechat call just before the request is built; it is only read inside that
     * call.
     */
    private int mTargetScene = 0;

    public ArticleFragment() {
        // Required empty public constructor
    }


    public static ArticleFragment newInstance(NewsBean param1) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created and registered once per onCreate, before any share path can reach
        // sendReq.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (getArguments() != null) {
            data = (NewsBean) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public void initView() {
        binding.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("DATA", data.getLianJie());
                startActivity(intent);
            }
        });
        binding.cardOperate.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareData();
            }
        });
        binding.cardOperate.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareData();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageLoader.loadImage(data.getFengMianUrl(), binding.bg);
        binding.tvTitle.setText(data.getBiaoTi());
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
                        // The tag is the third argument given to addItem: 0 for the chat item and
                        // 1 for the moments item. These map to shareWechat(1) and shareWechat(2);
                        // any other tag does nothing.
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

    private void shareWechat(int type) {
        // Type 1 selects a chat session. Every other value, including 2, selects the timeline.
        if (type == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.getLianJie();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.getBiaoTi();
        msg.description = "";
        // The thumbnail is taken from the cover view as it is currently drawn, not from the image
        // URL.
        Snapshot shot = new Snapshot(binding.bg);
        Bitmap bmp = shot.apply();

        // Scaled to a fixed 150x150 whatever the aspect ratio. For example, a 600x300 snapshot is
        // squeezed to a square.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // Only the scaled copy is used after this point, so the full-size snapshot is freed at
        // once.
        bmp.recycle();
        msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives a per-request id of "webpage" followed by the current millisecond clock.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
        // Logged right after sendReq returns, whatever the outcome of the share.
        LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.HomeShare, "", "", null);
    }

    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond string. Otherwise the type is used as a prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
