package com.rendaro.ginkgohome.event;

//支付成功
public class PaySucEvent {
}
