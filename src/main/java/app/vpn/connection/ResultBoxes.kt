@file:JvmName("ResultBoxes")

package app.vpn.connection

/**
 * A suspend function declared to return Result hands its caller the boxed kotlin.Result; the Java
 * frames read a value or a failure box (j7.h_2), so this unwraps the one into the other. Any other
 * value passes through.
 */
fun unboxResult(value: Any?): Any? =
    if (value is Result<*>) value.fold({ it }, { j7.h_2(it) }) else value
