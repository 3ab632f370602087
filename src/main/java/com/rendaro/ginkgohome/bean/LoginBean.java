/*
 * Holds a login answer as two read-only parts: JwtTokenDTO with the tokens and user name, and
 * YongHuXxDTO with the profile, each value exposed through a plain getter.
 */
package com.rendaro.ginkgohome.bean;

/**
 * A login answer: the token data (jwtToken) and the user's profile (yongHuXx).
 */
public class LoginBean {
    private JwtTokenDTO jwtToken;
    private YongHuXxDTO yongHuXx;

    public JwtTokenDTO getJwtToken() {
        return jwtToken;
    }

    public YongHuXxDTO getYongHuXx() {
        return yongHuXx;
    }

    public static class JwtTokenDTO {
        /**
         * The snake_case names access_token, refresh_token and token_type stay as they are because
         * reflective parsing matches field names to JSON keys; renaming one leaves it null.
         */
        private String access_token;
        private String refresh_token;
        private String token_type;
        private String userName;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * Every profile value, sex included, is a String, so code reading it compares text, and a key
     * missing from the answer leaves its field null.
     */
    public static class YongHuXxDTO {
        private String email;
        private String lastLogin;
        private String nickName;
        private String phone;
        private String photo;
        private String sex;
        private String unionId;
        private String username;
        private String wxId;
        private String xh;

        public String getEmail() {
            return email;
        }

        public String getLastLogin() {
            return lastLogin;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSex() {
            return sex;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUsername() {
            return username;
        }

        public String getWxId() {
            return wxId;
        }

        public String getXh() {
            return xh;
        }
    }
}
