/*
 * Runs one of many coroutine bodies from a single suspendable entry point, chosen by the integer
 * case fixed at construction and applied to an untyped target that each branch casts to the type
 * it expects. A launch site builds an instance with its target and case, and the coroutine
 * machinery then calls invoke with the scope. The result is whatever the branch yields, often
 * Unit. A target that does not match its case fails with ClassCastException at the cast.
 */
package app.auth

import app.auth2.LoginViewModel
import app.cache.AppSettingsStore
import app.cache.SettingsFlow
import app.auth.StateCollector
import app.auth4.NetworkDefaults
import app.tasks.ScopeBlock
import com.example.commercial_vpn.vpn.PendingStart
import com.example.commercial_vpn.vpn.SuspendCall
import com.example.commercial_vpn.vpn.XrayStopAwaiter
import com.example.commercial_vpn.vpn.XrayVpnService
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import provisioning.AccountPhase
import provisioning.ProvisioningLoader

// One coroutine body shared by several launch sites; caseId picks the body to run on target.
class VpnServiceCoroutine(
    private val target: Any?,
    private val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    /** The (target, completion, kind) form the Java launch sites build; the completion is not used. */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(target, caseId)

    /**
     * Most branches return Unit or an awaited value, and case 17 returns a Boolean. Case 7 never
     * returns normally: it ends only when it is cancelled at one of its delays.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> {
            val viewModel = target as ServersViewModel
            // Once each of the five flows has emitted at least once, combine re-runs
            // ServersStateCombiner whenever any of them emits. StateCollector with tag 0 receives
            // each combined result.
            combine(
                viewModel.routes,
                viewModel.servers,
                viewModel.selectedRouteId,
                viewModel.protocolIndex,
                NetworkDefaults.retryDispatcher,
                ServersStateCombiner()
            ).collect(StateCollector(0, viewModel))
        }
        // A null target yields null instead of failing, as in case 2. Cases 3 and 4 cast without
        // that null check.
        1 -> (target as SuspendCall?)?.call()
        2 -> (target as XrayStopAwaiter?)?.awaitStopConfirmation()
        3 -> (target as Deferred<*>).await()
        4 -> (target as PendingStart).result.await()
        // Suspends until the settings flow emits, then returns that first value. A flow that
        // completes empty makes first throw NoSuchElementException.
        5 -> AppSettingsStore((target as XrayVpnService).applicationContext).settings.first()
        6 -> {
            // coroutineScope returns only after the block and every child it launches have
            // finished. The branch then drops the block's result.
            coroutineScope(ScopeBlock(target as g0.i_2, 2))
            Unit
        }
        7 -> {
            val viewModel = target as LoginViewModel
            // The first tick waits a full second, so nothing is published at start.
            delay(1000L)
            // Once a second, publish the whole seconds left until both deadlines, clamped to 0..3600.
            while (true) {
                val now = viewModel.nanoClock()
                viewModel.publishState(
                    viewModel.currentState().copy(
                        firstSecondsLeft = ((viewModel.firstDeadlineNanos - now + 999999999L) / 1000000000L)
                            .coerceIn(0L, 3600L).toInt(),
                        secondSecondsLeft = ((viewModel.secondDeadlineNanos - now + 999999999L) / 1000000000L)
                            .coerceIn(0L, 3600L).toInt()
                    )
                )
                delay(1000L)
            }
        }
        8 -> (target as SettingsFlow).collect()
        9 -> {
            val owner = target as o0.i3_2
            // Each ObjectRef box starts with a null element and is handed to the collector,
            // letting it carry a value across emissions. Case 13 does the same with three boxes.
            val current = Ref.ObjectRef<Any?>()
            val source = owner.q.a()
            source.collect(StateCollector(current, 11, owner))
        }
        10 -> {
            (target as p4.f_2).a()
            // Unit is returned whatever the call returns, as in cases 11, 12, 14 and 16.
            Unit
        }
        11 -> {
            (target as p4.e0_2).f()
            Unit
        }
        12 -> {
            (target as q2.c_2).a()
            Unit
        }
        13 -> {
            val holder = target as u.t_2
            val first = Ref.ObjectRef<Any?>()
            val second = Ref.ObjectRef<Any?>()
            val third = Ref.ObjectRef<Any?>()
            val source = holder.q.a()
            source.collect(e0.r_2(first, second, third, holder, 3))
        }
        14 -> {
            a.a_2.F(target as u.z_2, null)
            Unit
        }
        15 -> {
            val node = target as u.r0_2
            // Wait for a signal, then run one frame while v is set.
            while (true) {
                node.A?.c()
                if (node.v != null) {
                    r0.d_2.G(coroutineContext).n(b1.p_2(u.j_2.h, 1))
                    (node.v as u.d1_2?)?.d()
                }
            }
        }
        16 -> {
            val node = target as w1.y_2
            node.s(node)
            Unit
        }
        // Returns true when no verified bundle exists, when the bundle is in GRACE, or when
        // loading throws any other exception. Otherwise it returns false.
        17 -> try {
            val bundle = (target as ProvisioningLoader).loadVerified()
            bundle == null || bundle.validity == AccountPhase.GRACE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            true
        }
        else -> {
            (target as ProvisioningOwner).reportEvent("provisioning_bundle_accepted")
            // Every caseId not matched above, negatives included, ends up here and casts its
            // target to ProvisioningOwner.
            Unit
        }
    }
}
