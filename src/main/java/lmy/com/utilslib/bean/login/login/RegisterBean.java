/*
 * Read-only holder for the third-party sign-in result: a phone-binding flag, a password-setting
 * marker string and one nested account. Here the login token and the phone number live inside the
 * account, and the company record holds only an id. There are no setters, so values stay at their
 * defaults unless the private fields are filled directly, for example by a JSON parser.
 */
package lmy.com.utilslib.bean.login.login;

/**
 * 第三方登录的返回
 */
public class RegisterBean {
    private boolean bindPhone;
    private String pwdSet;
    private AccountBean account;

    public boolean isBindPhone() {
        return bindPhone;
    }

    public String getPwdSet() {
        return pwdSet;
    }

    public AccountBean getAccount() {
        return account;
    }

    public static class AccountBean {
        private String id;
        /**
         * Code that handles both sign-in results must read the token from here for this type, but
         * from the top level for PhoneRegisterBean.
         */
        private String loginToken;
        private String phone;
        private String roles;
        private String type;
        private String inviteImg;
        private boolean haveShop;
        private boolean isvip;
        private CompanyBean company;
        private UsersBean users;

        public String getId() {
            return id;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoles() {
            return roles;
        }

        public String getType() {
            return type;
        }

        public String getInviteImg() {
            return inviteImg;
        }

        public boolean isHaveShop() {
            return haveShop;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public UsersBean getUsers() {
            return users;
        }

        public static class CompanyBean {
            private int id;

            public int getId() {
                return id;
            }
        }

        public static class UsersBean {
            private int id;
            private int authenticationFlag;
            private String userName;
            private String avatar;

            public int getId() {
                return id;
            }

            public int getAuthenticationFlag() {
                return authenticationFlag;
            }

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
