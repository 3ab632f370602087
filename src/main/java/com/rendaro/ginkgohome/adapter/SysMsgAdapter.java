/*
 * Renders instant-messaging system notifications, choosing a row layout for each message type code
 * registered in the constructor. convert then switches on the same view type to fill that layout's
 * fields from the ImCustomMessage. Every type then shares a final step that writes the formatted
 * send time. Two types wire taps to open WorkerActivity with the worker's id as the ID extra,
 * launched from the application context.
 */
package com.rendaro.ginkgohome.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.GinkgoApp;
import com.rendaro.ginkgohome.im.helper.ImCustomMessage;
import com.rendaro.ginkgohome.user.WorkerActivity;
import com.tencent.ginkgo.IMType;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class SysMsgAdapter extends BaseMultiItemQuickAdapter<ImCustomMessage, BaseViewHolder> {
    public SysMsgAdapter(@Nullable List<ImCustomMessage> data) {
        super(data);
        // Each addItemType maps a message type code to its layout. The one-hour and 24-hour
        // reminders share notify_24_hour_layout, so they bind the same view ids except for the
        // content line that the one-hour case also sets.
        addItemType(IMType.NOTIFY_APPOINT_SERVICE, R.layout.notify_appoint_service_layout);
        addItemType(IMType.NOTIFY_KEEPER_DISTRIBUTE, R.layout.notify_keeper_distribute_layout);
        addItemType(IMType.NOTIFY_SERVICE_DISTRIBUTE, R.layout.notify_service_distribute_layout);
        addItemType(IMType.NOTIFY_24_HOUR, R.layout.notify_24_hour_layout);
        addItemType(IMType.NOTIFY_1_HOUR, R.layout.notify_24_hour_layout);
        addItemType(IMType.NOTIFY_SERVICE_LOG_UPLOAD, R.layout.notify_service_log_upload_layout);
        addItemType(IMType.NOTIFY_SERVICE_COMPLETE, R.layout.notify_service_complete_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImCustomMessage item) {
        switch (helper.getItemViewType()) {
            case IMType.NOTIFY_APPOINT_SERVICE://预约服务通知
                // The appointment string resource is a format template, and its placeholder
                // receives the message name.
                helper.setText(R.id.tv_content, String.format(GinkgoApp.getContext().getString(R.string.notify_appoint_service), item.name));
                break;
            case IMType.NOTIFY_KEEPER_DISTRIBUTE://管家分配通知
                helper.setText(R.id.name, "管家姓名：" + item.name);
                helper.setText(R.id.sex, "管家性别：" + item.sex);
                helper.setText(R.id.phone, "管家手机：" + item.phone);
                helper.setText(R.id.position, "所属驿站：" + item.postName);
                // A new listener is set on each bind and captures this item, so a recycled row
                // opens the worker for the message it now shows.
                helper.getView(R.id.gotoDetail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GinkgoApp.getContext(), WorkerActivity.class);
                        // The application context is not an Activity, so starting an Activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ID", item.id);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                break;
            case IMType.NOTIFY_SERVICE_DISTRIBUTE://服务团队分配通知
                RecyclerView recyclerView = helper.findView(R.id.list_view);
                // The nested list of service team members is rebuilt on each bind from this item's
                // serviceList.
                ServiceTeamAdapter adapter = new ServiceTeamAdapter(item.serviceList);
                recyclerView.setLayoutManager(new LinearLayoutManager(GinkgoApp.getContext()));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Intent intent = new Intent(GinkgoApp.getContext(), WorkerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // position indexes the nested adapter, which was built from
                        // item.serviceList, so it picks the tapped member's id.
                        intent.putExtra("ID", item.serviceList.get(position).id);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                break;
            case IMType.NOTIFY_24_HOUR://上门前24小时提醒
                helper.setText(R.id.name, item.position + "：" + item.name);
                helper.setText(R.id.phone, "联系电话：" + item.phone);
                helper.setText(R.id.time, "上门时间：" + item.time);
                helper.setText(R.id.position, "上门地点：" + item.site);
                break;
            case IMType.NOTIFY_1_HOUR://上门到达通知
                // The arrival template receives two arguments: the role and the name joined
                // without a separator, and the literal "一".
                helper.setText(R.id.content, String.format(GinkgoApp.getContext().getString(R.string.notify_home_arrive), item.position + item.name, "一"));
                helper.setText(R.id.name, item.position + "：" + item.name);
                helper.setText(R.id.phone, "联系电话：" + item.phone);
                helper.setText(R.id.time, "上门时间：" + item.time);
                helper.setText(R.id.position, "上门地点：" + item.site);
                break;
            case IMType.NOTIFY_SERVICE_LOG_UPLOAD://服务日志上传通知
                helper.setText(R.id.content, String.format(GinkgoApp.getContext().getString(R.string.log_info_upload), item.name, item.name2));
                break;
            case IMType.NOTIFY_SERVICE_COMPLETE://服务完成通知
                helper.setText(R.id.content, String.format(GinkgoApp.getContext().getString(R.string.service_complete), item.position, item.name));
                break;
        }
        // sysTime is in seconds while Date takes milliseconds, hence the multiplication by 1000;
        // for example, a sysTime of 90 becomes 90000 ms. This runs after the switch, so every
        // message type shows its time.
        helper.setText(R.id.title_time, DateTimeUtil.getTimeFormatText(new Date(item.sysTime * 1000)));
    }
}
