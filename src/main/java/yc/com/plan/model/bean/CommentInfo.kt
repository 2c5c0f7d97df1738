/*
 * Serializable comment record with author, text, reply target, counters and level. Nested comments
 * of the same type sit in the children, back and changedChildren lists.
 */
package yc.com.plan.model.bean

import java.io.Serializable

class CommentInfo : Serializable{
    constructor()

    var id = 0
    var changedChildren: MutableList<CommentInfo>? = null
    var isDeleteComment = false
    var uid: Int = 0//评论归属用户的id
    var name: String? = null//评论归属用户的姓名

    var comment_id = 0
    var comment: String? = null//评论内容
    var at_id = 0
    var anser_id = 0
    var anser_comment: String? = null//回复评论的内容
    var at: String? = null//被评论的用户名称
    var add_time: Long = 0
    var level = 0 //评论的层数
    var avatar: String? = null//用户头像
    var section_id = 0//回复的专题id
    var newtime = 0//评论后跟评论的时间
    var section_comments = 0
    var EVENT_TAG = 0
    var children: MutableList<CommentInfo>? = null
    var back: MutableList<CommentInfo>? = null
    var reply_num: Int = 0//回复数量
    var thumb_up: Int = 0//点赞个数
    var thumbUp: Int = 0//是否点过赞 0 没点过
    var collect_num: Int = 0//收藏个数
    var nickname: String? = null  //用户昵称
    var sid: Int? = 0//课件id
    var title: String? = null//课件名称
    var cover: String? = null//课件封面

    fun setNiceName(nickName: String?) {
        nickname = nickName
    }

    /**
     * Uses nickname when it is non-empty and otherwise falls back to name; for example, nickname
     * "" and name "A" give "A".
     */
    val commentName: String?
        get() = if (nickname.isNullOrEmpty()) name else nickname

    /**
     * The two EVENTTYPE values are instance vals, not companion constants, so every object carries
     * its own copy next to eventType.
     */
    var eventType = 1
    val EVENTTYPE_DELETE = 2
    val EVENTTYPE_REPLY = 3

}
