/*
 * Binds comment replies. Each row shows the avatar, the content prefixed with "回复@" and the
 * replied-to user name in red, the author, the formatted time, the like count and the like icon.
 * Taps on the like area and the report view go to the OnItemDelClickListener with the comment id
 * and the row's adapter position. updateItem records a position and asks for that row to be bound
 * again.
 */
package details.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.find.CommentBean;
import lmy.com.utilslib.utils.DateUtils;

public class ReplyDetailsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Stays -1 until updateItem is called.
     */
    int pos = -1;

    /**
     * Asks the RecyclerView to rebind only this row, passing 1 as the change payload.
     */
    public void updateItem(int pos) {
        this.pos = pos;
        notifyItemChanged(pos, 1);
    }

    /**
     * userName is the name shown after "@" in every row. It can be replaced later through
     * setUserName.
     */
    public ReplyDetailsAdapter(@Nullable List<CommentBean> data, String userName) {
        super(R.layout.de_item_reply_details, data);
        this.userName = userName;
    }

    String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.reply_details_user_photo));

        // With userName "Tom" the text reads "回复@Tom" followed by the content. The span covers
        // indices 2 up to userName.length() + 3, exclusive, which is exactly "@Tom". The change
        // takes effect only for rows bound afterwards.
        SpannableStringBuilder builder = new SpannableStringBuilder("回复@" + userName + item.getContent());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        //当时创建ForegroundColorSpan 的时候把颜色传进去
        builder.setSpan(foregroundColorSpan, 2, userName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.reply_details_content, builder)
                .setText(R.id.reply_details_user_name, item.getUserName())
                .setText(R.id.reply_details_time, DateUtils.showData(item.getCreateTime()))
                .setText(R.id.reply_details_like_num, "" + item.getLikeNum());

        // A like status of "1" shows comment_s2. Any other value shows comment_s1.
        if (item.getLikeStatus().equals("1")) {
            helper.getView(R.id.reply_details_like_img).setBackgroundResource(R.drawable.comment_s2);
        } else {
            helper.getView(R.id.reply_details_like_img).setBackgroundResource(R.drawable.comment_s1);

        }

        helper.getView(R.id.reply_details_like_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The like tap is reported through onDelStoreClick. The position is read at
                    // tap time, so it follows changes made after binding.
                    onItemClickListener.onDelStoreClick(item.getId(), helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.reply_details_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onReportClick(item.getId(), helper.getAdapterPosition());
                }
            }
        });

    }

    /**
     * While this is null, taps on like and report do nothing.
     */
    OnItemDelClickListener onItemClickListener;

    public void setOnIClickListener(OnItemDelClickListener l) {
        this.onItemClickListener = l;
    }

    public interface OnItemDelClickListener {

        void onDelStoreClick(int commentId, int position);

        void onReportClick(int commentId, int position);
    }

}
