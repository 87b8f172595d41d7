// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), SupervisorJob(), CompletableDeferred(), runBlocking, delay, withContext, ...) under the name j8.w_2 the restored code uses.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package j8

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object w_2 {
    // launch(scope, context, start, block) with the defaults mask of launch$default (1: context, 2: start).
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: u_2?, block: Function2<*, *, *>, mask: Int): l1_2 =
        w(scope, if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) u_2.DEFAULT else start, block)

    // The same launch with a Kotlin suspend block (a class implementing suspend (Any?) -> Any?).
    @JvmStatic
    @JvmName("xSuspend")
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: u_2?, block: suspend (Any?) -> Any?, mask: Int): l1_2 =
        x(scope, context, start, block as Function2<*, *, *>, mask)

    // launch(scope, context, start, block)
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext, start: u_2, block: Function2<*, *, *>): l1_2 {
        val newContext = scope.newCoroutineContext(context)
        val coroutine = if (start.a.isLazy) l1_2(newContext, block) else l1_2(newContext, true)
        coroutine.start(start.a, coroutine, block as suspend l1_2.() -> Any?)
        return coroutine
    }

    // CoroutineScope(context)
    @JvmStatic
    fun b(context: CoroutineContext): o8.c_2 =
        o8.c_2(if (context[Job] != null) context else context + kotlinx.coroutines.Job())

    // SupervisorJob()
    @JvmStatic
    fun d(): m1_2 = m1_2(null)

    // CompletableDeferred()
    @JvmStatic
    fun a(): l_2 = l_2(null)

    // runBlocking(context, block)
    @JvmStatic
    fun B(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context) { (block as suspend CoroutineScope.() -> Any?)(scopeOf(this)) }

    // runBlocking(context, block) for SuspendTask's stop wait, which retries after an interrupt: runBlocking throws
    // InterruptedException when the waiting thread is interrupted
    @JvmStatic
    @Throws(InterruptedException::class)
    fun B(context: CoroutineContext, block: com.example.commercial_vpn.vpn.StopConfirmationBlock): Any? =
        B(context, block as Function2<*, *, *>)

    // unboxState: the value of a completed JobSupport state
    @JvmStatic
    fun E(state: Any?): Any? = state.unboxState()

    // Executor.asCoroutineDispatcher()
    @JvmStatic
    fun n(executor: Executor): p_2 = p_2(executor.asCoroutineDispatcher())

    // newCoroutineContext(scope, context)
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    // CoroutineScope.isActive
    @JvmStatic
    fun u(scope: CoroutineScope): Boolean = scope.isActive

    // CoroutineContext.isActive
    @JvmStatic
    fun v(context: CoroutineContext): Boolean = context.isActive

    // delay(ms)
    @JvmStatic
    suspend fun k(timeMillis: Long) = delay(timeMillis)

    // withContext(context, block)
    @JvmStatic
    suspend fun G(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context) { (block as suspend CoroutineScope.() -> Any?)(scopeOf(this)) }

    @JvmStatic
    @JvmName("GSuspend")
    suspend fun G(context: CoroutineContext, block: suspend (Any?) -> Any?): Any? = G(context, block as Function2<*, *, *>)

    // coroutineScope(block)
    @JvmStatic
    suspend fun j(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope { (block as suspend CoroutineScope.() -> Any?)(scopeOf(this)) }

    // withTimeoutOrNull(ms, block)
    @JvmStatic
    suspend fun J(timeMillis: Long, block: Function2<*, *, *>): Any? =
        withTimeoutOrNull(timeMillis) { (block as suspend CoroutineScope.() -> Any?)(scopeOf(this)) }

    // The restored blocks cast their receiver to j8.t_2; a library-made scope is handed over as one (same context).
    private fun scopeOf(scope: CoroutineScope): CoroutineScope =
        if (scope is t_2) scope else object : t_2 {
            override val coroutineContext: CoroutineContext get() = scope.coroutineContext
            override fun toString(): String = scope.toString()
        }

    // Job.cancelAndJoin()
    @JvmStatic
    suspend fun i(job: Job) = job.cancelAndJoin()
}
