/*
 * Holds a message board's replies and, when the target is a comment, that comment itself; both
 * stay null when absent.
 */
package lmy.com.utilslib.bean.LunTan;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.find.CommentBean;

/**
 * 留言板：一个目标（楼盘、资讯或评论）下的评论
 */
public class LiuYanBan {
    public static class ContentBean {
        /** 目标下的评论（回复） */
        public List<CommentBean> replyList;
        /** 目标为评论时，该评论本身 */
        public CommentBean commentDetail;
    }
}
