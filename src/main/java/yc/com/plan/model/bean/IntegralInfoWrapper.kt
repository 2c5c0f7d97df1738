/*
 * Pairs a uid with a list of score records.
 */
package yc.com.plan.model.bean

data class IntegralInfoWrapper(val uid:Int,val list:List<IntegralInfo>)
