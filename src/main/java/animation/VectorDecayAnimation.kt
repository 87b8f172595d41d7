/*
 * Runs in one of two modes chosen by constructor. The first is a per-component decay animation
 * that computes its target, duration and resting velocity up front. The second is a throttled
 * update check in which callers with the same key share one fetch. In decay mode, valueAt and
 * velocityVectorAt sample the motion until isFinishedAt reports the end, after which they return
 * the stored target and end velocity. In check mode, every read and write of the last key, last
 * start time and in-flight Flight happens under the Mutex kept in targetValue.
 */
package animation

import com.example.commercial_vpn.updates.UpdateFetcher
import decay.ActionCallbackWrapper
import fling.DecayConstants
import fling.DecayParams
import fling.EasingFunction
import holders.ValueHolder
import java.util.Objects
import kotlin.math.exp
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import provisioning.ElapsedRealtimeFunction
import provisioning.Flight
import provisioning.OwnerNameLookup
import provisioning.ProvisioningAccountSnapshot
import provisioning.ScreenContext

// The fields serve two roles: a decay animation (first constructor)
// or a throttled, single-flight update check (second constructor).
class VectorDecayAnimation : UpdateInfo {
    /**
     * Fields double up by mode: converter is the decay spec or the lookup, animation is the owner
     * or the fetcher, timeSource is the start value or the clock, and initialVector is the start
     * vector or the last checked key.
     */
    @JvmField val converter: Any?
    @JvmField val animation: Any?
    @JvmField val timeSource: Any?
    @JvmField var initialVector: Any? = null
    /**
     * Decay mode keeps a copy of the initial velocity here, which valueAt reads as each
     * component's start velocity; check mode keeps the start time of the last check.
     */
    @JvmField var endVector: Any? = null

    /**
     * Decay mode holds the mapped target value; check mode holds the Mutex guarding the throttle
     * state.
     */
    @JvmField val targetValue: Any?
    @JvmField val durationNanos: Long

    /**
     * Decay mode holds the velocity reported after the end; check mode holds the Flight in
     * progress, or null when none is running.
     */
    @JvmField var endVelocity: Any? = null

    constructor(u: IndexMap, c1: AnimationOwner, d: Any?, o: AnimationVector) {
        val spec = ActionCallbackWrapper(6, u.decaySpec)
        converter = spec
        animation = c1
        timeSource = d
        val initial = c1.toVector(d) as AnimationVector
        initialVector = initial
        endVector = CoroutineUtils.copy(o)

        val mapper = c1.fromVector
        // Scratch vectors are created once on the spec and reused by later calls.
        if (spec.targetVector == null) spec.targetVector = initial.newVector()

        val targetVector = spec.targetVector!!
        for (i in 0 until targetVector.size()) {
            val decayParams = (spec.holder as ValueHolder).value as DecayParams
            val start = initial.get(i)
            val initialVelocity = o.get(i)
            val endVelocity = decayParams.deceleration(initialVelocity)
            // Displacement grows exponentially with the deceleration result and takes the sign of
            // the start velocity, so a component with zero velocity gets no displacement.
            val displacement = (decayParams.friction * decayParams.coefficient * exp((DecayConstants.decelerationRate / (DecayConstants.decelerationRate - 1.0)) * endVelocity)).toFloat() * sign(initialVelocity)
            targetVector.set(i, start + displacement)
        }
        targetValue = mapper(targetVector)

        if (spec.velocityVector == null) spec.velocityVector = initial.newVector()
        durationNanos = spec.velocityVector!!.let { durationVector ->
            var longest = 0L
            // The animation lasts as long as its slowest component, so the largest per-component
            // time wins; for example, an exponent result of 0.25 gives 250 ms, stored as
            // 250,000,000 ns.
            for (i in 0 until durationVector.size()) {
                val decayParams = (spec.holder as ValueHolder).value as DecayParams
                val initialVelocity = o.get(i)
                val timeInSeconds = decayParams.deceleration(initialVelocity) / (DecayConstants.decelerationRate - 1.0)

                // seconds -> milliseconds -> nanoseconds
                longest = maxOf(longest, (exp(timeInSeconds) * 1000.0).toLong() * 1_000_000L)
            }
            longest
        } //가장 오래 걸리는 시간 반환

        endVelocity = CoroutineUtils.copy(spec.velocityFromNanos(durationNanos, initial, o)).also {
            for (i in 0 until it.size()) {
                // Each component is clamped between -0.0 and 0.0, so a finished animation reports
                // zero velocity in every component.
                it.set(i, it.get(i).coerceIn(-0.0f, 0.0f))
            }
        }
    }

