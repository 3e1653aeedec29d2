/*
 * Holds the link read from a push payload.
 */
package com.getui.demo;

/**
 * 推送的透传内容：url 是要打开的页面链接（jrfw://...）
 */
public class PushBean {
    public String url;
}
