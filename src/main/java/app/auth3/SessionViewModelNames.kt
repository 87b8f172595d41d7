package app.auth3

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** SessionViewModel's name for the stored session paired with the profile saved beside it. */
typealias IdentityAction = ObservedAuthSnapshot

/**
 * SessionViewModel hands its jobs the restored Java completion lambdas (ListenerSet,
 * CompletionListener: a Function1 of Any), where invokeOnCompletion takes a (Throwable?) -> Unit.
 */
internal fun Job.invokeOnCompletion(handler: y7.c_2): DisposableHandle =
    invokeOnCompletion { cause -> handler.invoke(cause) }
