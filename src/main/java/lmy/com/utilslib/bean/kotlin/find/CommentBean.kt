package lmy.com.utilslib.bean.kotlin.find

/** 一条评论或回复；createTime 为毫秒数，likeStatus "1" 为已点赞 */
class CommentBean(val id: Int, val accountId: Int, val avatar: String?, val userName: String?, val content: String?,
                  val createTime: String?, var likeNum: Int, var likeStatus: String)
