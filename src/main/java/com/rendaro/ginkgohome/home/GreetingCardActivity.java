/*
 * Lets the user pick one of the greeting card templates passed in the launching intent. It lays
 * out that template's photo slot and text over the card face, scaled to the card container's
 * width, and exports the rendered card. The chosen template is held in currentBean and mirrored in
 * each item's select flag; updatePicSite redraws the card from it after first layout and after
 * each tap in the horizontal list. A user photo from the gallery or camera goes through a
 * fixed-ratio crop and replaces the template's default avatar. Save and share both snapshot the
 * card container into a bitmap, written to the gallery or sent to WeChat as an image message.
 * EventBus is registered in initView and unregistered in onDestroy.
 */
package com.rendaro.ginkgohome.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.CardSelectAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.GreetingCardBean;
import com.rendaro.ginkgohome.databinding.ActivityGreetingCardBinding;
import com.rendaro.ginkgohome.util.HorizontalMarginItemDecoration;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.LogPointTool;
import com.rendaro.ginkgohome.util.LogPointType;
import com.rendaro.ginkgohome.util.Snapshot;
import com.rendaro.ginkgohome.util.View2File;
import com.rendaro.ginkgohome.util.WechatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贺卡
 *
 */
public class GreetingCardActivity extends BaseActivity<ActivityGreetingCardBinding> {
    /**
     * Intent extra key, used both to receive the serializable template list and to pass the
     * current template to ChangeTxtActivity.
     */
    public static final String DATA = "DATA";
    /**
     * Created and registered in initView; shareWechat sends every request through it.
     */
    IWXAPI api;
    private List<GreetingCardBean.DataBean> cardList;

    /**
     * Overwritten by shareWechat before each send, so this initial value is never what decides a
     * share's target.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    /**
     * Template being shown; stays null when the intent carried no list or an empty one, and then
     * updatePicSite returns at once.
     */
    private GreetingCardBean.DataBean currentBean;

    /**
     * Creates the camera output file and keeps its Uri so onActivityResult can hand the captured
     * photo to the crop step.
     */
    private MediaStoreCompat mediaStoreCompat;
    /**
     * The gallery and camera results use these codes; the crop result comes back under
     * UCrop.REQUEST_CROP instead.
     */
    private static final int REQUEST_CODE_GALLEY = 0x64;
    private static final int REQUEST_CODE_CAPTURE = 24;
    /**
     * Uri of the last cropped photo, a file in the cache directory.
     */
    private Uri avatarUri;
    private CardSelectAdapter adapter;
    /**
     * Set once a cropped photo is shown; after that updatePicSite skips the template's default
     * avatar, so switching templates keeps the user's photo.
     */
    private boolean hasSelectPic = false;
    /**
     * Side in pixels of the square thumbnail attached to a WeChat share.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Does all setup: WeChat registration, EventBus subscription, first template preselected,
     * camera storage, button handlers and the template list.
     */
    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        EventBus.getDefault().register(this);
        cardList = (List<GreetingCardBean.DataBean>) getIntent().getSerializableExtra(DATA);
        // Preselects the first template so the list highlights it and updatePicSite has something
        // to draw.
        if(cardList != null && cardList.size() > 0){
            currentBean = cardList.get(0);
            currentBean.select = true;
        }

        mediaStoreCompat = new MediaStoreCompat(this);
        // The authority names the FileProvider through which the camera app receives the output
        // file Uri.
        CaptureStrategy strategy = new CaptureStrategy(true, "com.rendaro.ginkgohome");
        mediaStoreCompat.setCaptureStrategy(strategy);

