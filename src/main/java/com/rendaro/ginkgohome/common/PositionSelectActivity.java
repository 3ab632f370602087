/*
 * Lets the user pick a nearby place on a Baidu map. The map starts at a fixed coordinate, and once
 * coarse location is granted a single location fix recentres it. Each time the map stops at a new
 * centre, a reverse geocode within sDefaultRGCRadius of it fills the list with places that have a
 * non-blank address. Tapping a place posts a PositionEvent (type 2 when the FROM extra ends with
 * "service", otherwise 1) and closes the screen. The keyword box opens SearchInfoActivity, and any
 * PositionEvent or SuggestionEvent received over EventBus also closes this screen.
 */
package com.rendaro.ginkgohome.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.PositionAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityPositionSelectBinding;
import com.rendaro.ginkgohome.event.PositionEvent;
import com.rendaro.ginkgohome.event.SuggestionEvent;
import com.rendaro.ginkgohome.mall.SearchInfoActivity;
import com.rendaro.ginkgohome.util.LatlngUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionSelectActivity extends BaseActivity<ActivityPositionSelectBinding> implements OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener {
    private PositionAdapter adapter;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    private GeoCoder mGeoCoder = null;
    /**
     * This is the search radius passed with every reverse-geocode request.
     */
    private static final int sDefaultRGCRadius = 500;
    /**
     * mCenter holds the centre last looked up; onMapStatusChangeFinish compares against it to skip
     * repeated lookups at the same point.
     */
    private LatLng mCenter;
    private int mLoadIndex = 0;
    /**
     * poiInfos is the same list handed to the adapter, so adapter positions index straight into
     * it.
     */
    private List<PoiInfo> poiInfos;
    private BaiduMap mBaiduMap;
    /**
     * The item and marker click handlers call endsWith on this value, so the FROM extra is
     * expected to be set.
     */
    private String from;
    public static final String FROM = "FROM";

    @Override
    protected void initView() {
        mBaiduMap = binding.mapView.getMap();
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the screen.
        EventBus.getDefault().register(this);
        // The adapter starts empty and is filled by onGetReverseGeoCodeResult.
        adapter = new PositionAdapter(null);
        binding.listPosition.setLayoutManager(new LinearLayoutManager(activity));
        binding.listPosition.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The chosen place is kept in poiInfo so the marker click can post it again.
                poiInfo = poiInfos.get(position);
                // The area is derived by removing the city from the address and keeping the text
                // up to and including the first "区". For example, city "C" and address "CAB区D"
                // give "AB区D", with index 2 and area "AB区". When no "区" is found, or it stands
                // first, area keeps its existing value.
                String address = poiInfo.address.replace(poiInfo.city, "");
                int index = address.indexOf("区");
                if (index > 0) {
                    poiInfo.area = address.substring(0, index + 1);
                }
                // The event type is 2 when FROM ends with "service", otherwise 1.
                EventBus.getDefault().post(new PositionEvent(poiInfo, from.endsWith("service") ? 2 : 1));
                finish();
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Posts the place last tapped in the list; before one is chosen the tap is left
                // to the map.
                if (poiInfo == null) {
                    return false;
                }
                EventBus.getDefault().post(new PositionEvent(PositionSelectActivity.this.poiInfo, from.endsWith("service") ? 2 : 1));
                finish();
                return true;
            }
        });
        binding.key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchInfoActivity.class);
                // The same FROM value is passed on to the search screen.
                intent.putExtra(FROM, from);
                startActivity(intent);
            }
        });
    }

    private void clearData() {
        // This removes every overlay from the map, including the centre marker.
        mBaiduMap.clear();
    }

    @Override
    protected void initData() {
        from = getIntent().getStringExtra("FROM");
        RxPermissions  rxPermissions= new RxPermissions(activity);
        // The permission request is asynchronous. The location client is created and started only
        // on a grant; on denial a toast appears and the map stays at the default centre.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
// 定位初始化
                        mLocationClient = new LocationClient(getApplicationContext());
                        mLocationClient.registerLocationListener(myListener); //注册监听函数
                        mLocationClient.start();
                    } else {
                        Toast.makeText(activity,"定位权限未打开", Toast.LENGTH_SHORT).show();
                    }
                });
