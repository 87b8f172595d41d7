package com.example.commercial_vpn.updates

/**
 * The check CoroutineTask mode 2 runs after the download is enqueued: whether the enqueue operation succeeded
 * (UpdateHelper.awaitSuccess).
 */
class UpdateQuery(private val operation: Any?, completion: Any?, private val kind: Int) {
    suspend fun run(): Boolean = awaitOperationSuccess(operation)
}

object UpdateChecks {
    suspend fun check(query: UpdateQuery): Any? = query.run()
}
