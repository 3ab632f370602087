/*
 * Form screen that creates or edits one serviced person: name, sex, ID number, phone, relationship
 * tag, picked location, door number, remark and a default flag. initView wires the buttons and the
 * name filter, and initData reads an optional PatientBean from the intent, fills the form from it
 * and fetches the relationship codes that the tag layout is built from. The location comes back
 * through EventBus from PositionSelectActivity, which opens only after the user has accepted the
 * agreement dialog. addPatient validates the form, builds the request map from either the newly
 * picked location or the stored one, and on success posts ChangePatientsEvent and closes the
 * screen.
 */
package com.rendaro.ginkgohome.mall.service;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.RelationshipAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.GinkgoApp;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.ChangePatientsEvent;
import com.rendaro.ginkgohome.bean.PatientBean;
import com.rendaro.ginkgohome.bean.RelationShipBean;
import com.rendaro.ginkgohome.common.PositionSelectActivity;
import com.rendaro.ginkgohome.databinding.ActivityServicedPatientsEditBinding;
import com.rendaro.ginkgohome.event.PositionEvent;
import com.rendaro.ginkgohome.event.SuggestionEvent;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.rendaro.ginkgohome.widget.flowlayout.TagFlowLayout;
import com.rendaro.ginkgohome.widget.flowlayout.adapter.TagItem;
import com.google.gson.JsonElement;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicedPatientsEditActivity extends BaseActivity<ActivityServicedPatientsEditBinding> {

    /**
     * Intent extra key, used both for the PatientBean this screen receives and for the page
     * address it passes to WebActivity.
     */
    public static final String DATA = "DATA";

    /**
     * Relationship codes from the server, in the order the tags are shown; a tag position is an
     * index into this list.
     */
    private List<RelationShipBean> ralationList = new ArrayList<>();
    private RelationshipAdapter adapter;
    /**
     * Selected tag index, held in a one-element array so the anonymous select listener can change
     * it; -1 means no tag is chosen yet.
     */
    private final int[] currentInt = {-1};
    /**
     * Location picked through a PositionEvent; it is read only when positionType is 1.
     */
    private PoiInfo mPoiInfo;
    /**
     * Location picked through a SuggestionEvent; it is read only when positionType is 2.
     */
    private SuggestionResult.SuggestionInfo mSuggestionInfo;
    /**
     * Entry being edited; null when a new entry is being added.
     */
    private PatientBean bean;
    /**
     * Source of the picked location: -1 means nothing was picked, 1 means mPoiInfo and 2 means
     * mSuggestionInfo.
     */
    private int positionType = -1;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so position events reach the form only
        // while it exists.
        EventBus.getDefault().register(this);
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPatient();
            }
        });

        binding.tvServicedSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty hasAgree flag or one set to "false" means the agreement was never
                // accepted, so the dialog is shown instead of the picker.
                if (TextUtils.isEmpty(getEnv().hasAgree) || (getEnv().hasAgree.equals("false"))) {
                    showAgreeDialog();
                } else {
                    Intent intent = new Intent(activity, PositionSelectActivity.class);
                    intent.putExtra("FROM", "service");
                    startActivity(intent);
                }
            }
        });

        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted text must consist of characters from U+4E00 to U+9FA5, or the
                // insertion is replaced by nothing. A paste that mixes such a character with "a"
                // is dropped entirely. Deleting still works, because the empty source is replaced
                // by an equally empty string.
                Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]+");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.matches()) {
                    return null;
                } else return "";
            }
        };
        // setFilters replaces the field's filter array, so this filter is the only one on the name
        // field.
        binding.name.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Shows the agreement dialog, whose text links open the agreement pages. Agreeing records
     * consent and opens the picker; disagreeing records refusal and closes the form.
     */
    private void showAgreeDialog() {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(activity);
        builder.setSkinManager(QMUISkinManager.defaultInstance(activity));
        builder.setLayout(R.layout.layout_agree_protocol);
        QMUIDialog dialog = builder.create(R.style.dialog_keeper);
        // Not cancelable, so the user has to press agree or disagree. Disagree closes this
        // screen.
        dialog.setCancelable(false);
        TextView agree = dialog.findViewById(R.id.agree);
        TextView disagree = dialog.findViewById(R.id.disagree);
        QMUISpanTouchFixTextView textView = dialog.findViewById(R.id.content);
        // Lets the touchable spans in the dialog text react to taps.
        textView.setMovementMethodDefault();
        textView.setNeedForceEventToParent(true);
        String text = getResources().getString(R.string.agree_protocol);
        textView.setText(generateSp(textView, text));
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The agreement is stored and the lazy initialisation runs before the picker
                // opens. The form stays, so the picked position comes back to it.
                getEnv().setAgree();
                GinkgoApp.getLazyContext().initLazyAll();
                Intent intent = new Intent(activity, PositionSelectActivity.class);
                intent.putExtra("FROM", "service");
                startActivity(intent);
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getEnv().setAgreeFalse();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Marks every occurrence of each of three bracketed titles in text with a touchable span that
     * opens WebActivity on the page for that title. Each loop resumes its search at the end of the
     * last match, so matches never overlap, and it stops once indexOf returns -1. For an
     * 8-character title found at index 10, the span covers 10 to 18 and the next search starts at
     * 18.
     */
    private SpannableString generateSp(TextView textView,String text) {
        SpannableString sp = new SpannableString(text);
        int start = 0;
        while (start > -1) {
            int startIndex = text.indexOf("《用户服务协议》", start);
            if (startIndex > -1) {

                int endIndex = startIndex + "《用户服务协议》".length();
                // The span takes its text and background colours for the normal and pressed states
                // from skin attributes.
                sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color,
                                R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                               @Override
                               public void onSpanClick(View widget) {
                                   Intent intent = new Intent(activity, WebActivity.class);
                                   // The first title opens a page bundled in the app's assets; the
                                   // other two open remote pages.
                                   intent.putExtra(DATA, "file:///android_asset/web/protocol.html");
                                   startActivity(intent);
                               }
                           },
                        startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = endIndex ;
            }else{
                start = -1;
            }
        }

        // Same search for the second title; a title that does not appear in the text adds no span.
        int start1 = 0;
        while (start1 > -1) {
            int startIndex = text.indexOf("《隐私政策条款》", start1);
            if (startIndex > -1) {
                int endIndex = startIndex + "《隐私政策条款》".length();
                sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color,
                                R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                               @Override
                               public void onSpanClick(View widget) {
                                   Intent intent = new Intent(activity, WebActivity.class);
                                   intent.putExtra(DATA, "https://portal.example/secret.html");
                                   startActivity(intent);
                               }
                           },
                        startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                start1 = endIndex ;
            }else{
                start1 = -1;
            }
        }
        // Same search for the third title.
        int start2 = 0;
        while (start2 > -1) {
            int startIndex = text.indexOf("《第三方SDK类服务商说明》", start2);
            if (startIndex > -1) {
                int endIndex = startIndex + "《第三方SDK类服务商说明》".length();
                sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color,
                                R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                               @Override
                               public void onSpanClick(View widget) {
                                   Intent intent = new Intent(activity, WebActivity.class);
                                   intent.putExtra(DATA, "https://portal.example/SDK.html");
                                   startActivity(intent);
                               }
                           },
                        startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                start2 = endIndex ;
            }else{
                start2 = -1;
            }
        }
        return sp;
    }

    @Override
    protected void initData() {
        // A PatientBean extra puts the form in edit mode; without it the form starts empty for a
        // new entry.
        bean = (PatientBean) getIntent().getSerializableExtra(DATA);
        if (bean != null) {
            insertData();
        }
        // The tag layout is built only when this request succeeds, so until then no relationship
        // tag exists to select.
        getRelationShipList();
    }

    private void insertData() {
        binding.name.setText(bean.getName());
        // Only sex "1" checks male; any other value leaves the buttons as the layout set them.
        if (!TextUtils.isEmpty(bean.getSex()) && bean.getSex().equals("1")) {
            binding.male.setChecked(true);
        }
        if (!TextUtils.isEmpty(bean.getIdCard())) {
            binding.id.setText(bean.getIdCard());
        }
        binding.phone.setText(bean.getPhone());
        binding.tvServicedSite.setText(bean.getAddress());
        binding.siteDetail.setText(bean.getDoorNum());
        // An isDefault value of 1 checks the box; any other number leaves it unchecked.
        binding.isDefault.setChecked(bean.getIsDefault() == 1);
    }

    /**
     * Builds one tag per relationship code, passing flag 1 for the tag at currentInt[0], and
     * allows at most one selected tag.
     */
    private void initTagLayout() {
        binding.tagFlowLayout.setMaxSelectCount(1);
        List<TagItem> tagItemList = new ArrayList<>();
        for (int i = 0; i < ralationList.size(); i++) {
            int flag = 0;
            if (i == currentInt[0]) {
                flag = 1;
            }
            tagItemList.add(new TagItem(ralationList.get(i).getDaiMaMc(), flag, ralationList.get(i).getDaiMaId()));
        }
        binding.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void OnSelect(Set<Integer> selectPosSet) {
                // A selection set that still holds the current index changes nothing. Otherwise
                // the first index the set yields becomes current and is highlighted. An empty set
                // leaves currentInt unchanged, and addPatient then stops at its empty-selection
                // check.
                if (!selectPosSet.contains(currentInt[0])) {
                    if (selectPosSet.size() >= 1) {
                        for (Integer integer : selectPosSet) {
                            currentInt[0] = integer;
                            updateTopTag(currentInt[0]);
                            break;
                        }
                    }
                }
            }
        });
        adapter = new RelationshipAdapter(tagItemList);
        binding.tagFlowLayout.setTagAdapter(adapter);
        // Highlights the restored tag when editing, or dims every tag while currentInt is still
        // -1.
        updateTopTag(currentInt[0]);
    }

    /**
     * Highlights child index and dims the rest. With index = -1 every tag is dimmed.
     */
    private void updateTopTag(int index) {
        // The selected child gets orange text and the on background, and all others get dark text
        // and the off background; with index 2 and four children, only child 2 is highlighted.
        for (int j = 0; j < binding.tagFlowLayout.getChildCount(); j++) {
            View view = binding.tagFlowLayout.getChildAt(j);
            TextView textView = view.findViewById(R.id.tv_value);
            textView.setTextColor(Color.parseColor(index == j ? "#FF9C14" : "#323232"));
            textView.setBackgroundResource(index == j ? R.drawable.bg_relationship : R.drawable.bg_relationship_off);
        }
    }

    //增加就诊人
    private void addPatient() {
        Logger.d("进入操作");
        // Checks run in form order and stop at the first missing field with a toast, before any
        // request is made.
        if (binding.tagFlowLayout.getSelectedTags().size() == 0) {
            showToast("请选择与被服务人之间关系");
            return;
        }
        String currentId = ralationList.get(currentInt[0]).getDaiMaId();
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.phone.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }
        // A location is required only for a new entry; when editing, the stored location of bean
        // is used if nothing new was picked.
        if (positionType == -1 && bean == null) {
            showToast("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(binding.siteDetail.getText().toString().trim())) {
            showToast("请输入详细地址");
            return;
        }
        showLoadingDialog();
        Map<String, String> emptyParam = ParamUtil.getEmptyParam();
        emptyParam.put("userFlag", getEnv().userName);
        emptyParam.put("relationShip", currentId);
        emptyParam.put("name", binding.name.getText().toString().trim());
        // Sex is "2" only when female is checked, so a form with neither button checked sends "1".
        emptyParam.put("sex", binding.female.isChecked() ? "2" : "1");
        emptyParam.put("phone", binding.phone.getText().toString().trim());
        emptyParam.put("doorNum", binding.siteDetail.getText().toString().trim());
        emptyParam.put("lable", binding.remark.getText().toString());
        emptyParam.put("isDefault", binding.isDefault.isChecked() ? "1" : "0");
        emptyParam.put("idCard", binding.id.getText().toString().trim());
        if (bean != null) {
            // Only edits send the entry id.
            emptyParam.put("id", bean.getId() + "");
            // A location picked during this edit replaces the stored one. With positionType 1 the
            // fields come from mPoiInfo; with 2 they come from mSuggestionInfo, and province is
            // sent empty.
            if (positionType > 0) {
                emptyParam.put("lng", positionType == 1 ? mPoiInfo.location.longitude + "" : mSuggestionInfo.pt.longitude + "");
                emptyParam.put("lat", positionType == 1 ? mPoiInfo.location.latitude + "" : mSuggestionInfo.pt.latitude + "");
                emptyParam.put("address", positionType == 1 ? mPoiInfo.address : mSuggestionInfo.address);
                emptyParam.put("district", positionType == 1 ? mPoiInfo.area : mSuggestionInfo.district);
                emptyParam.put("city", positionType == 1 ? mPoiInfo.city : mSuggestionInfo.city);
                emptyParam.put("province", positionType == 1 ? mPoiInfo.province : "");
            } else {
                // Nothing was picked, so the stored coordinates and address parts are sent back
                // unchanged.
                emptyParam.put("lng", bean.getLng());
                emptyParam.put("lat", bean.getLat());
                emptyParam.put("address", bean.getAddress());
                emptyParam.put("district", bean.getDistrict());
                emptyParam.put("city", bean.getCity());
                emptyParam.put("province", bean.getProvince());
            }
        } else {
            // A new entry reaches this point only with positionType 1 or 2, because -1 was
            // rejected above.
            emptyParam.put("lng", positionType == 1 ? mPoiInfo.location.longitude + "" : mSuggestionInfo.pt.longitude + "");
            emptyParam.put("lat", positionType == 1 ? mPoiInfo.location.latitude + "" : mSuggestionInfo.pt.latitude + "");
            emptyParam.put("address", positionType == 1 ? mPoiInfo.address : mSuggestionInfo.address);
            emptyParam.put("district", positionType == 1 ? mPoiInfo.area : mSuggestionInfo.district);
            emptyParam.put("city", positionType == 1 ? mPoiInfo.city : mSuggestionInfo.city);
            emptyParam.put("province", positionType == 1 ? mPoiInfo.province : "");
        }
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // toast, the event and finish touch the UI.
        RetrofitManager.getInstance().addPatient(getEnv().access_token, emptyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        showToast("保存成功");
                        // Tells other subscribers that the serviced-person list changed before
                        // this form closes.
                        EventBus.getDefault().post(new ChangePatientsEvent());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the form stays open with its input, so the user can retry.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    //获取与被服务人关系列表
    private void getRelationShipList() {
        showLoadingDialog();
        Map<String, String> emptyParam = ParamUtil.getEmptyParam();
        // daiMaLb selects which code list the public-code request returns.
        emptyParam.put("daiMaLb", "10009");
        RetrofitManager.getInstance().getPublicCode(getEnv().access_token, emptyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RelationShipBean>>() {
                    @Override
                    public void accept(List<RelationShipBean> relationShipBeans) throws Exception {
                        // Results are appended to ralationList; initData makes this request once
                        // per screen.
                        ralationList.addAll(relationShipBeans);
                        if (bean != null) {
                            for (int i = 0; i < ralationList.size(); i++) {
                                // Matches by display name. If several codes share the name, the
                                // last one becomes current; with no match currentInt stays -1.
                                if (ralationList.get(i).getDaiMaMc().equals(bean.getRelationShipName())) {
                                    currentInt[0] = i;
                                }
                            }
                        }
                        // The tags are built only after currentInt holds the restored index, so
                        // the layout can mark that tag.
                        initTagLayout();
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Runs on the main thread because it writes to the address view. Whichever location event
     * arrives last sets positionType and wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionEvent event) {
        positionType = 1;
        mPoiInfo = event.poiInfo;
        binding.tvServicedSite.setText(mPoiInfo.address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SuggestionEvent event) {
        // A suggestion pick sets positionType 2 and shows the suggestion's address.
        positionType = 2;
        mSuggestionInfo = event.suggestionInfo;
        binding.tvServicedSite.setText(mSuggestionInfo.address);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in initView, so the destroyed activity receives
        // no further events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