//更新地图状态
        updateMapview(39.963175, 116.400244);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        mLocationClient = null;
        // The water-drop descriptor is created along with the activity and is recycled here when
        // present.
        if (mBitmapDescWaterDrop != null) {
            mBitmapDescWaterDrop.recycle();
        }
        // The GeoCoder exists only if a reverse request was made, hence the null check.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
//此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            double bdLatitude = location.getLatitude();//获取经纬度
            double bdLongitude = location.getLongitude();
            // The client stops after the first fix, so the map recentres once per start.
            mLocationClient.stop();
            Logger.d(bdLatitude + "----------" + bdLongitude);
            Logger.d("errorCode:"+location.getLocType());
            MapStatus.Builder builder = new MapStatus.Builder();
            // mCenter is left to the map-status change, which then looks up the places around
            // the fix.
            builder.target(new LatLng(bdLatitude, bdLongitude)).zoom(14);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result leaves the current list unchanged.
        if (result == null) {
            return;
        }
        poiInfos = result.getPoiList();
        if (poiInfos != null && poiInfos.size() > 0) {
            // The list is walked backwards so that removing an entry does not shift the entries
            // still to be checked. An address that is only whitespace also counts as blank.
            for (int i = poiInfos.size() -1; i > -1; i--) {
                PoiInfo info = poiInfos.get(i);
                if (TextUtils.isEmpty(info.address) || TextUtils.isEmpty(info.address.trim())) {
                    poiInfos.remove(info);
                }
            }
        }
        // When the result has no place list, null is passed to the adapter.
        adapter.setList(poiInfos);
    }

    //地图状态变化开始时调用
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    //地图状态变化结束后调用
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng target = mapStatus.target;
        //坐标没有改变的话，什么也不做
        if (!LatlngUtils.isLatlngEqual(mCenter, target)){
            mCenter = target;
        } else {
            return;
        }
        //主动触发请求
        reverseRequest(target);
    }
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    /**
     * Sets the starting centre and zoom 14 and registers this screen for map-status changes. It
     * defers the centre marker and the first lookup until the map has loaded.
     */
    private void updateMapview(final double latitude, final double longitude) {
        MapStatus.Builder builder = new MapStatus.Builder();
        mCenter = new LatLng(latitude, longitude);
        builder.target(mCenter).zoom(14);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
//监听地图状态
        mBaiduMap.setOnMapStatusChangeListener(this);
//当地图加载完毕后监听
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
//创建中心加载点
                createCenterMarker();
                reverseRequest(mCenter);
            }
        });
    }
    private BitmapDescriptor mBitmapDescWaterDrop = BitmapDescriptorFactory.fromResource(R.drawable.icon_site_select);
    /**
     * The marker is pinned at the screen point of mCenter, so it stays in the same place on screen
     * while the map pans underneath. Its descriptor is recycled once the overlay has been added. A
     * null projection or descriptor means no marker is drawn.
     */
    private void createCenterMarker() {
//先获取中心加载点位置
        Projection projection = mBaiduMap.getProjection();
        if (projection == null) {
            return;
        }
//设置添加图标的状态
        Point markFixPoint = projection.toScreenLocation(mCenter);
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_binding_point);
        if (descriptor == null) {
            return;
        }
        MarkerOptions options = new MarkerOptions().position(mCenter)
                .icon(descriptor).flat(false)
                .fixedScreenPosition(markFixPoint);
        mBaiduMap.addOverlay(options);
        descriptor.recycle();
    }
    Marker marker;
    PoiInfo poiInfo;

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates are stopped while the screen is not visible; the null check covers a
        // denied permission, where no client was created.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Each reverse geocode uses the newer result version and the fixed radius. One GeoCoder is
     * created lazily and reused, and its result arrives in onGetReverseGeoCodeResult. A null point
     * is ignored.
     */
    private void reverseRequest(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(sDefaultRGCRadius);
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mGeoCoder.reverseGeoCode(option);
    }

    /**
     * A PositionEvent posted by this screen's own click handlers also arrives here; those handlers
     * already call finish themselves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SuggestionEvent event) {
        finish();
    }
}
