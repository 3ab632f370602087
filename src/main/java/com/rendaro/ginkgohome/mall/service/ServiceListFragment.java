/*
 * Shows the service mall: a banner of news items, a column of top-level service categories, and
 * the services of the selected category for the current city. Category loading can start from a
 * located city (getLocation and its Baidu listener), from a city picked elsewhere (a CityBean
 * event) or, once, from a VideoEvent of type 1. Each of these paths ends in getTypeList, which
 * selects the first category and calls getServiceList. Those paths write the shared fields
 * cityName, cityCode and adcode, and getServiceList reads them. The banner reloads on every resume
 * and on a type-1 VideoEvent, EventBus registration in onCreate is paired with unregistration in
 * onDestroy, and a usage log is opened in initView and closed in onDestroy.
 */
package com.rendaro.ginkgohome.mall.service;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.BannerAdapter;
import com.rendaro.ginkgohome.adapter.ServiceAdapter;
import com.rendaro.ginkgohome.adapter.ServiceTypeAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.CityBean;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.bean.ServiceBean;
import com.rendaro.ginkgohome.bean.ServiceDataBean;
import com.rendaro.ginkgohome.bean.ServiceTypeBean;
import com.rendaro.ginkgohome.databinding.FragmentServiceListLayoutBinding;
import com.rendaro.ginkgohome.event.CityEvent;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.event.VideoEvent;
import com.rendaro.ginkgohome.util.LogPointTool;
import com.rendaro.ginkgohome.util.LogPointType;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.to.aboomy.pager2banner.IndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务列表
 */
