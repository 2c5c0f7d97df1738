/*
 * Adds nothing to IModel; constructing it only runs IModel's request setup.
 */
package yc.com.plan.base.domain.engine

import android.content.Context

import yc.com.plan.base.domain.model.IModel

class BaseEngine(context: Context) : IModel(context) {

}
