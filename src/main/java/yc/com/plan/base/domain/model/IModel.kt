/*
 * Base for data models: the init block builds an HttpRequestInterface client from the context,
 * once per instance, for subclasses' request field.
 */
package yc.com.plan.base.domain.model

import android.content.Context

import yc.com.plan.base.httpinterface.HttpRequestInterface
import yc.com.rthttplibrary.request.RetrofitHttpRequest

open class IModel(var context: Context?) {

    protected var request: HttpRequestInterface

    init {
        request = RetrofitHttpRequest.get(context).create(HttpRequestInterface::class.java)
    }

}
