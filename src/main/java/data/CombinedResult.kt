package data

/** The two update fetches of CoroutineTask mode 27, in the order it passes them. */
class CombinedResult(val first: Result<Any?>, val second: Result<Any?>)
