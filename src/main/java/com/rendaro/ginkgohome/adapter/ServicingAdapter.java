/*
 * Binds each service record into an expandable row with header text, an expand/collapse label with
 * arrow and, when the record has a log, up to three stages of that log. The pre-visit stage fills
 * fixed text views, while the in-progress and completed stages each get a freshly built nested
 * list adapter. Whether the detail block shows depends on both the open flag and the presence of a
 * log, as decided in getShowStatus. Each bind rewrites the views it touches because rows are
 * recycled.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServiceInfoBean;
import com.rendaro.ginkgohome.bean.ServiceLogBean;
import com.rendaro.ginkgohome.util.ArrowUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ServicingAdapter extends BaseQuickAdapter<ServiceInfoBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public ServicingAdapter(int layoutResId, @Nullable List<ServiceInfoBean> data) {
        super(layoutResId, data);
    }

    public ServicingAdapter(@Nullable List<ServiceInfoBean> data) {
        super(R.layout.item_servicing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfoBean data) {
        helper.setText(R.id.create_time, data.getPbrq());
        helper.setText(R.id.name, data.getPbtxt());
        // The label reads collapse when the row is open and expand when it is closed, and
        // ArrowUtil turns the arrow icon to match the same flag.
        helper.setText(R.id.open, data.isOpen() ? "收起" : "展开");
        ArrowUtil.updateArrowList(helper.findView(R.id.open), data.isOpen());
        // With setGone, true hides the view, so the detail block shows only when getShowStatus
        // returns false.
        helper.setGone(R.id.service_detail, getShowStatus(data));
        if (data.getLogBean() != null) {
            ServiceLogBean bean = data.getLogBean();
            if (bean.getFwBefore() != null) {
                ServiceLogBean.FwBeforeDTO before = bean.getFwBefore();
                helper.setText(R.id.tips, before.getName() + "将在您预约时间上门提供服务，请您做好时间安排，保持电话畅通。");
                helper.setText(R.id.position, before.getJsmc() + "：" + before.getName());
                helper.setText(R.id.phone, "联系电话：" + before.getPhone());
                helper.setText(R.id.time, "上门时间：" + before.getDate());
                helper.setText(R.id.address, "上门地址：" + before.getAddress());
                helper.setText(R.id.before_time, bean.getFwBeforeTime());
            } else {
                // Blank every pre-visit field so a recycled row that earlier showed another
                // record's visit does not keep its text.
                helper.setText(R.id.tips, "");
                helper.setText(R.id.position, "");
                helper.setText(R.id.phone, "");
                helper.setText(R.id.time, "");
                helper.setText(R.id.address, "");
                helper.setText(R.id.before_time, "");
            }
            if (bean.getFwAfter() != null && bean.getFwAfter().size() > 0) {
                // A new adapter and layout manager are built on every bind, so the nested list
                // always reflects this item's completed entries.
                ServiceEndAdapter adapter = new ServiceEndAdapter(bean.getFwAfter());
                RecyclerView recyclerView = helper.findView(R.id.service_end_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                helper.setGone(R.id.rl_service_end, false);
                helper.setText(R.id.after_time, bean.getFwAfterTime());
                // The view-log link shows only when completed entries exist and the log id is
                // non-empty; for example, an rzid of "" hides it.
                helper.setGone(R.id.tv_check_log, TextUtils.isEmpty(bean.getRzid()) ? true : false);
            } else {
                helper.setGone(R.id.tv_check_log, true);
                helper.setGone(R.id.rl_service_end, true);
            }
            // Unlike the completed stage, this stage is checked only for null, so an empty
            // in-progress list still shows its section.
            if (bean.getFwIng() != null) {
                ServiceIngAdapter adapter = new ServiceIngAdapter(bean.getFwIng());
                RecyclerView recyclerView = helper.findView(R.id.service_ing_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                helper.setGone(R.id.rl_ing, false);
                helper.setText(R.id.ing_time, bean.getFwIngTime());
            } else {
                helper.setGone(R.id.rl_ing, true);
            }
        }
    }

    /**
     * Returns true, meaning hide, whenever the row is collapsed; when open, it hides only if there
     * is no log. For example, an open row with a log gives false, so the detail shows.
     */
    private boolean getShowStatus(ServiceInfoBean bean) {
        if (!bean.isOpen())
            return true;

        return bean.getLogBean() == null;
    }
}
