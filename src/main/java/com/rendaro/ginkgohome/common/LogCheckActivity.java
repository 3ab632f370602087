/*
 * Shows one service log record. The record id and product name come from the intent, and the log
 * is fetched with the session token. The response fills three parts: the header, the service-item
 * lists and the exception section. Items are sorted by their parent title into vital-sign items,
 * items about the cared-for person, bare group headings, and other items grouped under their
 * parent title. Each group gets its own RecyclerView, and its title view is shown only when that
 * group is non-empty.
 */
package com.rendaro.ginkgohome.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.BigNameAdapter;
import com.rendaro.ginkgohome.adapter.LifeAdapter;
import com.rendaro.ginkgohome.adapter.ManAdapter;
import com.rendaro.ginkgohome.adapter.OtherAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.CheckLogBean;
import com.rendaro.ginkgohome.bean.FwxmListDTO;
import com.rendaro.ginkgohome.bean.FwxmListFatherBean;
import com.rendaro.ginkgohome.databinding.ActivityLogCheckBinding;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.MarginItemDecoration;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogCheckActivity extends BaseActivity<ActivityLogCheckBinding> {
    public static final String ID = "ID";
    public static final String NAME = "NAME";
    private String id;
    private String productName;
    @Override
    protected void initView() {
        id = getIntent().getStringExtra(ID);
        productName = getIntent().getStringExtra(NAME);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        Map<String, String> param = ParamUtil.getEmptyParam();
        // The id read from the ID extra is sent under the "pbzbId" key.
        param.put("pbzbId", id);
        RetrofitManager.getInstance().getLog(getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckLogBean>() {
                    @Override
                    public void accept(CheckLogBean checkLogBean) throws Exception {
                        // A null body skips every update. Each update method also checks its own
                        // part for null, so a missing part leaves that section as laid out.
                        if (checkLogBean != null) {
                            updateInfoView(checkLogBean.getFwinfo());
                            updateDetailList(checkLogBean.getFwxmList());
                            updateException(checkLogBean.getFwyc());
                        }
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
     * Each of the three exception texts is set only when non-empty. A missing suggestion hides
     * both tvExceptionInterventions and its title view ttExceptionInterventions, and when all
     * three are empty the tvException heading is hidden as well.
     */
    private void updateException(CheckLogBean.FwycDTO fwyc) {
        if (fwyc != null) {
            if (!TextUtils.isEmpty(fwyc.getExceptionDes())) {
                binding.tvExceptionDesc.setText("异常描述：" + fwyc.getExceptionDes());
            }
            if (!TextUtils.isEmpty(fwyc.getInterventions())) {
                binding.tvExceptionSuggest.setText("干预措施：" + fwyc.getInterventions());
            }
            if (!TextUtils.isEmpty(fwyc.getSuggestion())) {
                // The suggestion text goes into tvExceptionInterventions, while the interventions
                // text goes into tvExceptionSuggest above.
                binding.tvExceptionInterventions.setText(fwyc.getSuggestion());
            } else {
                binding.tvExceptionInterventions.setVisibility(View.GONE);
                binding.ttExceptionInterventions.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(fwyc.getExceptionDes()) && TextUtils.isEmpty(fwyc.getInterventions()) && TextUtils.isEmpty(fwyc.getSuggestion())) {
                binding.tvException.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty list leaves every list section untouched. Items whose parent title (ftitle)
     * is empty are dropped.
     */
    private void updateDetailList(List<FwxmListDTO> fwxmList) {
        if (fwxmList != null && fwxmList.size() > 0) {
            List<FwxmListDTO> life = new ArrayList<>();
            List<FwxmListDTO> man = new ArrayList<>();
            List<FwxmListDTO> other = new ArrayList<>();
            List<String> bignames = new ArrayList<>();
            for (FwxmListDTO fwxmListDTO : fwxmList) {
                String ftitle = fwxmListDTO.getFtitle();
                if (!TextUtils.isEmpty(ftitle)) {
                    // The two fixed parent titles are matched exactly. Any other parent title
                    // becomes a bare heading when the item has no title of its own: ftitle "X"
                    // with an empty title adds the string "X" to bignames, while ftitle "X" with
                    // title "Y" goes to other.
                    switch (ftitle) {
                        case "生命体征监测":
                            life.add(fwxmListDTO);
                            break;
                        case "关注被照护人":
                            man.add(fwxmListDTO);
                            break;
                        default:
                            if (TextUtils.isEmpty(fwxmListDTO.getTitle())) {
                                bignames.add(ftitle);
                            } else {
                                other.add(fwxmListDTO);
                            }
                            break;
                    }
                }
            }

            // Each group is wired to its RecyclerView only when it holds at least one item, and
            // only then is its heading or list made visible.
            if (life.size() > 0) {
                LifeAdapter lifeAdapter = new LifeAdapter(life);
                binding.lifeList.setLayoutManager(new LinearLayoutManager(activity));
                binding.lifeList.setAdapter(lifeAdapter);
                binding.tvLife.setVisibility(View.VISIBLE);
            }
            if (bignames.size() > 0) {
                BigNameAdapter bigNameAdapter = new BigNameAdapter(bignames);
                binding.listBigNames.setLayoutManager(new LinearLayoutManager(activity));
                binding.listBigNames.setAdapter(bigNameAdapter);
                binding.listBigNames.setVisibility(View.VISIBLE);
            }
            if (man.size() > 0) {
                ManAdapter manAdapter = new ManAdapter(man);
                MarginItemDecoration marginItemDecoration = new MarginItemDecoration(0,10,0,0,10);
                // The decoration is added each time this runs, so it relies on one update per
                // response.
                binding.manList.addItemDecoration(marginItemDecoration);
                binding.manList.setLayoutManager(new LinearLayoutManager(activity));
                binding.manList.setAdapter(manAdapter);
                binding.tvMan.setVisibility(View.VISIBLE);
            }
            if (other.size() > 0) {
                manageOther(other);
            }
        }
    }

    /**
     * Groups items by parent title, keeping the order in which each title first appears. For
     * ftitles A, B, A the result is [A: first and third item, B: second item]. Names are compared
     * with equals on a non-empty ftitle, because the caller filtered out empty ones. A new
     * father's son list is used straight after construction.
     */
    private void manageOther(List<FwxmListDTO> other) {
        List<FwxmListFatherBean> fathers = new ArrayList<>();
        for (FwxmListDTO fwxmListDTO : other) {
            boolean isAdd = false;
            for (FwxmListFatherBean father : fathers) {
                if (father.name.equals(fwxmListDTO.getFtitle())){
                    isAdd = true;
                    father.son.add(fwxmListDTO);
                }
            }
            // A father is created only when no existing one matched, so each title appears in
            // fathers exactly once.
            if (!isAdd) {
                FwxmListFatherBean father = new FwxmListFatherBean();
                father.name = fwxmListDTO.getFtitle();
                father.son.add(fwxmListDTO);
                fathers.add(father);
            }
        }
        OtherAdapter otherAdapter = new OtherAdapter(fathers);
        binding.otherList.setLayoutManager(new LinearLayoutManager(activity));
        binding.otherList.setAdapter(otherAdapter);
    }

    /**
     * A null header leaves the header views as laid out. The values are concatenated directly, so
     * a null value shows as the text "null" after its label.
     */
    private void updateInfoView(CheckLogBean.FwinfoDTO logBean) {
        if (logBean != null) {
            // The photo loads into the avatar, with R.drawable.icon_head passed as the error
            // drawable.
            ImageLoader.loadImageError(logBean.getPhoto(), binding.avatar, R.drawable.icon_head);
            binding.coverService.setText("被照护人：" + logBean.getName());
            binding.serviceTime.setText("服务时间：" + logBean.getDate());
            binding.startTime.setText("开始时间：" + logBean.getStarttime());
            binding.endTime.setText("结束时间：" + logBean.getEndtime());
            binding.serviceMan.setText("服务人：" + logBean.getServicer());
            // An empty or null reviewer hides the reviewer line instead of showing a bare label.
            if (TextUtils.isEmpty(logBean.getReviewer())) {
                binding.checkMan.setVisibility(View.GONE);

            } else {
                binding.checkMan.setText("审核人：" + logBean.getReviewer());
            }
            binding.name.setText("产品名称：" + logBean.getGoodsName());
        }
    }
}
