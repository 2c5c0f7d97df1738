/*
 * Gives every IState callback an empty body, so a view only overrides the loading, empty, end,
 * complete or error states it handles.
 */
package yc.com.plan.base.view

interface StateDefaultImpl : IState {

    override fun onLoading() {
    }

    override fun onEnd() {
    }

    override fun onNoData() {
    }

    override fun onComplete() {
    }

    override fun onError(code: Int, errMsg: String) {
    }

}
