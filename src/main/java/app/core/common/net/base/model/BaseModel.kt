package app.core.common.net.base.model

import app.api.ApiService
import yc.com.rthttplibrary.request.RetrofitHttpRequest

/**
 * The base of the app's models: request is the API server, as APP set up Retrofit.
 */
open class BaseModel {

    protected val request: ApiService = RetrofitHttpRequest.get(null).create(ApiService::class.java)

    /** Called when the repository that holds this model is cleared. */
    open fun onCleared() {
    }
}
