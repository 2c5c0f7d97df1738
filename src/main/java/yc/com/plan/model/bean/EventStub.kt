/*
 * Declares an empty class that carries no fields or behaviour.
 */
package yc.com.plan.model.bean

class EventStub