    constructor(lookup: OwnerNameLookup, fetcher: UpdateFetcher) {
        converter = lookup
        animation = fetcher
        timeSource = ElapsedRealtimeFunction.INSTANCE
        // throttle interval used by collectThrottled
        durationNanos = 60000L
        targetValue = Mutex()
    }

    override fun valueAt(playtimeNanos: Long): Any? {
        if (!isFinishedAt(playtimeNanos)) {
            val mapper = (animation as AnimationOwner).fromVector
            val spec = converter as ActionCallbackWrapper
            val start = initialVector as AnimationVector
            val end = endVector as AnimationVector

            if (spec.valueVector == null) spec.valueVector = start.newVector()

            val result = spec.valueVector!!
            for (i in 0 until result.size()) {
                val decayParams = (spec.holder as ValueHolder).value as DecayParams
                val initialValue = start.get(i)
                val initialVelocity = end.get(i)
                val playtimeMillis = playtimeNanos / 1_000_000L
                val estimate = decayParams.estimate(initialVelocity)
                // A zero or negative estimated duration counts as already complete (ratio 1),
                // which also avoids dividing by zero; 150 ms played of 300 ms gives 0.5.
                val durationRatio = if (estimate.durationMillis > 0L) {
                    playtimeMillis.toFloat() / estimate.durationMillis
                } else 1f

                val distance = sign(estimate.velocity) * estimate.distance
                val transitionRatio = EasingFunction.at(durationRatio).fraction
                // Position is the start value plus the eased fraction of the signed total
                // distance.
                result.set(i, transitionRatio * distance + initialValue)
            }
            return mapper(result)
        } else {
            return targetValue
        }
    }

    override fun velocityVectorAt(playtimeNanos: Long): AnimationVector {
        if (!isFinishedAt(playtimeNanos)) {
            // Before the end, velocity is derived from the elapsed time, the start vector and the
            // stored initial velocity.
            return (converter as ActionCallbackWrapper).velocityFromNanos(playtimeNanos, initialVector as AnimationVector, endVector as AnimationVector)
        } else {
            return endVelocity as AnimationVector
        }
    }

    // Unmangled, so its Java resume frame (ReadContinuation2) reaches it by name.
    @JvmName("collectThrottled")
    suspend fun collectThrottled(operation: ScreenContext): Result<Any?>? {
        // Lookup failures other than cancellation come back as a failed Result; cancellation is
        // rethrown so the coroutine stops.
        val key = try {
            (converter as OwnerNameLookup).lookup() as ProvisioningAccountSnapshot?
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // Without a key there is nothing to check, so the caller gets null without taking the
        // lock.
        if (key == null) return null

        val (flight, isNew) = (targetValue as Mutex).withLock {
            val cached = endVelocity as Flight?
            if (cached != null && cached.key == key) {
                return@withLock Pair(cached, false)
            }
            val now = ((timeSource as () -> Any?)() as Number).toLong()
            val lastTime = endVector as Long?
            if (initialVector != key || lastTime == null || now < lastTime || now - lastTime >= durationNanos) {
                initialVector = key
                endVector = now
                val started = Flight(key, now)
                endVelocity = started
                return@withLock Pair(started, true)
            }
            Objects.toString(operation)
            // Because withLock is inline, this returns null from collectThrottled itself, and the
            // lock is released on the way out.
            return null
        }

        // another caller already runs this check; share its result
        if (!isNew) {
            return flight.deferred.await()
        }

        try {
            Objects.toString(operation)
            val outcome = try {
                (animation as UpdateFetcher).fetch()
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                Result.failure(e)
            }
            Objects.toString(operation)
            // Completing the shared deferred hands the same outcome, success or failure, to every
            // joiner awaiting it.
            flight.deferred.complete(outcome)
            return outcome
        } catch (c: CancellationException) {
            // Cancelling the deferred with the same cause ends the joiners' await instead of
            // leaving them waiting.
            flight.deferred.cancel(c)
            throw c
        } finally {
            // NonCancellable lets the cleanup take the lock even after this coroutine was
            // cancelled.
            withContext(NonCancellable) {
                // release the in-flight entry
                (targetValue as Mutex).withLock {
                    // The identity check leaves a newer Flight untouched; the last key and time
                    // are kept, so throttling still applies after the entry is cleared.
                    if (endVelocity === flight && flight.key == key) endVelocity = null
                }
            }
        }
    }

    override fun isInfinite(): Boolean = false

    /**
     * In check mode this returns the throttle interval rather than an animation length.
     */
    override fun duration(): Long {
        return durationNanos
    }

    /**
     * The cast succeeds only in decay mode, where animation holds the owner.
     */
    override fun owner(): AnimationOwner {
        return animation as AnimationOwner
    }

    override fun target(): Any? {
        return targetValue
    }
}
