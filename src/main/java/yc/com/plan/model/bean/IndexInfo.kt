/*
 * Holds the home index payload; fastjson fills message from the JSON key notice and informations
 * from the key news.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

data class IndexInfo(var banner: List<SectionInfo>?=null,
var new: List<SectionInfo>?=null, @JSONField(name = "notice")
var message: List<MessageInfo>?=null, var active: DynamicInfoWrapper?=null, @JSONField(name = "news")
var informations: List<InformationInfo>)
