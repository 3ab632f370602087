/*
 * Holds the same service item as ServcieDetailBean but keeps every field, including counts, flags,
 * ids, and the image and spec data, as a String. Each accessor only stores or returns its field,
 * with no parsing or checks, so malformed or null values pass through untouched. Code that moves
 * data into the typed detail bean must parse numbers itself and turn the imageList and specList
 * strings into lists.
 */
package com.rendaro.ginkgohome.bean;

/**
 * It has no fuWuScdwmc or skuimageList, so those detail fields stay unset when data comes only
 * from this class.
 */
public class ServiceBean {
    private String categoryId;
    private String categoryName;
    private String chanPinLd;
    /**
     * Numeric in ServcieDetailBean but a String here: Integer.parseInt("12") gives 12, while null
     * or non-digit text throws NumberFormatException.
     */
    private String commentCount;
    private String commentStar;
    private String createTime;
    private String duoGuigebz;
    private String faBuQd;
    private String feedbackRate;
    private String fuWuScdw;
    private String fuWuXmdl;
    private String gouMaiXz;
    /**
     * As with commentCount, matching this id against the detail bean's int id needs a parse first,
     * for example "37" to 37.
     */
    private String id;
    /**
     * A single String where ServcieDetailBean holds a List of ImageListDTO; this class never
     * splits or decodes it.
     */
    private String imageList;
    private String isDetail;
    private String isPingGu;
    private String isShangPinFwxy;
    private String isTaoCan;
    /**
     * The flags are Strings here, so "1" and 1 are different values when compared across the two
     * beans; equals on the String and == on the int never mix without a parse.
     */
    private String isYunXuQuXiaoyy;
    private String name;
    private String offShelf;
    private String pingGuBddm;
    private String pingGuFs;
    private String quXiaoYuYueScxz;
    private String quXiaoYyscdw;
    private String remark;
    /**
     * Same String type in both service classes, so it copies across directly with no conversion.
     */
    private String salePrice;
    private String salesCount;
    private String sellerId;
    private String sellerName;
    private String shangPinXq;
    private String shelfTime;
    private String shiFouTc;
    private String shiYongFw;
    private String sortId;
    /**
     * Like imageList, one raw String here against a typed list in the detail bean.
     */
    private String specList;
    private String stock;
    private String type;
    private String updateTime;
    private String url;
    /**
     * Both duration bounds are Strings, so comparing them as text misorders numbers of different
     * lengths: "9".compareTo("10") is positive though 9 is less than 10; parse before comparing.
     */
    private String zuiDiFwsc;
    private String zuiGaoFwsc;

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

    public String getChanPinLd() {
        return chanPinLd;
    }

    public void setChanPinLd(String chanPinLd) {
        this.chanPinLd = chanPinLd;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentStar() {
        return commentStar;
    }

    public void setCommentStar(String commentStar) {
        this.commentStar = commentStar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDuoGuigebz() {
        return duoGuigebz;
    }

    public void setDuoGuigebz(String duoGuigebz) {
        this.duoGuigebz = duoGuigebz;
    }

    public String getFaBuQd() {
        return faBuQd;
    }

    public void setFaBuQd(String faBuQd) {
        this.faBuQd = faBuQd;
    }

    public String getFeedbackRate() {
        return feedbackRate;
    }

    public void setFeedbackRate(String feedbackRate) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw String unchanged; any list must be built by the caller.
     */
    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getIsPingGu() {
        return isPingGu;
    }

    public void setIsPingGu(String isPingGu) {
        this.isPingGu = isPingGu;
    }

    public String getIsShangPinFwxy() {
        return isShangPinFwxy;
    }

    public void setIsShangPinFwxy(String isShangPinFwxy) {
        this.isShangPinFwxy = isShangPinFwxy;
    }

    public String getIsTaoCan() {
        return isTaoCan;
    }

    public void setIsTaoCan(String isTaoCan) {
        this.isTaoCan = isTaoCan;
    }

    public String getIsYunXuQuXiaoyy() {
        return isYunXuQuXiaoyy;
    }

    public void setIsYunXuQuXiaoyy(String isYunXuQuXiaoyy) {
        this.isYunXuQuXiaoyy = isYunXuQuXiaoyy;
    }

    public String getIsDetail() {
        return isDetail;
    }

    public void setIsDetail(String isDetail) {
        this.isDetail = isDetail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOffShelf() {
        return offShelf;
    }

    public void setOffShelf(String offShelf) {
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

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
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

    public String getShiFouTc() {
        return shiFouTc;
    }

    public void setShiFouTc(String shiFouTc) {
        this.shiFouTc = shiFouTc;
    }

    public String getShiYongFw() {
        return shiYongFw;
    }

    public void setShiYongFw(String shiYongFw) {
        this.shiYongFw = shiYongFw;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSpecList() {
        return specList;
    }

    public void setSpecList(String specList) {
        this.specList = specList;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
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
     * Here the getter name matches the field zuiDiFwsc exactly, unlike the lower-case zuidifwsc
     * field in ServcieDetailBean.
     */
    public String getZuiDiFwsc() {
        return zuiDiFwsc;
    }

    public void setZuiDiFwsc(String zuiDiFwsc) {
        this.zuiDiFwsc = zuiDiFwsc;
    }

    public String getZuiGaoFwsc() {
        return zuiGaoFwsc;
    }

    public void setZuiGaoFwsc(String zuiGaoFwsc) {
        this.zuiGaoFwsc = zuiGaoFwsc;
    }

}
