package app.auth4

/**
 * The type of the value that refresh's frame (ResumableContinuation, `callback`) keeps across the refresh call:
 * the call's IO block. Kotlin compiles refresh with a frame of its own, so nothing builds one and no member is read.
 */
class PinsHolder
