/*
 * Sends usage records to the backend through RetrofitManager.saveAppLog and hands the id it
 * answers back to the caller. The request runs on an IO thread, and the answer arrives on the main
 * thread. The one shared instance holds no state, so each pointLog call stands alone. A caller
 * that wants to close a visit must keep the id from its opening call and send it back later with
 * the minutes.
 */
package com.rendaro.ginkgohome.util;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.rendaro.ginkgohome.api.RetrofitManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Usage records (saveAppLog). A record without logId opens a visit and the backend answers its
 * id; the same type with that logId and the minutes spent closes it. Failures are only logged.
 */
public class LogPointTool {

    /**
     * Created eagerly when the class loads. The instance has no fields, so sharing it between
     * screens carries nothing over from one call to the next.
     */
    private static final LogPointTool instance = new LogPointTool();

    public static LogPointTool getInstance() {
        return instance;
    }

    public void pointLog(String token, LogPointType type, String logId, String minutes, final LogIdListener listener) {
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("type", type.name());
        // A null or empty logId or minutes is simply left out of the parameters, so a call with
        // neither of them is sent as an opening record.
        if (!TextUtils.isEmpty(logId)) {
            params.put("logId", logId);
        }
        if (!TextUtils.isEmpty(minutes)) {
            params.put("minutes", minutes);
        }
        // The request runs on an IO thread, and the id is delivered on the main thread, so a
        // listener may touch views.
        RetrofitManager.getInstance().saveAppLog(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String id) throws Exception {
                        // A null listener drops the answer. This fits records whose id is not
                        // needed.
                        if (listener != null) {
                            listener.sendIdBack(id);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the listener is never called, so a caller waiting for an id
                        // gets nothing.
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    public interface LogIdListener {
        void sendIdBack(String id);
    }
}
