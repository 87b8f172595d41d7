/*
 * Holds suspend helpers that retry or delay work under limits. retryServers reloads the server
 * list on a backoff while it stays empty and hands the first non-empty result to publishCache.
 * probeWithBudget runs a probe against an absolute deadline and allows one retry after a transient
 * error. The remaining extensions publish a new value to a sink and to receiver state, optionally
 * after a delay chosen by walking ancestors, or start an animation toward a computed target.
 */
package app.auth

import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import com.example.commercial_vpn.vpn.DataplaneProbes as Socks5Prober
import com.example.commercial_vpn.vpn.TunnelIoException as TransientProbeException
import com.example.commercial_vpn.vpn.CoroutineHelpers.isTransient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal object RetryLoopCoroutine {

    suspend fun retryServers(vm: ServersViewModel) {
        for (delayMs in vm.retryDelaysMs) {
            delay(delayMs)
            // Stops as soon as another path has filled the list, so a loaded list is never
            // refreshed here.
            if ((vm.serversFlow.value as List<*>).isNotEmpty()) return
            val initiator = "servers_error_retry_${delayMs}ms"
            Log.d(
                "PulseFlowServersState",
                "SERVERS_STATE_ERROR_RETRY_START initiator=$initiator " +
                    "stateBefore=${ServersViewModel.describeState(vm.loadState.value)}",
            )
            val result = vm.repository.awaitRefresh(initiator)
            // A failed result and a successful but empty list both count as a failed attempt and
            // move on to the next delay.
            if (result.getOrNull().orEmpty().isNotEmpty()) {
                val servers = result.getOrNull()
                Log.d(
                    "PulseFlowServersState",
                    "SERVERS_STATE_ERROR_RETRY_SUCCESS initiator=$initiator " +
                        "count=${servers?.size ?: 0}",
                )
                if (servers != null) {
                    vm.publishCache(servers)
                }
                return
            }
            Log.d(
                "PulseFlowServersState",
                "SERVERS_STATE_ERROR_RETRY_FAILED initiator=$initiator " +
                    "(backoff или сдаёмся)",
            )
        }
        // Reached only when every delay led to a failed attempt; the load state is left as it is.
        Log.d(
            "PulseFlowServersState",
            "SERVERS_STATE_ERROR_RETRY_EXHAUSTED attempts=${vm.retryDelaysMs.size} " +
                "→ оставляем Error, ждём ручной «Обновить» / on_resume",
        )
    }

    /** Probe до дедлайна; при transient-ошибке — одна повторная попытка после паузы, если времени хватает. */
    suspend fun probeWithBudget(
        prober: Socks5Prober,
        deadlineMs: Long,
        nowMs: () -> Long,
        onTransientRetry: () -> Unit,
    ): Result<Unit> {
        // Example: with 10,000 ms to the deadline, the first probe gets 8,500 ms. If it fails
        // transiently with 1,000 ms left, onTransientRetry runs and the 750 ms pause follows. The
        // retry then gets the roughly 250 ms that remain, with no 8,500 ms cap.
        val remaining = deadlineMs - nowMs()
        val attempt = prober.probeWithDeadline(remaining.coerceAtMost(8_500L))
        val err = attempt.exceptionOrNull()
        // Rethrown rather than returned inside the Result, so cancellation stops the caller
        // instead of looking like a probe failure.
        if (err is CancellationException) throw err
        if (err == null || !isTransient(err)) return attempt
        val afterAttempt = deadlineMs - nowMs()
        // With 750 ms or less left, a pause would leave nothing for a retry, so the first failure
        // is returned; 700 ms left returns it.
        if (afterAttempt <= PREP_TRANSIENT_BACKOFF_MS) return attempt
        onTransientRetry()
        delay(PREP_TRANSIENT_BACKOFF_MS)
        val retryRemaining = deadlineMs - nowMs()
        if (retryRemaining > 0L) {
            val retry = prober.probeWithDeadline(retryRemaining)
            val retryErr = retry.exceptionOrNull()
            if (retryErr is CancellationException) throw retryErr
            return retry
        }
        // Reached only when the pause used up the rest of the budget.
        return Result.failure(TransientProbeException("dataplane_transient:deadline"))
    }

    /** Сбрасывает прежнее нажатие (если было), затем публикует новое в [sink] и в состояние. */
    suspend fun r0.s0_2<x.n_2?>.publishWithSink(
        sink: x.l_2?,
        pressPosition: Long,
    ) {
        // A previous value reaches the sink as x.m_2 and is cleared before the new x.n_2 is sent.
        // With a null sink, only value changes.
        val previous = value
        if (previous != null) {
            sink?.b(x.m_2(previous))
            value = null
        }
        val next = x.n_2(pressPosition)
        sink?.b(next)
        value = next
    }

    /**
     * Откладывает нажатие на [u.q_2.a], если узел лежит во включённом прокручиваемом контейнере
     * или View-родитель задерживает pressed-состояние детей; затем публикует нажатие.
     */
    suspend fun u.d_2.scrollToVisible(
        pressPosition: Long,
        interactionSource: x.l_2,
    ) {
        val start: d1.p_2 = d
        // Reports the message and returns without publishing anything.
        if (!start.p) {
            androidx.lifecycle.h0_2.t("visitAncestors called on an unattached node")
            return
        }
        var inScrollable = false
        var node: d1.p_2? = start.h
        var layoutNode: c2.f0_2? = c2.f_2.s(this)
        // Обход предков (узел за узлом, затем родительский layout-узел) в поиске включённого контейнера прокрутки.
        ancestors@ while (layoutNode != null) {
            // Layout nodes whose g_2 lacks bit 0x40000 are skipped without walking their node
            // chain.
            if (((layoutNode.y.f as d1.p_2).g_2 and 0x40000) != 0) {
                while (node != null) {
                    if ((node.f and 0x40000) != 0) {
                        var current: d1.p_2? = node
                        var stack: t0.d_2<d1.p_2>? = null
                        while (current != null) {
                            if (current is c2.s1_2) {
                                // Only c2.s1_2 nodes whose k() equals w.n0_2.r are read as w.n0_2;
                                // the first with q true ends every loop through the ancestors
                                // label.
                                if (w.n0_2.r == current.k()) {
                                    inScrollable = inScrollable || (current as w.n0_2).q
                                    if (inScrollable) break@ancestors
                                }
                            } else if ((current.f and 0x40000) != 0 && current is c2.m_2) {
                                // A single child with the bit is descended into directly. With two
                                // or more, current and each later child go onto a stack created
                                // lazily with room for 16.
                                var child = current.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = t0.d_2(arrayOfNulls<d1.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                if (count == 1) continue
                            }
                            current = c2.f_2.e(stack)
                        }
                    }
                    node = node.h
                }
            }
            layoutNode = layoutNode.s()
            // After stepping up, the node walk restarts from the parent layout node's y.e.
            node = layoutNode?.y?.e as c2.q1_2?
        }
        val delayPress = if (inScrollable) {
            true
        } else {
            // Reached only without a matching ancestor. The walk climbs View parents while they
            // are ViewGroups, and the first one returning true from shouldDelayChildPressedState
            // delays the press.
            var parent: ViewParent? = c2.f_2.u(this).parent
            var delays = false
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    delays = true
                    break
                }
                parent = parent.parent
            }
            delays
        }
        if (delayPress) {
            delay(u.q_2.a)
        }
        val press = x.n_2(pressPosition)
        interactionSource.b(press)
        C = press
    }

    /** Анимирует значение от 0 до [w.c1_2.f] от [offset] пружиной. */
    suspend fun w.b1_2.animateProgress(
        logic: w.c1_2,
        offset: Long,
        consumed: z7.r_2,
    ) {
        // The animation object runs from 0f to the target that logic.f gives for offset; block
        // bundles consumed, logic and the receiver.
        val target = logic.f(offset)
        val block = d2.o0_2(consumed, logic, this, 8)
        val converter = t.f1_2.a
        val initialVelocity = t.k(0f)
        val animation = t.v0_2(t.c_2.k(7, null), converter, 0f, target, initialVelocity)
        t.c_2.b(
            t.j_2(converter, 0f, initialVelocity, 56),
            animation,
            Long.MIN_VALUE,
            r0.a2_2(block),
        )
    }

    /**
     * Serves both as the pause before the transient retry and as the least remaining budget that
     * allows one.
     */
    private const val PREP_TRANSIENT_BACKOFF_MS = 750L
}
