/*
 * Event holding the tab index to switch to on the login and register screen.
 */
package lmy.com.utilslib.bean;

/**
 * 登录注册页切换页签：content 为页签下标
 */
public class RxLoginBean {
    public int content;

    public RxLoginBean(int content) {
        this.content = content;
    }
}
