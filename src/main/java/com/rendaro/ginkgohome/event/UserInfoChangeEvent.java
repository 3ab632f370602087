/*
 * Holds no state; an instance means something only through its class.
 */
package com.rendaro.ginkgohome.event;

public class UserInfoChangeEvent {
}
