/*
 * Calls the given suspending function with the value and returns its result.
 */
package app.coroutine

internal suspend fun delegatingSuspendTask(any: Any?, function2: suspend (Any?) -> Any?): Any? = function2(any)
