/*
 * Shows the assessment report for one order. initData reads the order id passed under DATA, and
 * getData requests the report with the session token on an io thread. The result is written into
 * labelled text views on the main thread, and a failure is shown as a toast and logged.
 */
package com.rendaro.ginkgohome.common;

import android.text.TextUtils;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.JudgeReportBean;
import com.rendaro.ginkgohome.databinding.ActivityJudgeBinding;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class JudgeActivity extends BaseActivity<ActivityJudgeBinding> {
    private String orderId;
    public static final String DATA = "DATA";
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra(DATA);
        getData();
    }

    private void getData() {
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("orderId", orderId);
        // The request runs on an io thread and its callbacks run on the main thread, which is why
        // the consumers below can touch the binding views directly.
        RetrofitManager.getInstance().getJudgeReport(getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JudgeReportBean>() {
                    @Override
                    public void accept(JudgeReportBean judgeReportBean) throws Exception {
                        // Each labelled field is its label plus the value, or the label alone when
                        // the value is null or empty. So a null getBzhrxm() leaves coverService
                        // reading just its label.
                        binding.coverService.setText("被照护人：" + (TextUtils.isEmpty(judgeReportBean.getBzhrxm())? "":judgeReportBean.getBzhrxm()));
                        binding.time.setText("评估日期：" + (TextUtils.isEmpty(judgeReportBean.getPgrq())? "":judgeReportBean.getPgrq()));
                        binding.judgeMan.setText("评估人：" + (TextUtils.isEmpty(judgeReportBean.getPgrxm())? "":judgeReportBean.getPgrxm()));
                        binding.checkMan.setText("计划审核人：" + (TextUtils.isEmpty(judgeReportBean.getJhshr())? "":judgeReportBean.getJhshr()));
                        // Unlike the labelled fields, the summary and appointment texts are set as
                        // returned, with no label and no empty check.
                        binding.summary.setText(judgeReportBean.getPgxj());
                        binding.appoint.setText(judgeReportBean.getFwyd());
                        binding.name.setText("产品名称：" + (TextUtils.isEmpty(judgeReportBean.getGoodsName())? "":judgeReportBean.getGoodsName()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path closes the loading dialog and reports the throwable's
                        // message both on screen and in the log.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }
}
