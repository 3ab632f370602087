/*
 * Holds one record of nineteen fields, fifteen of them String and four int, each with a getter and
 * a setter that only read or write that field. Instances have no behaviour and no rules linking
 * fields, so any ordering, formatting or validity checks belong to the code that fills or reads
 * them.
 */
package com.rendaro.ginkgohome.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization. Because no
 * serialVersionUID is declared, Java computes one from the class structure. Adding, removing or
 * retyping a field therefore changes it, and bytes written with the older shape then fail to
 * deserialize.
 */
public class NewsBean implements Serializable {
    private String biaoQian;
    private String biaoTi;
    private String fengMianUrl;
    private String jieShuSj;
    private String kaiShiSj;
    /**
     * keJianFw, leiBie, neiRongXl and shunXuHao are int, so an instance where they were never set
     * reads 0, and a stored 0 cannot be told apart from a value that was never supplied.
     */
    private int keJianFw;
    private int leiBie;
    private String lianJie;
    private String neiRong;
    private String neiRongDl;
    private String neiRongTxt;
    private int neiRongXl;
    private String pinCi;
    /**
     * shunXuHao is an int while xuHao further down is a String, so the two cannot be compared or
     * swapped without converting one of them.
     */
    private int shunXuHao;
    private String tuiSonRq;
    private String tuiSongSj;
    private String wenJianUrl;
    private String xuHao;
    private String yunXuPl;

    public String getBiaoQian() {
        return this.biaoQian;
    }

    /**
     * Setters store the argument as given, null included, and getters return it unchanged; every
     * String field starts as null until it is set.
     */
    public void setBiaoQian(String biaoQian) {
        this.biaoQian = biaoQian;
    }

    public String getBiaoTi() {
        return this.biaoTi;
    }

    public void setBiaoTi(String biaoTi) {
        this.biaoTi = biaoTi;
    }

    public String getFengMianUrl() {
        return this.fengMianUrl;
    }

    public void setFengMianUrl(String fengMianUrl) {
        this.fengMianUrl = fengMianUrl;
    }

    public String getJieShuSj() {
        return this.jieShuSj;
    }

    public void setJieShuSj(String jieShuSj) {
        this.jieShuSj = jieShuSj;
    }

    public String getKaiShiSj() {
        return this.kaiShiSj;
    }

    public void setKaiShiSj(String kaiShiSj) {
        this.kaiShiSj = kaiShiSj;
    }

    public int getKeJianFw() {
        return this.keJianFw;
    }

    public void setKeJianFw(int keJianFw) {
        this.keJianFw = keJianFw;
    }

    public int getLeiBie() {
        return this.leiBie;
    }

    public void setLeiBie(int leiBie) {
        this.leiBie = leiBie;
    }

    public String getLianJie() {
        return this.lianJie;
    }

    public void setLianJie(String lianJie) {
        this.lianJie = lianJie;
    }

    public String getNeiRong() {
        return this.neiRong;
    }

    public void setNeiRong(String neiRong) {
        this.neiRong = neiRong;
    }

    public String getNeiRongDl() {
        return this.neiRongDl;
    }

    public void setNeiRongDl(String neiRongDl) {
        this.neiRongDl = neiRongDl;
    }

    public String getNeiRongTxt() {
        return this.neiRongTxt;
    }

    public void setNeiRongTxt(String neiRongTxt) {
        this.neiRongTxt = neiRongTxt;
    }

    public int getNeiRongXl() {
        return this.neiRongXl;
    }

    public void setNeiRongXl(int neiRongXl) {
        this.neiRongXl = neiRongXl;
    }

    public String getPinCi() {
        return this.pinCi;
    }

    public void setPinCi(String pinCi) {
        this.pinCi = pinCi;
    }

    public int getShunXuHao() {
        return this.shunXuHao;
    }

    public void setShunXuHao(int shunXuHao) {
        this.shunXuHao = shunXuHao;
    }

    public String getTuiSonRq() {
        return this.tuiSonRq;
    }

    public void setTuiSonRq(String tuiSonRq) {
        this.tuiSonRq = tuiSonRq;
    }

    public String getTuiSongSj() {
        return this.tuiSongSj;
    }

    public void setTuiSongSj(String tuiSongSj) {
        this.tuiSongSj = tuiSongSj;
    }

    public String getWenJianUrl() {
        return this.wenJianUrl;
    }

    public void setWenJianUrl(String wenJianUrl) {
        this.wenJianUrl = wenJianUrl;
    }

    public String getXuHao() {
        return this.xuHao;
    }

    public void setXuHao(String xuHao) {
        this.xuHao = xuHao;
    }

    public String getYunXuPl() {
        return this.yunXuPl;
    }

    public void setYunXuPl(String yunXuPl) {
        this.yunXuPl = yunXuPl;
    }
}
