/*
 * Holds one service item's detail as mutable fields with plain getters and setters, plus a nested
 * image type. Counters, flags, ids and the two duration bounds are int, so an unset value reads as
 * 0 rather than null. Price, stock, times and text stay String and read as null when unset. The
 * three lists are stored and returned as the same references, so a caller that changes a returned
 * list changes this object's state.
 */
package com.rendaro.ginkgohome.bean;

import java.util.List;

/**
 * Carries every field of ServiceBean plus fuWuScdwmc and skuimageList, but with typed values:
 * where ServiceBean keeps id, commentCount or the duration bounds as String, this class keeps them
 * as int, and it keeps imageList and specList as lists instead of a single String.
 */
public class ServcieDetailBean {
    private String categoryId;

    private String categoryName;

    /**
     * The field is spelled chanPinLD while its accessors are getChanPinLd and setChanPinLd, so a
     * mapper that binds by field name uses chanPinLD and one that binds by bean property uses
     * chanPinLd; renaming either side changes which key matches.
     */
    private String chanPinLD;

    /**
     * Both comment counters are int, so a missing value becomes 0 and cannot be told apart from a
     * real zero.
     */
    private int commentCount;

    private int commentStar;

    private String createTime;

    /**
     * An int here but a String in ServiceBean; copying across needs a parse, for example "37"
     * becomes 37.
     */
    private int id;

    private int duoGuigebz;

    private String faBuQd;

    private int feedbackRate;

    private String fuWuScdw;

    private String fuWuScdwmc;

    private String fuWuXmdl;

    private String gouMaiXz;

    /**
     * The is- and shiFou- flags are plain ints; this class gives no meaning to particular values
     * and checks none, so any int is stored as given.
     */
    private int isDetail;

    private int isPingGu;

    private int isShangPinFwxy;

    private int isTaoCan;

    private int isYunXuQuXiaoyy;

    private String name;

    private int offShelf;

    private String pingGuBddm;

    private String pingGuFs;

    private String quXiaoYuYueScxz;

    private String quXiaoYyscdw;

    private String remark;

    /**
     * Kept as String although the counters beside it are int, so any arithmetic needs the caller
     * to parse it; null or non-numeric text is stored unchecked.
     */
    private String salePrice;

    private int salesCount;

    private String sellerId;

    private String sellerName;

    private String shangPinXq;

    private String shelfTime;

    private int shiFouTc;

    private String shiYongFw;

    private int sortId;

    /**
     * Also a String rather than an int, matching ServiceBean, so it can be copied across without
     * conversion.
     */
    private String stock;

    private int type;

    private String updateTime;

    private String url;
//最短服务时长
    private int zuidifwsc;
    //最高服务时长
    private int zuiGaoFwsc;

    /**
     * Each entry carries its own sortId, but this class never sorts the list, so the order is
     * whatever the setter received; null until set.
     */
    private List<ImageListDTO> imageList;
    /**
     * A typed list here, where ServiceBean holds specList as one String; null until set.
     */
    private List<FrequencyBean> specList;

    /**
     * Uses the same element type as imageList but is a separate list with its own setter, so
     * filling one leaves the other unchanged.
     */
    private List<ImageListDTO> skuimageList;


    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Accessor names use chanPinLd while the field is chanPinLD; see the field.
     */
    public String getChanPinLd() {
        return chanPinLD;
    }

