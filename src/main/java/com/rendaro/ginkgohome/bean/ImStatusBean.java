/*
 * Plain holder of three String values, each reached through its own getter and setter.
 */
package com.rendaro.ginkgohome.bean;

public class ImStatusBean {
    /**
     * Fields keep their capitalised names and start null; setters store whatever they are given.
     */
    private String To_Account,State,Status;

    public String getTo_Account() {
        return To_Account;
    }

    public void setTo_Account(String to_Account) {
        To_Account = to_Account;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
