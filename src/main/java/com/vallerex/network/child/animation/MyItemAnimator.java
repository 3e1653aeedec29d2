package com.vallerex.network.child.animation;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 动态列表的条目动画（局部刷新时不闪烁）
 */
public class MyItemAnimator extends DefaultItemAnimator {
    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