    public void setChanPinLd(String chanPinLd) {
        this.chanPinLD = chanPinLd;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentStar() {
        return commentStar;
    }

    public void setCommentStar(int commentStar) {
        this.commentStar = commentStar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuoGuigebz() {
        return duoGuigebz;
    }

    public void setDuoGuigebz(int duoGuigebz) {
        this.duoGuigebz = duoGuigebz;
    }

    public String getFaBuQd() {
        return faBuQd;
    }

    public void setFaBuQd(String faBuQd) {
        this.faBuQd = faBuQd;
    }

    public int getFeedbackRate() {
        return feedbackRate;
    }

    public void setFeedbackRate(int feedbackRate) {
        this.feedbackRate = feedbackRate;
    }

    public String getFuWuScdw() {
        return fuWuScdw;
    }

    public void setFuWuScdw(String fuWuScdw) {
        this.fuWuScdw = fuWuScdw;
    }

    public String getFuWuXmdl() {
        return fuWuXmdl;
    }

    public void setFuWuXmdl(String fuWuXmdl) {
        this.fuWuXmdl = fuWuXmdl;
    }

    public String getGouMaiXz() {
        return gouMaiXz;
    }

    public void setGouMaiXz(String gouMaiXz) {
        this.gouMaiXz = gouMaiXz;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPingGu() {
        return isPingGu;
    }

    public void setIsPingGu(int isPingGu) {
        this.isPingGu = isPingGu;
    }

    public int getIsShangPinFwxy() {
        return isShangPinFwxy;
    }

    public void setIsShangPinFwxy(int isShangPinFwxy) {
        this.isShangPinFwxy = isShangPinFwxy;
    }

    public int getIsTaoCan() {
        return isTaoCan;
    }

    public void setIsTaoCan(int isTaoCan) {
        this.isTaoCan = isTaoCan;
    }

    public int getIsYunXuQuXiaoyy() {
        return isYunXuQuXiaoyy;
    }

    public void setIsYunXuQuXiaoyy(int isYunXuQuXiaoyy) {
        this.isYunXuQuXiaoyy = isYunXuQuXiaoyy;
    }

    public int getIsDetail() {
        return isDetail;
    }

    public void setIsDetail(int isDetail) {
        this.isDetail = isDetail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOffShelf() {
        return offShelf;
    }

    public void setOffShelf(int offShelf) {
        this.offShelf = offShelf;
    }

    public String getPingGuBddm() {
        return pingGuBddm;
    }

    public void setPingGuBddm(String pingGuBddm) {
        this.pingGuBddm = pingGuBddm;
    }

    public String getPingGuFs() {
        return pingGuFs;
    }

    public void setPingGuFs(String pingGuFs) {
        this.pingGuFs = pingGuFs;
    }

    public String getQuXiaoYuYueScxz() {
        return quXiaoYuYueScxz;
    }

    public void setQuXiaoYuYueScxz(String quXiaoYuYueScxz) {
        this.quXiaoYuYueScxz = quXiaoYuYueScxz;
    }

    public String getQuXiaoYyscdw() {
        return quXiaoYyscdw;
    }

    public void setQuXiaoYyscdw(String quXiaoYyscdw) {
        this.quXiaoYyscdw = quXiaoYyscdw;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getShangPinXq() {
        return shangPinXq;
    }

    public void setShangPinXq(String shangPinXq) {
        this.shangPinXq = shangPinXq;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public int getShiFouTc() {
        return shiFouTc;
    }

    public void setShiFouTc(int shiFouTc) {
        this.shiFouTc = shiFouTc;
    }

    public String getShiYongFw() {
        return shiYongFw;
    }

    public void setShiYongFw(String shiYongFw) {
        this.shiYongFw = shiYongFw;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The field is zuidifwsc in lower case while these accessors say ZuiDi, and ServiceBean names
     * its field zuiDiFwsc, so binding by field name differs between the two classes. Nothing here
     * keeps this value at or below getZuiGaoFwsc.
     */
    public int getZuiDiFwsc() {
        return zuidifwsc;
    }

    public void setZuiDiFwsc(int zuidifwsc) {
        this.zuidifwsc = zuidifwsc;
    }

    public int getZuiGaoFwsc() {
        return zuiGaoFwsc;
    }

    public void setZuiGaoFwsc(int zuiGaoFwsc) {
        this.zuiGaoFwsc = zuiGaoFwsc;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding to the result changes this bean.
     */
    public List<ImageListDTO> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListDTO> imageList) {
        this.imageList = imageList;
    }

    public List<FrequencyBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<FrequencyBean> specList) {
        this.specList = specList;
    }

    public String getFuWuScdwmc() {
        return fuWuScdwmc;
    }

    public void setFuWuScdwmc(String fuWuScdwmc) {
        this.fuWuScdwmc = fuWuScdwmc;
    }


    /**
     * Same sharing rule as getImageList: the list the setter received is the one returned.
     */
    public List<ImageListDTO> getSkuimageList() {
        return skuimageList;
    }

    public void setSkuimageList(List<ImageListDTO> skuimageList) {
        this.skuimageList = skuimageList;
    }

    /**
     * Element type for both imageList and skuimageList; goodsId and sortId default to 0 and url to
     * null until set.
     */
    public static class ImageListDTO {
        private int goodsId;
        private int sortId;
        private String url;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        /**
         * Ordering key of one image, separate from the outer class's sortId.
         */
        public int getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
