/*
 * Holds fixed integer codes for the IM messaging layer: message-type codes for service
 * notifications, order changes and URL messages, plus action codes that describe how a video call
 * or call-center call went.
 */
package com.tencent.ginkgo;

/**
 * The codes fall in separate ranges: service notifications in the 200s, service detail, URL site
 * and order messages at 300 to 302, video call states from -2 to 6 with negative values for
 * failures, and call-center dialing at 20 and 21, so no two constants share a value.
 */
public class IMType {
    /**
	 * 服务申请消息
	 */
	public static final int NOTIFY_APPOINT_SERVICE = 200;

	/**
	 * 分配到管家消息
	 */
	public static final int NOTIFY_KEEPER_DISTRIBUTE = 202;

	/**
	 * 分配到学员消息
	 */
	public static final int NOTIFY_SERVICE_DISTRIBUTE = 203;

	/**
	 * 24小时未上传服务记录消息
	 */
	public static final int NOTIFY_24_HOUR = 204;

	/**
	 * 1小时未开始服务消息
	 */
	public static final int NOTIFY_1_HOUR = 205;

	/**
	 * 服务日志通知上传
	 */
	public static final int NOTIFY_SERVICE_LOG_UPLOAD = 207;

	/**
	 * 服务完成
	 */
	public static final int NOTIFY_SERVICE_COMPLETE = 208;

	/**
	 * 待续费订单变化
	 */
	public static final int ORDER_PAY = 302;
	/**
	 * 服务详情页IM消息,undertake service
	 */
	public static final int SERVICE_DETAIL = 300;
	/**
	 * URL Site 消息
	 */
	public static final int URL_SITE = 301;
	
	/**
	 * 视频通话
	 */
	/**
	 * 走视频通话
	 */
	public static final int VIDEO_CALL_ACTION_DIALING = 0;
	/**
	 * 发起方取消
	 */
	public static final int VIDEO_CALL_ACTION_SPONSOR_CANCEL = 1;
	/**
	 * 拒绝
	 */
	public static final int VIDEO_CALL_ACTION_REJECT = 2;
	/**
	 * 发起方超时挂断
	 */
	public static final int VIDEO_CALL_ACTION_SPONSOR_TIMEOUT = 3;
	/**
	 * 接受通话
	 */
	public static final int VIDEO_CALL_ACTION_ACCEPTED = 4;
	/**
	 * 接受方超时未应答或者主动挂断
	 */
	public static final int VIDEO_CALL_ACTION_HANGUP = 5;
	/**
	 * 接受方占线
	 */
	public static final int VIDEO_CALL_ACTION_LINE_BUSY = 6;
	/**
	 * 意外错误，未知
	 */
	public static final int VIDEO_CALL_ACTION_UNKNOWN = -1;
	/**
	 * 通信错误
	 */
	public static final int VIDEO_CALL_ACTION_ERROR = -2;
	
	/**
	 * 走呼叫中心
	 */
	public static final int MiC_CALL_ACTION_DIALING = 20;
	/**
	 * 由视频通话转呼叫中心
	 */
	public static final int VIDEO2MiC_CALL_ACTION_DIALING = 21;

}
