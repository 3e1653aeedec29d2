package com.valdalia.view;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 头条
 */
public interface IHeadNewsView extends BaseView {
}
