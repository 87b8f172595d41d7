/*
 * Runs one of two coroutine bodies tied to a CoroutineWorker, chosen by caseId and kept across
 * create. Each body is a two-state resumable block. Its first pass moves state from 0 to 1. A
 * later pass with state 1 rethrows any failure in result and otherwise returns the result as the
 * body's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")
package app.worker

import androidx.lifecycle.h0_2
import androidx.work.CoroutineWorker
import app.account.CoroutineUtils
import app.coroutines.CoroutineScope2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class WorkerSuspendLambda(
    private val worker: CoroutineWorker,
    completion: Continuation<Any?>?,
    private val caseId: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 means the first pass, 1 means a resumption; other values fall to the else
     * branches.
     */
    private var state = 0

    /**
     * Variant 0 runs its body but always hands back Unit, while variant 1 returns whatever the
     * body returns, including the suspension marker.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation<Any?>): Any? =
        when (caseId) {
            0 -> {
                (create(p1, p2) as WorkerSuspendLambda).invokeSuspend(Unit)
                Unit
            }

            else -> (create(p1, p2) as WorkerSuspendLambda).invokeSuspend(Unit)
        }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseId) {
            0 -> WorkerSuspendLambda(worker, completion as Continuation<Any?>, 0)
            else -> WorkerSuspendLambda(worker, completion as Continuation<Any?>, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        state = 1
                        h0_2.t("Not implemented")
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }

                    else -> h0_2.t("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Advanced before the call so that a resumption through this continuation
                        // lands in the state 1 branch.
                        state = 1
                        // The call's return value is passed straight back: either the suspension
                        // marker or a finished value.
                        return worker.c(this)
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The resumed value becomes the result of the whole body.
                        return result
                    }

                    else -> h0_2.t("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Reached only on paths where no branch above returned, and they yield null.
        return null
    }
}
