/*
 * Pairs a collect value with a string studyId, both set by the secondary constructor.
 */
package yc.com.plan.model.bean

class CollectGroupInfo() {
    var studyId = ""

    var collect = 0

    constructor(collect: Int, studyId: String) : this() {
        this.collect = collect
        this.studyId = studyId
    }

}
