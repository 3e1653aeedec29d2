package com.vallerex.network.child.client.adapter;

import android.content.Context;

import com.vallerex.network.child.mine.adapter.AddPersonAdapter;

import java.util.List;

import lmy.com.utilslib.bean.child.LevelBean;

/**
 * 客户资料选项列表，选中的一项高亮（与身份选择列表相同）
 */
public class ClientPersonAdapter extends AddPersonAdapter {
    public ClientPersonAdapter(Context context, List<LevelBean> list) {
        super(context, list);
    }
}
