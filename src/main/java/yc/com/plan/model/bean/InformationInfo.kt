/*
 * Describes one news item: its summary values are fixed at construction, while the thumb-up flag,
 * next item id, comments and content are set afterwards.
 */
package yc.com.plan.model.bean

data class InformationInfo(
        val id: Int,
        val cover: String,
        val addtime: String,
        val onclick: Int,
        val title: String,
        val author: String,
        val thumbup: Int,
        val comment: Int
)
{
    var is_thumbup = 0
    var next_news_id:Int?=null
    var comments: List<DynamicCommentInfo>?=null
    var content: String?=null
}
