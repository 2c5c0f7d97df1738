/*
 * Fetches the hot search keys and runs a content search. content may be null, and page and time
 * are forwarded unchanged to searchContent.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.SearchHot
import yc.com.plan.model.bean.SearchInfo
import yc.com.rthttplibrary.bean.ResultInfo

class SearchModel : BaseModel() {

    fun getSearchHotList(): Flowable<ResultInfo<SearchHot>> {
        return request.getHotKeys()
    }

    fun searchCourse(content: String?, page: Int, time: Int): Flowable<ResultInfo<SearchInfo>> {
        return request.searchContent(content, page, time)
    }

}
