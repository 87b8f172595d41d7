/*
 * Packs five unrelated suspend jobs into one lambda type; caseId picks the job, and each
 * constructor fixes caseId and places its arguments in the five untyped slots and in receiver.
 * Every branch casts those slots back to the types its constructor put there, so building an
 * instance with one case's arguments and another case's id fails with a ClassCastException when it
 * is invoked. Case 0 runs a composition-like runner while tracking a scale factor, case 1 deletes
 * an account and maps the result to UI state, case 2 stores a changed language and logs it, case 3
 * consumes a channel of values, and case 4 runs a block as the single active mutation.
 */
package app.auth.session

import android.view.View
import com.example.commercial_vpn.MainActivity
import com.example.commercial_vpn.vpn.CoroutineSupport
import com.pulseflow.vpn.R
import java.text.SimpleDateFormat
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ScreenActionCoroutine private constructor(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val caseId: Int,
    val receiver: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * General form used for cases 0, 2 and 5 and above; receiver stays null.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        caseId: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, caseId, null)

    /**
     * Case 1: onDeleted goes to firstArg and the delete function to receiver, not to a slot.
     */
    constructor(
        deleteAction: suspend (String) -> t5.m0,
        onDeleted: () -> Unit,
        loading: r0.s0_2<Any?>,
        errorMessage: r0.s0_2<Any?>,
        password: r0.s0_2<Any?>,
        dialogVisible: r0.s0_2<Any?>
    ) : this(onDeleted, loading, errorMessage, password, dialogVisible, 1, deleteAction)

    /** Case 1 as its Java caller builds it (StatusUpdateAction): the two functions untyped, then the completion. */
    constructor(
        deleteAction: Any?,
        onDeleted: Any?,
        loading: r0.s0_2<*>,
        errorMessage: r0.s0_2<*>,
        password: r0.s0_2<*>,
        dialogVisible: r0.s0_2<*>,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(onDeleted, loading, errorMessage, password, dialogVisible, 1, deleteAction)

    /**
     * Case 3: firstArg is unused and the channel sits in secondArg.
     */
    constructor(
        channel: ReceiveChannel<Any?>,
        animatable: t.b_2,
        valueHolder: r0.s0_2<Any?>,
        statusHolder: r0.s0_2<Any?>
    ) : this(null, channel, animatable, valueHolder, statusHolder, 3, null)

    /**
     * Case 4: only fourthArg and fifthArg are set.
     */
    constructor(
        mutatorMutex: t.k0,
        block: suspend () -> Any?
    ) : this(null, null, null, mutatorMutex, block, 4, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val observer = fourthArg as LifecycleWatcher
                val lifecycleOwner = thirdArg as androidx.lifecycle.t_2
                var scaleJob: Job? = null
                // The finally block runs on cancellation as well, so the scale job is stopped and
                // the observer is passed to the lifecycle owner's i().f even when the runner is
                // interrupted.
                try {
                    val scaleHolder = (firstArg as Ref.ObjectRef<*>).element as ScaleFactorHolder?
                    if (scaleHolder != null) {
                        val scaleFlow = ScaleFactors.flowFor((fifthArg as View).context.applicationContext)
                        // The factor is seeded with the flow's current value before the collecting
                        // job starts, so it never holds a stale value in between.
                        scaleHolder.factor.i((scaleFlow.value as Number).toFloat())
                        scaleJob = scope.launch(block = a3.k(scaleFlow, scaleHolder, null, 15))
                    }
                    val runner = secondArg as r0.k1_2
                    withContext(
                        runner.a,
                        e0.s_2(runner, r0.j1_2(runner, null), r0.d_2.G(coroutineContext), null, 5)
                    )
                } finally {
                    scaleJob?.cancel(null)
                    lifecycleOwner.i().f(observer)
                }
                Unit
            }

            1 -> {
                val loading = secondArg as r0.s0_2<Any?>
                val errorMessage = thirdArg as r0.s0_2<Any?>
                // A new attempt shows loading and clears the previous error before calling the
                // delete function.
                loading.value = true
                errorMessage.value = null
                val password = (fourthArg as r0.s0_2<Any?>).value as String
                val result = (receiver as suspend (String) -> t5.m0)(password)
                loading.value = false
                // The result's ordinal picks the outcome: 0 hides the dialog and calls onDeleted,
                // and 1 to 4 set a string resource id; for example ordinal 2 sets the rate-limited
                // message.
                when (result.ordinal) {
                    0 -> {
                        (fifthArg as r0.s0_2<Any?>).value = false
                        (firstArg as () -> Unit)()
                    }
                    1 -> errorMessage.value = R.string.delete_account_error_wrong_password
                    2 -> errorMessage.value = R.string.delete_account_error_rate_limited
                    3 -> errorMessage.value = R.string.delete_account_error_network
                    4 -> errorMessage.value = R.string.delete_account_error_generic
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            2 -> {
                val language = e9.g.F(firstArg as String)
                val current = thirdArg as r0.c2_2<*>
                // nothing to store or log when the language is unchanged
                if (language == e9.g.F(current.value as String)) {
                    return Unit
                }
                val settings = secondArg as c6.f_2
                val normalized = e9.g.F(language)
                // The settings update is passed to CoroutineSupport.update, and then a log line
                // ending in the new language is appended.
                CoroutineSupport.update(c6.b_2.a(settings.a), b6.a_2(settings, normalized, null, 1))
                MainActivity.appendLog(
                    fourthArg as SimpleDateFormat,
                    fifthArg as b1.v_2,
                    "\u042f\u0437\u044b\u043a: " + language + "."
                )
                Unit
            }

            3 -> {
                val channel = secondArg as ReceiveChannel<Any?>
                // The loop ends when the channel is closed and emptied.
                for (item in channel) {
                    // prefer the newest queued value over the one just received
                    val latest = channel.tryReceive().getOrNull() ?: item
                    scope.launch(
                        block = b6.c_2(
                            latest,
                            thirdArg as t.b_2,
                            fourthArg as r0.s0_2<Any?>,
                            fifthArg as r0.s0_2<Any?>,
                            null
                        )
                    )
                }
                Unit
            }

            4 -> {
                val mutatorMutex = fourthArg as t.k0
                // The new mutator holds this scope's Job, so a later mutation can cancel this one
                // through the slot.
                val mutator = t.j0(scope.coroutineContext[Job]!!)
                val current = mutatorMutex.a
                takeover@ while (true) {
                    val previous = current.get()
                    if (previous != null && 1 - 1 < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // The compare-and-set is retried while the slot still holds the value read;
                    // once another mutation changes it, the outer loop reads the slot again.
                    do {
                        if (current.compareAndSet(previous, mutator)) {
                            // Installing the new mutator cancels the job of the one it replaced,
                            // if any.
                            previous?.a?.cancel(d1.r_2("Mutation interrupted", 2))
                            break@takeover
                        }
                    } while (current.get() === previous)
                }
                // Lock b runs the blocks one at a time: a cancelled mutation must leave the lock
                // before the new block runs.
                mutatorMutex.b.withLock {
                    try {
                        (fifthArg as suspend () -> Any?)()
                    } finally {
                        // clear the slot unless another mutation already replaced it
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                }
            }

            else -> {
                val inputScope = firstArg as w1.y_2
                // The tracker is made from the same input scope that the handler is later passed
                // to.
                val tracker = w.l0(inputScope)
                val handler = w.n1_2(
                    scope,
                    secondArg as (Any?, Any?, Any?) -> Any?,
                    thirdArg as (Any?) -> Any?,
                    fourthArg as (Any?) -> Any?,
                    fifthArg as (Any?) -> Any?,
                    tracker,
                    null
                )
                r2.o_2.e(inputScope, handler)
                Unit
            }
        }
    }
}
