/*
 * An empty class, so an instance carries no data and only its type tells anything.
 */
package com.rendaro.ginkgohome.bean;

public class ChangePatientsEvent {
}