public class ServiceListFragment extends BaseFragment<FragmentServiceListLayoutBinding> {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    /**
     * Stores param1 in the fragment arguments under ARG_PARAM1 so onCreate can read it back,
     * including after the system recreates the fragment.
     */
    public static ServiceListFragment newInstance(String param1, String param2) {
        ServiceListFragment fragment = new ServiceListFragment();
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
        // Registering here lets CityBean and VideoEvent events reach the fragment until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    private ServiceTypeAdapter firstdapter;
    private List<ServiceTypeBean> typeList = new ArrayList<>();

    private ServiceAdapter serviceAdapter;
    private List<ServiceBean> serviceList = new ArrayList<>();

    private BannerAdapter bannerAdapter;
    private List<NewsBean> bannerList = new ArrayList<>();
    /**
     * City fields sent with each service query. cityCode and adcode act as alternatives:
     * onCityEvent clears adcode and the location listener clears cityCode. cityName is compared
     * with the city the server says it answered for.
     */
    private String cityCode = "110101";
    private String adcode = "";
    private String cityName = "北京";
    private boolean hasLoaction = false;

    /**
     * Makes position i the only selected category, redraws the column and loads that category's
     * services. i must be a valid index into typeList.
     */
    private void updateTypes(int i) {
        for (int ii = 0; ii < typeList.size(); ii++) {
            if (ii != i) {
                typeList.get(ii).setIsSelect(false);
            } else {
                typeList.get(ii).setIsSelect(true);
            }
        }
        firstdapter.notifyDataSetChanged();

        getServiceList(typeList.get(i));
    }

    @Override
    public void initView() {
        IndicatorView indicatorView = new IndicatorView(getContext())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);

        bannerAdapter = new BannerAdapter(bannerList);
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the item the banner is currently showing, looked up by the banner's
                // current pager index rather than the clicked adapter position, and passes its
                // link to WebActivity under DATA.
                NewsBean news = bannerList.get(binding.banner.getCurrentPager());
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("DATA", news.getLianJie());
                startActivity(intent);

            }
        });
        // With auto-play off, the banner changes only when the user swipes.
        binding.banner.setAutoPlay(false)
                .setIndicator(indicatorView)
                .setAdapter(bannerAdapter);

        firstdapter = new ServiceTypeAdapter(typeList);
        binding.recyclerViewCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewCountry.setAdapter(firstdapter);
        firstdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                updateTypes(position);
            }
        });

        serviceAdapter = new ServiceAdapter(serviceList);
        binding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewCity.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
                intent.putExtra("ID", serviceList.get(position).getId());
                intent.putExtra("", serviceList.get(position).getUrl());
                startActivity(intent);
            }
        });
        //获取日志
        createTime = System.currentTimeMillis();
        // Opens a usage log entry for the service mall. The id the server sends back is kept in
        // logId so onDestroy can close the same entry with the time spent.
        LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.ServiceMall, "", "", new LogPointTool.LogIdListener() {
            @Override
            public void sendIdBack(String logId) {
                ServiceListFragment.this.logId = logId;
            }
        });
    }

    /**
     * Asks for the first page of up to 200 services of one category in the current city, then
     * replaces serviceList with the result on the main thread. The reply names the city it was
     * actually served for. When that name does not start with cityName, a dialog tells the user
     * the chosen city has no service yet and names the replacement city. For example, cityName A
     * with a reply of A City passes without a dialog.
     */
    private void getServiceList(ServiceTypeBean typeBean) {
        Map<String, String> maps = ParamUtil.getEmptyParam();
        maps.put("serviceCategory1", typeBean.getId() + "");
        maps.put("pageIndex", "1");
        maps.put("pageSize", "200");
        maps.put("cityCode", cityCode);
        maps.put("adCode", adcode);

        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) brings
        // the result back, so the lists and adapters are only touched on the UI thread.
        RetrofitManager.getInstance().getServiceList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ServiceDataBean>() {
                    @Override
                    public void accept(ServiceDataBean serviceData) throws Exception {
                        serviceList.clear();
                        serviceList.addAll(serviceData.getList());
                        serviceAdapter.notifyDataSetChanged();

                        String titleCity = serviceData.getBusinessData().getCityName();
                        if (!titleCity.startsWith(cityName)) {
                            QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(getActivity());
                            builder.setSkinManager(QMUISkinManager.defaultInstance(getActivity()));
                            builder.setLayout(R.layout.layout_city_change);
                            final QMUIDialog dialog = builder.create(R.style.dialog_city_change);
                            TextView title = dialog.findViewById(R.id.title);
                            TextView btn = dialog.findViewById(R.id.btn);

                            title.setText(cityName + "暂未开通服务。为您切换至" + titleCity + "。");
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                        // The server's city name is broadcast whether or not the dialog showed, so
                        // listeners display the city actually served. The cityName field itself is
                        // not changed here.
                        EventBus.getDefault().post(new CityEvent(titleCity));


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the previous service list stays on screen, and the error text
                        // is shown and logged.
                        showToast(throwable.getMessage());
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapters were created in initView, so this only redraws them with what the lists
        // currently hold. Real data arrives later through getTypeList and getAd.
        firstdapter.notifyDataSetChanged();
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the category tree with id 0 and parses the raw JSON into ServiceTypeBean objects.
     * Only level-1 entries are kept, and they are sorted by ServiceTypeBean's natural order. The
     * first sorted entry is marked selected and its services are loaded, so the reply must contain
     * at least one level-1 category.
     */
    private void getTypeList() {
        Map<String, String> maps = ParamUtil.getEmptyParam();
        maps.put("id", "0");

        RetrofitManager.getInstance().getServiceTypeList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // TypeToken captures the generic ArrayList<ServiceTypeBean> type, which a
                        // plain class literal cannot express, so Gson builds typed elements
                        // instead of maps.
                        Type listType = new TypeToken<ArrayList<ServiceTypeBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<ServiceTypeBean> dataList = gson.fromJson(jsonElement, listType);

                        List<ServiceTypeBean> topList = clearType(dataList);

                        typeList.clear();
                        typeList.addAll(topList);
                        Collections.sort(typeList);

                        typeList.get(0).setIsSelect(true);
                        firstdapter.notifyDataSetChanged();

                        //选择第一个
                        getServiceList(typeList.get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        // Closes any loading dialog on failure; the category column keeps its
                        // previous contents.
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Keeps level-1 entries in their original order and drops deeper levels. For example, levels
     * 1, 2, 1 yield the first and third items.
     */
    private List<ServiceTypeBean> clearType(List<ServiceTypeBean> dataList) {
        List<ServiceTypeBean> newDataList = new ArrayList<>();
        for (ServiceTypeBean type : dataList) {
            if (type.getLevels() == 1) {
                newDataList.add(type);
            }
        }
        return newDataList;
    }

    /**
     * Fetches the news feed and keeps only the items that pass clearData. The banner list is
     * cleared first, so a null or empty reply empties the banner instead of keeping old items, and
     * the banner is hidden when nothing is left. Failures are only logged.
     */
    private void getAd() {
        //首页广告
        Map<String, String> maps = ParamUtil.getEmptyParam();

        RetrofitManager.getInstance().homeNews(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NewsBean>>() {
                    @Override
                    public void accept(List<NewsBean> home) throws Exception {
                        dismissLoadingDialog();
                        bannerList.clear();
                        if (null != home && home.size() > 0) {
                            List<NewsBean> newsBeans = clearData(home);
                            bannerList.addAll(newsBeans);
                            bannerAdapter.notifyDataSetChanged();
                        }

                        binding.banner.setVisibility(bannerList.size() > 0 ? View.VISIBLE : View.GONE);

                        bannerAdapter.notifyDataSetChanged();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Keeps, in order, only the items whose getNeiRongXl() equals 9 and skips every other value.
     */
    private List<NewsBean> clearData(List<NewsBean> homes) {
        List<NewsBean> newData = new ArrayList<>();
        for (NewsBean home : homes) {
            if (home.getNeiRongXl() != 9) {
                continue;
            }
            newData.add(home);
        }
        return newData;
    }

    /**
     * createTime is set in initView, and logId arrives asynchronously from the opening log
     * request. onDestroy reads both.
     */
    private long createTime;
    private String logId;

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        long currentTime = System.currentTimeMillis();
        // Whole minutes since initView, truncated by integer division. For example, 150000 ms
        // gives 150000 / 60000 = 2.
        long minute = (currentTime - createTime) / (60 * 1000);
        // No listener is passed because this closing log needs no id back.
        LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.ServiceMall, logId, minute + "", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is refetched on every resume, so returning to the fragment shows the current
        // feed.
        getAd();
    }

    /**
     * This method and onVideoEvent both receive each VideoEvent. For type 1, this one reloads the
     * banner, while onVideoEvent loads categories only the first time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoEvent event) {
        if (event.getType() == 1) {
            getAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(CityBean city) {
        cityName = city.getName();
        cityCode = city.getCitycode();
        adcode = "";
        EventBus.getDefault().post(new CityEvent(cityName));
        hasLoaction = true;
        getTypeList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        // The first flag makes this load categories at most once per fragment instance, on the
        // first type-1 VideoEvent. Later reloads come through onCityEvent or the location
        // listener.
        if (first && event.getType() == 1) {
            first = false;
            getTypeList();
        }
    }

    private boolean first = true;

    /**
     * Asks for coarse location. When granted, a Baidu LocationClient is started with address
     * lookup so the listener receives a city and an adcode. When denied, the location switch is
     * saved as off and categories load with the current city fields.
     */
    private void getLocation() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(grant -> {
            if (grant) {
                // 定位初始化
                mLocationClient = new LocationClient(getActivity().getApplicationContext());
                //通过LocationClientOption设置LocationClient相关参数
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedAddress(true); // 设置是否需要地址信息，默认为无地址
                mLocationClient.setLocOption(option);
                //注册LocationListener监听器
                mLocationClient.registerLocationListener(myListener);
                //开启定位
                mLocationClient.start();

            } else {
                Logger.d("定位权限未打开");
                env.keepLocationSwitch("off");
                getTypeList();
            }
        });

    }

    //========================================定位===========================================
    //声明LocationClient类
    public LocationClient mLocationClient = null;

    /**
     * Acts on the first fix only: the client is stopped and this listener removed before anything
     * else, so later fixes do not reload the page. The city name and adcode replace cityCode,
     * which is cleared. A CityEvent is posted only when a city name came back, but categories
     * reload either way.
     */
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
            //进入页面成功定位后调用刷新页面的方法
            cityName = bdLocation.getCity();
            cityCode = "";
            adcode = bdLocation.getAdCode();

            if (!TextUtils.isEmpty(cityName)) {
                EventBus.getDefault().post(new CityEvent(cityName));
                hasLoaction = true;
            }
            getTypeList();
        }
    }

    /**
     * Created along with the fragment, so getLocation registers and the listener unregisters the
     * same object.
     */
    private MyLocationListener myListener = new MyLocationListener();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
    }


}
