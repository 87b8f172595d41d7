// Stand-in for WorkManager's WorkerWrapperKt (the name f5.k0 the restored code uses): a its log tag, a(future, worker)
// awaits the worker's future (cancelled with the wait).
package f5

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object k0 {
    @JvmField
    val a: String = "WM-WorkerWrapper"

    @JvmStatic
    suspend fun a(future: Any?, worker: Any?): Any? {
        val listenable = future as ListenableFuture<*>
        if (listenable.isDone) return listenable.get()
        return suspendCancellableCoroutine { continuation ->
            listenable.addListener({
                try {
                    continuation.resume(listenable.get())
                } catch (e: java.util.concurrent.ExecutionException) {
                    continuation.resumeWithException(e.cause ?: e)
                }
            }, Runnable::run)
            continuation.invokeOnCancellation { listenable.cancel(false) }
        }
    }
}
