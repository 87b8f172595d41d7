package com.example.commercial_vpn.updates

import androidx.work.Operation
import androidx.work.await
import app.worker.WorkOperation
import kotlin.coroutines.cancellation.CancellationException

// UpdateHelper.awaitSuccess: the operation comes as WorkManager's own or in the WorkOperation
// the update view model holds.
internal suspend fun awaitOperationSuccess(operation: Any?): Boolean {
    val real = if (operation is WorkOperation) operation.operation else operation as Operation
    return try {
        real.await()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }
}
