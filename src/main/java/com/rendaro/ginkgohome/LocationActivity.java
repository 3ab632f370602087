/*
 * Screen that asks for one location fix. onCreate creates a LocationClient on the application
 * context, registers the listener and starts it. The first result is logged, shown as a toast and
 * printed with its location type, and then the client is stopped. A new fix therefore needs the
 * activity to be created again.
 */
package com.rendaro.ginkgohome;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.orhanobut.logger.Logger;

public class LocationActivity extends AppCompatActivity {
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        // The client is built on the application context rather than the activity and is kept in a
        // public field that the listener reads later.
        mLocationClient = new LocationClient(getApplicationContext()); //创建LocationClient对象
        mLocationClient.registerLocationListener(myListener);    //注册监听函数

        mLocationClient.start();
        System.out.println("**********");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the client if the user leaves before a fix arrives; after a fix, the listener has
        // already stopped it.
        mLocationClient.stop();
    }

    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明

            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();
            //获取定位精度，默认值为0.0f
            float radius = location.getRadius();

            Logger.d(location);
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();

            // The toast joins the two numbers with "--", for example 31.2--121.5.
            Toast.makeText(LocationActivity.this, latitude + "--" + longitude, Toast.LENGTH_SHORT).show();

            System.out.println("--------------");
            System.out.println(errorCode);
            System.out.println("--------------");
            // Stopping the client after the first result makes it a single fix, even when the
            // client would report repeatedly.
            mLocationClient.stop();
        }
    }
}
