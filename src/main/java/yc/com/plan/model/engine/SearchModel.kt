package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.SearchHot
import yc.com.plan.model.bean.SearchInfo
import yc.com.rthttplibrary.bean.ResultInfo

class SearchModel : BaseModel() {

    fun getSearchHotList(): c_2<ResultInfo<SearchHot>> {
        return request.getHotKeys()
    }

    /**
     * content may be null; page and time are forwarded unchanged, with no validation.
     */
    fun searchCourse(content: String?, page: Int, time: Int): c_2<ResultInfo<SearchInfo>> {
        return request.searchContent(content, page, time)
    }

}
