/*
 * Lists the signed-in user's patients and lets the user pick, edit, add or delete them. getData
 * fills list from the server on start and again whenever a ChangePatientsEvent is posted. Tapping
 * a row posts that PatientBean on EventBus and closes the screen. The edit view and the enter
 * button open ServicedPatientsEditActivity with or without the row, and the swipe menu deletes
 * through removePatients. Requests are added to the inherited disposables, and EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.rendaro.ginkgohome.mall.service;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.ServicedPatientsAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.ChangePatientsEvent;
import com.rendaro.ginkgohome.bean.PatientBean;
import com.rendaro.ginkgohome.databinding.ActivityServicedPatientsBinding;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicedPatientsActivity extends BaseActivity<ActivityServicedPatientsBinding> {
    private ServicedPatientsAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter sees each
     * change after notifyDataSetChanged.
     */
    private List<PatientBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        adapter = new ServicedPatientsAdapter(list);
        binding.servicedPatientsList.setLayoutManager(new LinearLayoutManager(activity));
        // Every row gets a single right-side swipe item at full row height, with a delete icon and
        // label. Since it is the only item, the click handler below does not check which item was
        // pressed.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem itemRight = new SwipeMenuItem(activity)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                itemRight.setImage(R.drawable.icon_del).setText("删除");
                itemRight.setTextColor(Color.parseColor("#707070")).setTextSize(12);
                swipeRightMenu.addMenuItem(itemRight);
            }
        };
        binding.servicedPatientsList.setSwipeMenuCreator(swipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                menuBridge.getDirection();
                // 按被滑动的条目删除
                patientToRemove = list.get(adapterPosition);
                removePatients();
            }
        };
        binding.servicedPatientsList.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.servicedPatientsList.setAdapter(adapter);
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ServicedPatientsEditActivity.class);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The chosen PatientBean itself is the event, so any PatientBean subscriber
                // receives the selection before this screen finishes.
                EventBus.getDefault().post(list.get(position));
                finish();
            }
        });
        // Only clicks on the edit view go to the child listener; a click elsewhere on the row
        // stays an item click.
        adapter.addChildClickViewIds(R.id.edit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.edit) {
                    Intent intent = new Intent(activity, ServicedPatientsEditActivity.class);
                    // Passing the row as DATA opens the editor on that patient, while the enter
                    // button opens it with no extra.
                    intent.putExtra("DATA", list.get(position));
                    startActivity(intent);
                }
            }
        });


    }

    private PatientBean patientToRemove;

    /**
     * Removes patientToRemove on the server and then locally. Nothing happens when it is null,
     * and it is cleared only on success, so after a failure it still points at the old item.
     */
    private void removePatients() {
        if (null == patientToRemove) return;
        showLoadingDialog();
        Map<String, String> maps = ParamUtil.getEmptyParam();
        // The id is sent as a string because the parameter map holds only strings.
        maps.put("id", patientToRemove.getId() + "");

        disposables.add(RetrofitManager.getInstance().removePatient(getEnv().access_token, maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        dismissLoadingDialog();
                        if (null != patientToRemove) {
                            // remove(Object) drops the first element equal to the stored
                            // reference, which was taken from this list. The empty view then shows
                            // once the list has no items.
                            list.remove(patientToRemove);
                            adapter.notifyDataSetChanged();
                            binding.rlEmpty.rlEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            patientToRemove = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                }));
    }


    @Override
    protected void initData() {
        getData();
    }

    /**
     * Loads all patients for the current user name with the access token, replaces list wholesale
     * and toggles the empty view. On error the loading dialog is closed and the throwable goes to
     * operateThrowable.
     */
    private void getData() {
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("userFlag", getEnv().userName);
        disposables.add(RetrofitManager.getInstance().getPatientLIst(getEnv().access_token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PatientBean>>() {
                    @Override
                    public void accept(List<PatientBean> patientBeans) throws Exception {
                        dismissLoadingDialog();
                        list.clear();

                        list.addAll(patientBeans);

                        adapter.notifyDataSetChanged();
                        binding.rlEmpty.rlEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        operateThrowable(throwable);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister balances the register in initView, so the bus drops its reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangePatientsEvent event) {
        getData();
    }
}
