/*
 * Pairs a collect value with an int id; the secondary constructor stores studyId into id.
 */
package yc.com.plan.model.bean

class CollectSectionInfo() {
    var id: Int = 0
    var collect: Int = 0

    constructor(collect: Int, studyId: Int) : this() {
        this.collect = collect
        this.id = studyId
    }

}
