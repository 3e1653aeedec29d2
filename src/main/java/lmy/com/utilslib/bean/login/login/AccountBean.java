/*
 * Models the signed-in account as a two-part tree: third-party binding info and the account
 * itself. The account nests company, user profile and inviter records, reached by getter chains
 * such as getAccount().getYyUser().getAvatar(). Any link stays null when its part was never
 * filled, so each step needs a check. Every field is read-only.
 */
package lmy.com.utilslib.bean.login.login;

/**
 * 账号信息（getByAccountId）：第三方绑定、账号、公司、用户资料与邀请人
 */
public class AccountBean {
    /**
     * Holds only a WeChat id; null when no binding was filled.
     */
    private ThirdInfo thirdInfo;
    /**
     * Root of the account tree; null here makes every nested getter chain unreachable.
     */
    private Account account;

    public ThirdInfo getThirdInfo() {
        return thirdInfo;
    }

    public Account getAccount() {
        return account;
    }

    public static class ThirdInfo {
        private String wechatId;

        public String getWechatId() {
            return wechatId;
        }
    }

    public static class Account {
        /**
         * Account id is a string, unlike the int ids in most list beans.
         */
        private String id;
        /**
         * Roles and type are strings passed through as received; nothing here parses them into
         * sets or enums.
         */
        private String roles;
        private String type;
        private String memberDate;
        /**
         * Balance and coupon are strings, so any sum needs parsing first.
         */
        private String balance;
        private String coupon;
        /**
         * Primitive boolean, so it reads false when never filled; its getter is named isIsvip.
         */
        private boolean isvip;
        /**
         * The only phone field on the account; the class applies no formatting of its own.
         */
        private String hiddenPhone;
        /**
         * Company the account belongs to, with a string id, status and name; null when absent.
         */
        private Company company;
        /**
         * User profile holding name, avatar, authentication flag, sex, birthday, home and chat
         * code, all strings.
         */
        private User yyUser;
        /**
         * Inviter record; null when none was filled.
         */
        private Invite invite;

        public String getId() {
            return id;
        }

        public String getRoles() {
            return roles;
        }

        public String getType() {
            return type;
        }

        public String getMemberDate() {
            return memberDate;
        }

        public String getBalance() {
            return balance;
        }

        public String getCoupon() {
            return coupon;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public String getHiddenPhone() {
            return hiddenPhone;
        }

        public Company getCompany() {
            return company;
        }

        public User getYyUser() {
            return yyUser;
        }

        public Invite getInvite() {
            return invite;
        }

        public static class Company {
            private String id;
            private String status;
            private String companyname;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getCompanyname() {
                return companyname;
            }
        }

        public static class User {
            private String userName;
            private String avatar;
            /**
             * A string flag, so callers compare text rather than a boolean.
             */
            private String authenticationFlag;
            private String sex;
            private String birthday;
            private String home;
            private String chatCode;

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAuthenticationFlag() {
                return authenticationFlag;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getHome() {
                return home;
            }

            public String getChatCode() {
                return chatCode;
            }
        }

        /** 邀请人，及未处理的解除申请（unbindId、unbindTime 毫秒） */
        public static class Invite {
            private String userName;
            private String avatar;
            /**
             * Both stay null when no unbind request was filled; unbindTime is a string, so it
             * needs parsing before any date math.
             */
            private String unbindId;
            private String unbindTime;

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUnbindId() {
                return unbindId;
            }

            public String getUnbindTime() {
                return unbindTime;
            }
        }
    }
}
