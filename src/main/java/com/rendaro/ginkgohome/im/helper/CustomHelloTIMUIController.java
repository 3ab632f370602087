/*
 * Turns a parsed ImCustomMessage into a view inside a chat message bubble, choosing the layout by
 * the message's action code. Each branch inflates a layout with the application context and fills
 * its text from the message fields. Some branches also wire a tap that opens an activity, passing
 * an id taken from the message. The view is then attached with addMessageContentView. Activities
 * are started from the application context rather than an activity, which is why each intent
 * carries the new-task flag. Actions without a branch go to other, which adds nothing, so the
 * bubble gets no custom content.
 */
package com.rendaro.ginkgohome.im.helper;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.ServiceTeamAdapter;
import com.rendaro.ginkgohome.base.GinkgoApp;
import com.rendaro.ginkgohome.common.LogCheckActivity;
import com.rendaro.ginkgohome.mall.service.ServiceDetailActivity;
import com.rendaro.ginkgohome.user.OrderDetailActivity;
import com.rendaro.ginkgohome.user.WorkerActivity;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.ginkgo.IMType;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class CustomHelloTIMUIController {

    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    /**
     * data must be non-null, and its action selects the branch. Each call inflates a new view and
     * adds it to parent. The click listeners capture data, so a tap reads the values the message
     * held when it was drawn.
     */
    public static void onDraw(ICustomMessageViewGroup parent, ImCustomMessage data) {
        int action = data.action;
        switch (action) {
            case IMType.ORDER_PAY:
                // Inflated with a null root and attachToRoot false, so the view has no parent
                // until addMessageContentView places it. Filling the children after adding it
                // still works, because the same view objects are updated.
                View orderView = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.custom_message_order_layout, null, false);
                parent.addMessageContentView(orderView);
                QMUIRadiusImageView imageView = orderView.findViewById(R.id.img_view);
                TextView name = orderView.findViewById(R.id.name);
                TextView price = orderView.findViewById(R.id.price);
                TextView account = orderView.findViewById(R.id.account);
                TextView buy = orderView.findViewById(R.id.btn_pay);
                name.setText(data.name);
                // The price gets a currency prefix: "500" becomes "￥：500".
                price.setText("￥：" + data.price);
                account.setText("数量：" + 1);


                // The message's image URL string is passed to ImageLoader as given.
                ImageLoader.loadImage(data.imgurl, imageView);
                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(GinkgoApp.getContext(), OrderDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // OrderDetailActivity receives the message id under the key ORDER_ID,
                        // while the other branches use the key ID.
                        intent.putExtra("ORDER_ID", data.id);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                break;
            case IMType.NOTIFY_APPOINT_SERVICE:
                View view = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_appoint_service_layout, null, false);
                TextView content = view.findViewById(R.id.tv_content);
                // data.name is substituted into the appoint-service string resource, and the view
                // is attached only after its text is set.
                content.setText(String.format(GinkgoApp.getContext().getString(R.string.notify_appoint_service), data.name));
                parent.addMessageContentView(view);
                break;
            case IMType.NOTIFY_KEEPER_DISTRIBUTE:
                View view2 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_keeper_distribute_layout, null, false);
                TextView name2 = view2.findViewById(R.id.name);
                TextView sex2 = view2.findViewById(R.id.sex);
                TextView phone2 = view2.findViewById(R.id.phone);
                TextView position = view2.findViewById(R.id.position);
                TextView gotoDetail = view2.findViewById(R.id.gotoDetail);
                // String concatenation turns a missing field into the text "null", so a message
                // without sex shows "管家性别：null".
                name2.setText("管家姓名：" + data.name);
                sex2.setText("管家性别：" + data.sex);
                phone2.setText("管家手机：" + data.phone);
                position.setText("所属驿站：" + data.postName);
                gotoDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GinkgoApp.getContext(), WorkerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // WorkerActivity opens with the keeper id taken from the message.
                        intent.putExtra("ID", data.id);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                parent.addMessageContentView(view2);
                break;
            case IMType.NOTIFY_SERVICE_DISTRIBUTE:
                View view3 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_service_distribute_layout, null, false);
                RecyclerView recyclerView = view3.findViewById(R.id.list_view);
                // The adapter is built directly on the message's serviceList, and each row is one
                // ServiceData.
                ServiceTeamAdapter serviceTeamAdapter = new ServiceTeamAdapter(data.serviceList);
                recyclerView.setLayoutManager(new LinearLayoutManager(GinkgoApp.getContext()));
                recyclerView.setAdapter(serviceTeamAdapter);
                // The click position indexes the same serviceList the adapter was built from, so
                // the id sent to WorkerActivity belongs to the tapped row.
                serviceTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Intent intent = new Intent(GinkgoApp.getContext(), WorkerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ID", data.serviceList.get(position).id);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                parent.addMessageContentView(view3);
                break;
            case IMType.NOTIFY_24_HOUR:
                View view4 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_24_hour_layout, null, false);
                TextView name4 = view4.findViewById(R.id.name);
                TextView phone4 = view4.findViewById(R.id.phone);
                TextView time4 = view4.findViewById(R.id.time);
                TextView position4 = view4.findViewById(R.id.position);
                // position acts as the label before the name, so position "A" and name "B" give
                // "A：B".
                name4.setText(data.position + "：" + data.name);
                phone4.setText("联系电话：" + data.phone);
                time4.setText("上门时间：" + data.time);
                position4.setText("上门地点：" + data.site);
                parent.addMessageContentView(view4);
                break;
            case IMType.NOTIFY_1_HOUR:
                // Reuses the 24-hour layout and also sets its content line, which the 24-hour
                // branch leaves unchanged.
                View view5 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_24_hour_layout, null, false);
                TextView content5 = view5.findViewById(R.id.content);
                // The format's first argument is position and name joined with no separator; its
                // second is the literal "一".
                content5.setText(String.format(GinkgoApp.getContext().getString(R.string.notify_home_arrive), data.position + data.name, "一"));
                TextView name5 = view5.findViewById(R.id.name);
                TextView phone5 = view5.findViewById(R.id.phone);
                TextView time5 = view5.findViewById(R.id.time);
                TextView position5 = view5.findViewById(R.id.position);
                name5.setText(data.position + "：" + data.name);
                phone5.setText("联系电话：" + data.phone);
                time5.setText("上门时间：" + data.time);
                position5.setText("上门地点：" + data.site);
                parent.addMessageContentView(view5);
                break;
            case IMType.NOTIFY_SERVICE_LOG_UPLOAD:
                View view6 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_service_log_upload_layout, null, false);
                TextView content6 = view6.findViewById(R.id.content);
                TextView gotoDetail6 = view6.findViewById(R.id.goto_datail);
                // The log-upload string takes two format arguments, name and then name2.
                content6.setText(String.format(GinkgoApp.getContext().getString(R.string.log_info_upload), data.name, data.name2));
                gotoDetail6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GinkgoApp.getContext(), LogCheckActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // LogCheckActivity receives both the id and the name, under the keys ID
                        // and NAME.
                        intent.putExtra("ID", data.id);
                        intent.putExtra("NAME", data.name);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                parent.addMessageContentView(view6);
                break;
            case IMType.NOTIFY_SERVICE_COMPLETE:
                View view7 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.notify_service_complete_layout, null, false);
                TextView content7 = view7.findViewById(R.id.content);
                // In the completion string's format arguments, position comes before name.
                content7.setText(String.format(GinkgoApp.getContext().getString(R.string.service_complete), data.position, data.name));
                parent.addMessageContentView(view7);
                break;
            case IMType.SERVICE_DETAIL:
                View view8 = LayoutInflater.from(GinkgoApp.getContext()).inflate(R.layout.custom_service_detail_layout, null, false);
                QMUIRadiusImageView img8 = view8.findViewById(R.id.img);
                TextView name8 = view8.findViewById(R.id.name);
                TextView detail8 = view8.findViewById(R.id.gotoDetail);
                name8.setText(data.name);
                detail8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the detail link opens ServiceDetailActivity with the message id
                        // under ID.
                        Intent intent = new Intent(GinkgoApp.getContext(), ServiceDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ID", data.id);
                        GinkgoApp.getContext().startActivity(intent);
                    }
                });
                ImageLoader.loadImage(data.imgurl, img8);
                parent.addMessageContentView(view8);
                break;
            // Any action not listed above ends in other, which has an empty body, so nothing is
            // added to parent.
            default:
                other(parent, data);
                break;
        }
    }

    private static void other(ICustomMessageViewGroup parent, ImCustomMessage data) {
    }
}
