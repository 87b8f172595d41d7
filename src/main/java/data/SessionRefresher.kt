package data

/** What CoroutineTask mode 7 calls once a scheduled refresh is due. */
fun interface SessionRefresher {
    suspend fun refresh(token: String): Any?
}
