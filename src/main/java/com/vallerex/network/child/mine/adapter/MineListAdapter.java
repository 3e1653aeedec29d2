/*
 * Binds each MineListBean row to its title, tag, content and time. The static row method puts four
 * strings into the shared row layout, so other adapters reuse it with their own values.
 */
package com.vallerex.network.child.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.List;

import lmy.com.utilslib.bean.child.MineListBean;

/**
 * “我的”各列表的行：标题、标签、内容与时间
 */
public class MineListAdapter extends BaseQuickAdapter<MineListBean, BaseViewHolder> {
    public MineListAdapter(@Nullable List<MineListBean> data) {
        super(R.layout.child_mine_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineListBean item) {
        row(helper, item.getTitle(), item.getTag(), item.getContent(), item.getTime());
    }

    /** 同一行布局也用于客户与成交佣金 */
    public static void row(BaseViewHolder helper, String title, String tag, String content, String time) {
        // setGone makes the tag view visible only when the tag is non-empty; a null or empty tag
        // is set to GONE, so it takes no space.
        helper.setText(R.id.mine_item_title, title)
                .setText(R.id.mine_item_tag, tag)
                .setText(R.id.mine_item_content, content)
                .setText(R.id.mine_item_time, time)
                .setGone(R.id.mine_item_tag, !TextUtils.isEmpty(tag));
    }
}
