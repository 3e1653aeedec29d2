/*
 * Contract for binding a new phone number: it supplies the context and lifecycle binding and
 * receives the check and bind results.
 */
package com.vallerex.network.child.view;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 绑定新手机号
 */
public interface ChangePhoneNumberView {
    LifecycleTransformer bindLifecycle();

    Context onContext();

    void bindPhoneSuc();

    /** 2 已被注册 */
    void checkPhoneSuc(Object result);
}