        binding.tvChangePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePic();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvChangeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ChangeTxtActivity.class);
                intent.putExtra(DATA, currentBean);
                startActivity(intent);
            }
        });
        // The card container has no width before layout, and updatePicSite multiplies every size
        // and margin by that width; run straight away, a width of 0 would collapse them all to 0,
        // so the first pass waits 200 ms.
        binding.tvChangePic.postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePicSite();
            }
        },200);
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareData();
            }
        });
        // The adapter is built on cardList; the click handler changes select flags on its elements
        // and calls notifyDataSetChanged to redraw the highlight.
        adapter = new CardSelectAdapter(cardList);
        binding.listCard.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        HorizontalMarginItemDecoration decoration = new HorizontalMarginItemDecoration(16,0,16,0,-22);
        binding.listCard.addItemDecoration(decoration);
        binding.listCard.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GreetingCardBean.DataBean dataBean = cardList.get(position);
                // Tapping the template already selected does nothing, so no redraw happens.
                if(dataBean.select){
                    return;
                }
                // Leaves exactly one selected item: tapping position 2 of 4 sets select on item 2
                // and clears items 0, 1 and 3.
                for(int i=0;i<cardList.size();i++){
                    GreetingCardBean.DataBean bean = cardList.get(i);
                    if(i == position){
                        bean.select = true;
                    }else{
                        bean.select = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // currentBean must change before updatePicSite, which reads all its geometry from
                // it.
                currentBean = dataBean;
                updatePicSite();
            }
        });
    }

    /**
     * 分享
     */
    private void shareData(){
        // Two-item grid sheet; the tag given to each item (0 or 1) picks shareWechat(1) for a chat
        // or shareWechat(2) for the timeline, and the sheet is dismissed first.
        new QMUIBottomSheet.BottomGridSheetBuilder(activity)
                .addItem(R.drawable.icon_wechat_share, "分享到微信",0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_circle_share, "分享到朋友圈",1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setAddCancelBtn(true)
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        switch (tag){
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

    /**
     * Scene 1 sends to a chat session; any other value sends to the timeline.
     */
    private void shareWechat(int scene){

        if (scene == 1){
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        }else{
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        }

        // Renders the same card container that saveData saves, so what is shared matches what is
        // saved.
        Bitmap b = new Snapshot(binding.rlCard).apply();

        WXImageObject imgObj = new WXImageObject(b);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail has to be scaled from b before b is recycled on the next line.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(b, THUMB_SIZE, THUMB_SIZE, true);
        b.recycle();
        msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction id is "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
        // Records a share event against the session token.
        LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.CardShare,"","",null);
    }

    /**
     * A null type gives the bare millisecond string with no prefix.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void initData() {


    }

    /**
     * Snapshots the card and writes it to the gallery; the toast shows only when a non-empty
     * result comes back, otherwise nothing is shown.
     */
    private void saveData(){
        Bitmap bitmap = new Snapshot(binding.rlCard).apply();
        String saveString = View2File.saveImageGoodToGallery(activity,bitmap);
        if(!TextUtils.isEmpty(saveString)){
            showToast("贺卡已保存");
        }
    }

    /**
     * 更改图片位置
     */
    private void updatePicSite(){

        // Geometry is stored as fractions of the container width and multiplied by it here: with a
        // width of 1000 px and x = 0.1 the photo slot's left margin is 100 px. Returns when there
        // is no template.
        if(currentBean == null){
            return;
        }

        int parentWidth = binding.rlCard.getWidth();
        binding.tvChangeTxt.setVisibility(currentBean.hasTxt?View.VISIBLE:View.GONE);
        //重置上传图片位置
        RelativeLayout.LayoutParams parameter1 = new RelativeLayout.LayoutParams(
                new ViewGroup.MarginLayoutParams(binding.avatar.getLayoutParams()));
        // Height is scaled by the width too, so every ratio in the template is relative to width,
        // never to height.
        parameter1.width = Math.round(parentWidth * currentBean.width);
        parameter1.height = Math.round(parentWidth * currentBean.hight);
        parameter1.setMargins(Math.round(parentWidth * currentBean.x), Math.round(parentWidth * currentBean.y), 0, 0);
        binding.avatar.setLayoutParams(parameter1);

        ImageLoader.loadImagePlaceholder(currentBean.cardFace, binding.face,R.color.base_color_light);
        // Once the user has picked a photo, only the card face changes and the avatar keeps that
        // photo.
        if(!hasSelectPic) {
            ImageLoader.loadImagePlaceholder(currentBean.head_dafault, binding.avatar, R.color.base_color_light);
        }

        if(currentBean.hasTxt){
            // txtType 1 shows a title and two left-aligned content lines; txtType 2 shows one
            // centered line; other values leave the text views as they were.
            if(currentBean.txtType == 1){
                binding.title.setText(currentBean.title);
                binding.content1.setText(currentBean.content1);
                binding.content2.setText(currentBean.content2);
                binding.title.setVisibility(View.VISIBLE);
                binding.content1.setVisibility(View.VISIBLE);
                binding.content2.setVisibility(View.VISIBLE);
                // txtColor must be a string Color.parseColor accepts, such as "#RRGGBB"; anything
                // else makes it throw IllegalArgumentException.
                int txtCol = Color.parseColor(currentBean.txtColor);
                binding.title.setTextColor(txtCol);
                binding.content1.setTextColor(txtCol);
                binding.content2.setTextColor(txtCol);
                // Text sizes are in pixels and scale with the card: a width of 1000 px and
                // titleSize 0.05 gives 50 px text.
                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,parentWidth * currentBean.titleSize);
                binding.content1.setTextSize(TypedValue.COMPLEX_UNIT_PX,parentWidth * currentBean.contentSize);
                binding.content2.setTextSize(TypedValue.COMPLEX_UNIT_PX,parentWidth * currentBean.contentSize);

                // New RelativeLayout params copy only size and margins from the old ones, so the
                // title is placed purely by its left and top margins.
                RelativeLayout.LayoutParams para2 = new RelativeLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(binding.title.getLayoutParams()));
                para2.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                para2.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                para2.setMargins(Math.round(parentWidth * currentBean.titleX), Math.round(parentWidth * currentBean.titleY), 0, 0);
                binding.title.setLayoutParams(para2);

                RelativeLayout.LayoutParams para3 = new RelativeLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(binding.llContent.getLayoutParams()));
                para3.width = Math.round(parentWidth * currentBean.contentWidth);
                para3.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                para3.setMargins(Math.round(parentWidth * currentBean.contentX), Math.round(parentWidth * currentBean.contentY), 0, 0);
                binding.llContent.setLayoutParams(para3);

                LinearLayout.LayoutParams para4 = new LinearLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(binding.content2.getLayoutParams()));
                // Vertical gap between the two content lines, also scaled by the card width.
                para4.setMargins(0, Math.round(parentWidth * currentBean.contentSpace), 0, 0);
                binding.content2.setLayoutParams(para4);

                // Reset because txtType 2 sets CENTER on this same view, and that would otherwise
                // carry over when switching templates.
                binding.content1.setGravity(Gravity.LEFT);

            }else if(currentBean.txtType == 2){
                binding.title.setVisibility(View.GONE);
                binding.content1.setVisibility(View.VISIBLE);
                binding.content2.setVisibility(View.GONE);

                binding.content1.setText(currentBean.content1);
                int txtCol = Color.parseColor(currentBean.txtColor);
                binding.content1.setTextColor(txtCol);
                binding.content1.setTextSize(TypedValue.COMPLEX_UNIT_PX,parentWidth * currentBean.contentSize);

                RelativeLayout.LayoutParams para3 = new RelativeLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(binding.llContent.getLayoutParams()));
                para3.width = Math.round(parentWidth * currentBean.contentWidth);
                para3.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                para3.setMargins(Math.round(parentWidth * currentBean.contentX), Math.round(parentWidth * currentBean.contentY), 0, 0);
                binding.llContent.setLayoutParams(para3);

                binding.content1.setGravity(Gravity.CENTER);
            }
        }else{
            // Text is cleared as well as hidden, so the views hold none of the previous template's
            // text.
            binding.title.setText("");
            binding.content2.setText("");
            binding.content1.setText("");
            binding.title.setVisibility(View.GONE);
            binding.content1.setVisibility(View.GONE);
            binding.content2.setVisibility(View.GONE);
        }
    }


    /**
     * Offers gallery or camera only after the permissions from photoPermissions() are requested
     * through RxPermissions.
     */
    private void changePic() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(photoPermissions()).subscribe(granted -> {
            if (granted) {
                // The sheet only opens when the permissions asked for are granted. A refusal
                // gives no feedback.
                showBottomSheetList(false, false, false, null, 2, false, false);
            }
        });
    }

    /**
     * Adds count items: the first labelled pick photo, the rest take photo. Tapping position 0
     * opens the system content picker for images; any other position starts a camera capture.
     */
    private void showBottomSheetList(boolean gravityCenter, boolean addCancelBtn, boolean skinChange, CharSequence title, int count, boolean allowDrag, boolean needRightMark) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        //正常情况下，setGravityCenter 为 false
        builder.setGravityCenter(gravityCenter)
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .setTitle(title)
                .setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(needRightMark)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            Intent getImage = new Intent(Intent.ACTION_GET_CONTENT);
                            getImage.setType("image/*");
                            startActivityForResult(getImage, REQUEST_CODE_GALLEY);

                        } else {
                            //拍照
                            mediaStoreCompat.dispatchCaptureIntent(activity, REQUEST_CODE_CAPTURE);
                        }
                    }
                });

        if (needRightMark) {
            builder.setCheckedIndex(40);
        }

        // Items are numbered from 1 here, while the click handler sees positions from 0, so item 1
        // arrives as position 0.
        for (int i = 1; i <= count; i++) {
            builder.addItem(i== 1 ? "选取照片" : "拍照");
        }
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled here; cancelled or failed ones go to super. Gallery
        // and camera images are sent to the crop screen, and the crop result is shown in the
        // avatar slot.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLEY) {
                Uri uri = data.getData();
                if(uri != null) {
                    startCrop(uri);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                //获取裁切后的图片
                avatarUri = UCrop.getOutput(data);
                ImageLoader.loadImage(avatarUri,binding.avatar);
                hasSelectPic = true;
            }

            // The camera returns no data; the photo's Uri is the one MediaStoreCompat recorded
            // when it dispatched the capture.
            if (requestCode == REQUEST_CODE_CAPTURE) {
                Uri uri = mediaStoreCompat.getCurrentPhotoUri();
                startCrop(uri);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each crop writes to a new cache file named with a random UUID, so earlier crops are not
     * overwritten. The 134:89 ratio is fixed because free-style cropping is off.
     */
    private void startCrop(Uri uri) {
        String name = UUID.randomUUID() + "user_pic.png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), name)));
        uCrop.withAspectRatio(134,89);
        UCrop.Options options = new UCrop.Options();
        // Sets the gestures for each of the three tabs; the bottom controls are hidden.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.base_color));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.base_color_light));
        options.setFreeStyleCropEnabled(false);

        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Changes only the text of the three views; currentBean is left as it was, so the next
     * updatePicSite call sets the text from currentBean again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GreetingCardBean.DataBean bean){
        binding.title.setText(bean.title);
        binding.content1.setText(bean.content1);
        binding.content2.setText(bean.content2);
    }
}
