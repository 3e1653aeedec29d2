/*
 * Read-only holder for the account result of the phone-based sign-in flows. The top level holds a
 * phone-binding flag, a password-setting marker kept as a string, a login token and an untyped
 * third-party id, plus a nested account that carries company and user records. There are no
 * setters, so every field keeps its default (false, 0 or null) unless the private fields are
 * filled directly, for example by a JSON parser. Unlike RegisterBean, the login token sits at the
 * top level here rather than inside the account, and the company record also carries a name.
 */
package lmy.com.utilslib.bean.login.login;

/**
 * 手机号登录、验证码登录、注册、绑定手机的返回
 */
public class PhoneRegisterBean {
    private boolean bindPhone;
    private String pwdSet;
    private String loginToken;
    /**
     * Typed as Object, so callers must check its runtime type before casting or reading it.
     */
    private Object thirdId;
    private AccountBean yyAccount;

    public boolean getBindPhone() {
        return bindPhone;
    }

    public String getPwdSet() {
        return pwdSet;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public Object getThirdId() {
        return thirdId;
    }

    public AccountBean getYyAccount() {
        return yyAccount;
    }

    public static class AccountBean {
        private String id;
        private String roles;
        private String type;
        private String inviteImg;
        private boolean haveShop;
        private boolean isvip;
        private boolean service;
        private String hiddenPhone;
        /**
         * Null unless filled, so callers reading getCompany().getCompanyname() need a null check
         * first.
         */
        private CompanyBean company;
        private UsersBean yyUser;

        public String getId() {
            return id;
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

        public boolean getHaveShop() {
            return haveShop;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public boolean isService() {
            return service;
        }

        public String getHiddenPhone() {
            return hiddenPhone;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public UsersBean getYyUser() {
            return yyUser;
        }

        public static class CompanyBean {
            private int id;
            private String companyname;

            public int getId() {
                return id;
            }

            public String getCompanyname() {
                return companyname;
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
