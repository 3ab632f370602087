/*
 * Holds the signed-in user's session data, a pair of cookie values, an agreement flag, news data
 * and a location switch as public fields on one lazily created singleton. Each keep, update or set
 * method first assigns fields, then passes a group of key names to updateEntries, which hands each
 * name with the shared instance to ConfPersistUtil.updateEntry. Stored values are loaded once, by
 * ConfPersistUtil.readEntries, when getEnv first builds the instance. Login and logout post their
 * events on the default EventBus only after their writes.
 */
package com.rendaro.ginkgohome.util;

import com.rendaro.ginkgohome.bean.LoginBean;
import com.rendaro.ginkgohome.bean.YouzanBean;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

public class Env {
    private volatile static Env env;
    /**
     * Each key string is spelled exactly like a public field below; these fourteen match the
     * fourteen user fields, including both userName and username.
     */
    private String[] userInfo = new String[]{
            "access_token",
            "refresh_token",
            "token_type",
            "userName",
            "email",
            "lastLogin",
            "nickName",
            "phone",
            "photo",
            "sex",
            "unionId",
            "username",
            "wxId",
            "xh"
    };
    private String [] youzan =new String[]{
            "cookie_key",
            "cookie_value"
    };
    private String [] hasAgreeData =new String[]{
            "hasAgree"
    };
    private String [] newsDataList =new String[]{
            "newsData"
    };
    /**
     * Holds only "photo", so changing the avatar writes that one entry rather than the whole user
     * group.
     */
    private String [] head=new String[]{
      "photo"
    };
    private String [] allowLocation=new String[]{
      "locationSwitch"

    };

    /**
     * rank appears in none of the key arrays, so no method here passes it to updateEntries.
     */
    public int rank;
    public String cookie_key;
    public String cookie_value;
//    用户信息字段
    public String access_token;
    public String refresh_token;
    public String token_type;
    public String userName;
    public String email;
    public String lastLogin;
    public String nickName;
    public String phone;
    public String photo;
    public String sex;
    public String unionId;
    public String username;
    public String wxId;
    public String xh;

    public String newsData;
    public  String hasAgree;
    public String locationSwitch;


    public void keepLocationSwitch(String locationSwitch){
        this.locationSwitch = locationSwitch;
        updateEntries(allowLocation);
    }

    /**
     * The first four fields come from getJwtToken and the other ten from getYongHuXx; the whole
     * user group is written before LoginSuccessEvent is posted, so subscribers see the saved
     * values.
     */
    public void keepUserInfo(LoginBean loginBean) {
        this.access_token = loginBean.getJwtToken().getAccess_token();
        refresh_token = loginBean.getJwtToken().getRefresh_token();
        token_type = loginBean.getJwtToken().getToken_type();
        userName = loginBean.getJwtToken().getUserName();


        email = loginBean.getYongHuXx().getEmail();
        lastLogin = loginBean.getYongHuXx().getLastLogin();
        nickName = loginBean.getYongHuXx().getNickName();
        phone = loginBean.getYongHuXx().getPhone();
        photo = loginBean.getYongHuXx().getPhoto();
        sex = loginBean.getYongHuXx().getSex();
        unionId = loginBean.getYongHuXx().getUnionId();
        username = loginBean.getYongHuXx().getUsername();
        wxId = loginBean.getYongHuXx().getWxId();
        xh = loginBean.getYongHuXx().getXh();
        updateEntries(userInfo);
        //登录成功
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    /**
     * Only two fields change, but all fourteen user entries are written again.
     */
    public void updateUserInfo(String nickname, String sex) {
        this.nickName = nickname;
        this.sex = sex;
        updateEntries(userInfo);
    }
    public void updateUserHead(String head){
        this.photo = head;
        updateEntries(this.head);
    }

    /**
     * Nulls every user field and both cookie fields, writes both groups, then posts
     * LogoutEvent. Subscribers therefore observe the cleared state.
     */
    public void logout() {
        access_token = null;
        refresh_token = null;
        token_type = null;
        userName = null;
        email = null;
        lastLogin = null;
        nickName = null;
        phone = null;
        photo = null;
        sex = null;
        unionId = null;
        username = null;
        wxId = null;
        xh = null;
        cookie_key = null;
        cookie_value = null;
        updateEntries(userInfo);
        updateEntries(youzan);
        EventBus.getDefault().post(new LogoutEvent());
    }

    private Env() {
        super();
    }

    /**
     * The parameter shadows the userInfo field; the array passed in decides which entries are
     * written, with one updateEntry call per name in array order.
     */
    public void updateEntries(String[] userInfo) {
        for (String entry : userInfo) {
            updateEntry(entry);
        }
    }

    /**
     * Lazily creates the single instance under a lock on Env.class. ConfPersistUtil.readEntries
     * runs only once, on that first creation, before the instance is published. The declared
     * IllegalAccessException reaches every caller.
     */
    public static Env getEnv() throws IllegalAccessException {
        if (env == null) {
            synchronized (Env.class) {
                if (env == null) {
                    Env created = new Env();
                    ConfPersistUtil.readEntries(created);
                    env = created;
                }
            }
        }
        return env;
    }

    /**
     * Writes through the static env rather than this; since the private constructor is only called
     * from getEnv, both refer to the same object once getEnv has published it.
     */
    public void updateEntry(String entry) {
        ConfPersistUtil.updateEntry(env, entry);
    }

    public static final String CONF_NAME = "ginkgo_config";

    public void keepYouzanCookie(YouzanBean.DataDTO data ) {
        cookie_key = data.getCookie_key();
        cookie_value = data.getCookie_value();
        updateEntries(youzan);
    }

    /**
     * hasAgree is set to the string "has" here and to "false" in setAgreeFalse, so it is non-null
     * after either call.
     */
    public void setAgree(){
        hasAgree="has";
        updateEntries(hasAgreeData);
    }


    public void setAgreeFalse(){
        hasAgree="false";
        updateEntries(hasAgreeData);

    }

    public void updateNewsData(String newsData){
        this.newsData=newsData;
        updateEntries(newsDataList);

    }

}
