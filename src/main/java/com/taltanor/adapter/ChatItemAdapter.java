/*
 * Binds each chat in the user's chat list to a row showing its name, last message text and
 * formatted time, plus its avatar loaded by Glide when one is set.
 */
package com.taltanor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltanor.R;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.chat.MessageChatBean;
import lmy.com.utilslib.utils.Utils;

/**
 * 我的聊天列表：名称、最后一条消息及时间
 */
public class ChatItemAdapter extends BaseQuickAdapter<MessageChatBean, BaseViewHolder> {
    public ChatItemAdapter(List<MessageChatBean> data) {
        super(R.layout.chat_item_my_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageChatBean item) {
        helper.setText(R.id.chat_item_name, item.getName())
                .setText(R.id.chat_item_content, item.getContent())
                .setText(R.id.chat_item_time, Utils.getTime(item.getTime()));
        // With an empty or null avatar Glide is not called, so the avatar view is left as it is.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.chat_item_avatar));
        }
    }
}
