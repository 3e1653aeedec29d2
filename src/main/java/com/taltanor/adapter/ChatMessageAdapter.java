/*
 * Renders one chat message per row. Side, bubble and text colour depend on whether the sender is
 * the signed-in account, and msgType decides whether the row shows an image, a text label or both.
 */
package com.taltanor.adapter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltanor.R;
import com.taltanor.bean.ChatMessageBean;

import java.util.List;

import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.Utils;

/**
 * 聊天消息：自己的靠右、蓝底，别人的靠左并显示名字；图片、房源和视频显示图片（房源、视频为 cover）
 */
public class ChatMessageAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {
    public ChatMessageAdapter(List<ChatMessageBean> data) {
        super(R.layout.chat_item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        // The int sender id is turned into a string to match the stored account id, e.g. 42
        // becomes "42".
        boolean mine = SPUtils.getAccountId().equals("" + item.getAccountId());
        ((LinearLayout) helper.getView(R.id.chat_msg_row)).setGravity(mine ? Gravity.END : Gravity.START);
        helper.setText(R.id.chat_msg_time, Utils.getTime(item.getCreateTime()))
                .setText(R.id.chat_msg_name, item.getUserName())
                .setGone(R.id.chat_msg_name, !mine);
        TextView text = helper.getView(R.id.chat_msg_text);
        text.setBackgroundResource(mine ? R.drawable.chat_bubble_mine : R.drawable.chat_bubble_other);
        text.setTextColor(mContext.getResources().getColor(mine ? R.color.v3_white : R.color.color_333333));
        ImageView image = helper.getView(R.id.chat_msg_image);
        // Type 2 uses content as the image URL and types 4 and 5 use cover. Every other type gets
        // null and shows no image.
        String picture = item.getMsgType() == 2 ? item.getContent() : item.getMsgType() == 4 || item.getMsgType() == 5 ? item.getCover() : null;
        // setGone shows a view when its flag is true. The image therefore appears only when there
        // is a picture, and the text is hidden only for type 2, so types 4 and 5 show both.
        helper.setGone(R.id.chat_msg_image, picture != null).setGone(R.id.chat_msg_text, item.getMsgType() != 2);
        if (picture != null) {
            Glide.with(mContext).load(picture).into(image);
        }
        // Types 1 and 4 fall to default and show content as it is.
        switch (item.getMsgType()) {
            case 3:
                text.setText("[位置] " + item.getContent());
                break;
            case 5:
                text.setText("[视频]");
                break;
            case 6:
                text.setText("[语音] " + item.getDuration() + "\"");
                break;
            default:
                text.setText(item.getContent());
        }
    }
}
