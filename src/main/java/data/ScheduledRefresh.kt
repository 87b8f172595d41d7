package data

/** A session refresh due at dueAtMillis (wall clock) for the given token; CoroutineTask mode 7 waits for it. */
class ScheduledRefresh(val dueAtMillis: Long, val token: String)
