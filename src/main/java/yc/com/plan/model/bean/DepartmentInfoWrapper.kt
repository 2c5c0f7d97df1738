/*
 * Wraps a non-null list of DepartmentInfo under a list field.
 */
package yc.com.plan.model.bean

data class DepartmentInfoWrapper(var list: List<DepartmentInfo>)
