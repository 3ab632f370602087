package com.rendaro.ginkgohome.api;

import com.rendaro.ginkgohome.bean.CheckLogBean;
import com.rendaro.ginkgohome.bean.CreateServiceBean;
import com.rendaro.ginkgohome.bean.HistoryMsgBean;
import com.rendaro.ginkgohome.bean.ImStatusBean;
import com.rendaro.ginkgohome.bean.InvoiceBean;
import com.rendaro.ginkgohome.bean.JudgeReportBean;
import com.rendaro.ginkgohome.bean.KeeperInfoBean;
import com.rendaro.ginkgohome.bean.LoginBean;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.bean.OrderApiBean;
import com.rendaro.ginkgohome.bean.OrderItemBean;
import com.rendaro.ginkgohome.bean.PatientBean;
import com.rendaro.ginkgohome.bean.PrePayBean;
import com.rendaro.ginkgohome.bean.RelationShipBean;
import com.rendaro.ginkgohome.bean.ServcieDetailBean;
import com.rendaro.ginkgohome.bean.ServiceDataBean;
import com.rendaro.ginkgohome.bean.ServiceKeeperBean;
import com.rendaro.ginkgohome.bean.ServiceLogBean;
import com.rendaro.ginkgohome.bean.TimeBean;
import com.rendaro.ginkgohome.bean.WxUserBean;
import com.rendaro.ginkgohome.bean.WxUserInfoBean;
import com.rendaro.ginkgohome.bean.YouzanBean;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface APIService {


    /**
     * 获取保健师资料
     *
     * @param token
     * @param params
     * @return 保健师信息数据
     */
    @FormUrlEncoded
    @POST("caj-meilihua/Zgda/getZgda")
    Observable<KeeperInfoBean> getKeeperDetail(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取保健师工作日志
     *
     * @param token
     * @param params
     * @return 保健师工作日志数据
     */
    @FormUrlEncoded
    @POST("caj-meilihua/Rz/getGzrzByPbZbId")
    Observable<CheckLogBean> getLog(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取个人中心
     *
     * @param params
     * @return 个人中心数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/getUserinfo")
    Observable<JsonElement> getUserInfo(@FieldMap Map<String, String> params);


    /**
     * 获取银杏家服务列表
     *
     * @param token
     * @param params
     * @return 银杏家服务列表数据
     */
    @FormUrlEncoded
    @POST("caj-meilihua/FuWu/getListFuWuMx")
    Observable<JsonElement> getServiceList(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取资讯内容
     *
     * @param params
     * @return 资讯内容数据
     */
    @FormUrlEncoded
    @POST("caj-meilihua/NeiRong/nologin/getListNeiRong")
    Observable<List<NewsBean>> homeNews(@FieldMap Map<String, String> params);


    /**
     * 获取商品分类下数据列表
     *
     * @return 商品分类下数据列表数据
     */
    @POST("caj-yinxingjia/Goods/nologin/getGoodsListByCategory")
    Observable<ServiceDataBean> getServiceList(@Body Map<String, String> params);

    /**
     * 获取商品详情
     *
     * @return 商品详情数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/Goods/nologin/getGoods")
    Observable<ServcieDetailBean> getServiceDetail(@FieldMap Map<String, String> params);

    /**
     * 获取商品服务分类列表
     *
     * @param params
     * @return 商品服务分类列表数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/Goods/nologin/getListServiceCategory")
    Observable<JsonElement> getServiceTypeList(@FieldMap Map<String, String> params);

    /**
     * 获取保健师
     *
     * @param token
     * @param params
     * @return 保健师列表数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/getListGuanJiaByPhone")
    Observable<List<ServiceKeeperBean>> getKeeperList(@Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * 获取订单列表
     *
     * @param token
     * @param params
     * @return 订单列表数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserOrder/getListUserOrder")
    Observable<List<OrderItemBean>> getOrderList(@Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * 检查支付状态
     *
     * @param token
     * @param params
     * @return 支付结果
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserOrder/checkOrderPaySuccess")
    Observable<String> checkOrder(@Header("Authorization") String token, @FieldMap Map<String, Object> params);


    /**
     * 获取预下单信息
     *
     * @param token
     * @param params
     * @return 预下单信息
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserOrder/getUnifiedorder")
    Observable<PrePayBean> getPrePayNo(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取预下单信息
     *
     * @return 预下单信息
     */
    @FormUrlEncoded
    @POST("pay/unifiedorder")
    Observable<JsonElement> getPrePay(@FieldMap Map<String, String> params);

    /**
     * 获取随访记录详情
     *
     * @param token
     * @param params
     * @return 随访记录详情
     */
    @FormUrlEncoded
    @POST("caj-meilihua/Pg/getPgdaByOrderId")
    Observable<JudgeReportBean> getJudgeReport(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * This cancel call carries no Authorization header, unlike the other UserOrder calls. Whatever
     * identifies the order and its owner must therefore travel in the form fields. Adding a token
     * here changes the method signature for every caller.
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserOrder/cancelUserOrder")
    Observable<JsonElement> cancelOrder(@FieldMap Map<String, String> params);


    /**
     * 添加就诊人
     *
     * @param token
     * @param params
     * @return 就诊人保存结果
     */
    @POST("caj-yinxingjia/UserInfo/saveUserConsignee")
    Observable<JsonElement> addPatient(@Header("Authorization") String token, @Body Map<String, String> params);

    /**
     * 删除就诊人
     *
     * @param token
     * @param params
     * @return 删除结果
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/delUserConsignee")
    Observable<String> removePatient(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 就诊人列表
     *
     * @param token
     * @param params
     * @return 就诊人列表数据
     */
    @POST("caj-yinxingjia/UserInfo/getListUserConsignee")
    Observable<List<PatientBean>> getPatientLIst(@Header("Authorization") String token, @Body Map<String, String> params);


    /**
     * 获取订单详情
     *
     * @return 订单详情数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserOrder/getUserOrder")
    Observable<OrderApiBean> getOrderDetail(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取订单进度
     *
     * @return 订单详情数据
     */
    @FormUrlEncoded
    @POST("caj-meilihua/FuWu/getListFuWuMx")
    Observable<ServiceLogBean> getServiceDetailLog(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * This posts a form with no Authorization header and returns the raw JsonElement. Callers must
     * pull the signature out of the JSON themselves, because no bean mapping is applied.
     */
    @FormUrlEncoded
    @POST("baoxian/GentencentyunUserSig")
    Observable<JsonElement> getUserSig(@FieldMap Map<String, String> params);

    /**
     * The path has no service prefix, unlike "gy-jichufw/sms/nologin/sendCode" used by getSmsCode.
     * Both resolve against the same base URL only if that URL already contains the needed prefix.
     * The unparsed JsonElement leaves result checking to the caller.
     */
    @FormUrlEncoded
    @POST("sms/nologin/checkCode")
    Observable<JsonElement> checkCode(@FieldMap Map<String, String> params);


    @GET("download/card")
    Observable<ResponseBody> getCard(@QueryMap Map<String, String> userInfo);


    /**
     * 获取就诊人关系代码
     *
     * @return 关系代码数据
     */
    @FormUrlEncoded
    @POST("gy-jichufw/DaiMa/getListByDaiMaLb")
    Observable<List<RelationShipBean>> getPublicCode(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取验证码
     *
     * @param params
     * @return 验证码发送结果
     */
    @FormUrlEncoded
    @POST("gy-jichufw/sms/nologin/sendCode")
    Observable<String> getSmsCode(@FieldMap Map<String, String> params);


    /**
     * 注销
     *
     * @param params
     * @return 注销数据
     */
    @FormUrlEncoded
    @POST("caj-bff/JiChuFw/delUser")
    Observable<Boolean> unRegister(@Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * 登录
     *
     * @param params
     * @return 登录数据
     */
    @FormUrlEncoded
    @POST("caj-bff/Login/{path}")
    Observable<LoginBean> login(@Path(value = "path") String path, @FieldMap Map<String, String> params);


    /**
     * 更改密码
     *
     * @param params
     * @return 更改密码数据
     */
    @FormUrlEncoded
    @POST("/caj-bff/Login/setPassWord")
    Observable<String> resetPwd(@FieldMap Map<String, String> params);


    /**
     * 微信登录
     *
     * @param params
     * @return 登录数据
     */
    @FormUrlEncoded
    @POST("caj-bff/Login/yxjloginWx")
    Observable<LoginBean> wechatLogin(@FieldMap Map<String, String> params);


    /**
     * 绑定微信
     *
     * @param token
     * @param params
     * @return 绑定数据
     */
    @FormUrlEncoded
    @POST("caj-bff/Login/bindWx")
    Observable<JsonElement> bindWechat(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 解绑微信
     *
     * @param token
     * @param params
     * @return 解绑数据
     */
    @FormUrlEncoded
    @POST("caj-bff/Login/unbindWx")
    Observable<JsonElement> unBindWechat(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 生成订单
     *
     * @return 订单数据
     */
    @POST("caj-yinxingjia/UserOrder/insertUserOrder")
    Observable<String> createOrder(@Header("Authorization") String token, @Body Map<String, Object> params);


    /**
     * 修改个人中心
     *
     * @param token
     * @param params
     */
    @POST("caj-yinxingjia/UserInfo/saveUserinfo")
    Observable<String> updateUserInfo(@Header("Authorization") String token, @Body Map<String, Object> params);


    /**
     * 上传头像
     *
     * @param token
     * @param file
     * @param param
     * @return 上传头像数据
     */
    @Multipart
    @POST("caj-yinxingjia/UserInfo/uploadPhoto")
    Observable<String> uploadHead(@Header("Authorization") String token, @Part MultipartBody.Part file, @QueryMap Map<String, String> param);

    /**
     * 推送消息
     *
     * @param token  消息发送者的token
     * @param params 消息发送对象的身份证号和消息内容
     * @return 推送状态
     */
    @FormUrlEncoded
    @POST("caj-meilihua/TsxxTask/sendTsxxTaskIm")
    Observable<JsonElement> pushMsg(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 推送群消息
     *
     * @param token  消息发送者的token
     * @param params 群号
     * @return 推送状态
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/pushImRoom")
    Observable<JsonElement> pushGroupMsg(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取历史消息
     *
     * @param params
     * @return 历史消息数据
     */
    @FormUrlEncoded
    @POST("gy-jichufw/YongHu/{path}")
    Observable<HistoryMsgBean> getHistoryMsg(@Path(value = "path") String url, @Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * 创建服务
     *
     * @param params
     * @return 创建服务数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/ServiceOrder/newServiceOrder")
    Observable<CreateServiceBean> getNewServiceOrder(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取输液排单信息
     *
     * @param token
     * @param params
     * @return 订单数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/ServiceOrder/getServiceOrder")
    Observable<JsonElement> getAppointInfo(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取排单订单列表
     *
     * @param token
     * @param params
     * @return 订单数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserOrder/getListUserOrder")
    Observable<List<OrderItemBean>> getAppointDetail(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * 获取输液排单可用时间段
     *
     * @param params
     * @return 可用时间段数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/Seller/nologin/getListServiceTime")
    Observable<List<TimeBean>> getTimeList(@FieldMap Map<String, String> params);


    /**
     * 获取最新版本
     *
     * @param params
     * @return 二维码数据
     */
    @GET("download/code")
    Observable<ResponseBody> getVersion(@QueryMap Map<String, String> params);


    /**
     * 更新时间接口
     *
     * @param token
     * @param params
     */
    @POST("caj-yinxingjia/ServiceOrder/saveServiceOrder")
    Observable<JsonElement> updateAppoint(@Header("Authorization") String token, @Body Map<String, Object> params);


    /**
     * 获取微信openId
     *
     * @param params
     * @return openId数据
     */
    @GET("oauth2/access_token")
    Observable<WxUserBean> getWxUserToken(@QueryMap Map<String, String> params);


    /**
     * 获取微信用户信息
     *
     * @param params
     * @return 用户信息数据
     */
    @GET("userinfo")
    Observable<WxUserInfoBean> getWxUserInfo(@QueryMap Map<String, String> params);


    /**
     * 获取有赞链接
     *
     * @param params
     * @return 有赞链接数据
     */
    @FormUrlEncoded
    @POST("api/login/native/open/login-or-register.json")
    Observable<YouzanBean> getYouzan(@FieldMap Map<String, String> params);


    /**
     * 获取im状态
     *
     * @param params
     * @return im状态数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/getImStates")
    Observable<List<ImStatusBean>> getImStates(@Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * App用户日志上传
     *
     * @param params
     * @return 日志上传数据
     */
    @POST("caj-yinxingjia/UserInfo/saveAppLog")
    Observable<String> saveAppLog(@Header("Authorization") String token, @Body Map<String, String> params);


    /**
     * 发票列表
     *
     * @param params
     * @return 发票列表数据
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/getListUserInvoice")
    Observable<List<InvoiceBean>> getInvoiceList(@Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * 删除发票信息
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("caj-yinxingjia/UserInfo/delUserInvoice")
    Observable<String> removeInvoice(@Header("Authorization") String token, @FieldMap Map<String, String> params);


    /**
     * 保存发票信息
     *
     * @param params
     * @return 保存结果
     */
    @POST("caj-yinxingjia/UserInfo/saveUserInvoice")
    Observable<JsonElement> addInvoice(@Header("Authorization") String token, @Body Map<String, String> params);


    /**
     * 保存聊天记录
     *
     * @param params
     */
    @POST("gy-jichufw/YongHu/saveTencentIm")
    Observable<JsonElement> saveImMsg(@Header("Authorization") String token, @Body Map<String, String> params);


}
