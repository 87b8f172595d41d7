/*
 * Implements a single function object that switches on an integer mode and runs one of 29 numbered
 * handlers (0 through 28) or a fallback. Each handler casts the stored target and the incoming
 * argument to the types it expects, so a mode paired with the wrong target fails with
 * ClassCastException at the cast. Most handlers return Unit. Others return a Boolean, a new
 * disposal object, a clamped delta, a rebuilt controller or a navigation entry. Handlers 4 and 28
 * lock on a field of their target while they mutate it.
 */
package app.navigation.internal

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import app.auth.session.o1_2
import app.auth.session.s1_2
import app.auth.session.t1_2
import app.auth.session.v1_2
import java.util.concurrent.CancellationException
import r0.h1_2
import r0.k1_2

// Callback whose behaviour is chosen by [mode]; [target] is the object it acts on.
class CallbackDispatcher : (Any?) -> Any? {
    /**
     * Picks the branch in invoke. Any value outside 0..28 reaches the fallback branch.
     */
    val mode: Int
    /**
     * Is cast to a different type in each branch, so it must match the type that mode expects.
     */
    val target: Any?

    constructor(host: m4.z_2, navigator: m4.w_2) {
        // The navigator parameter is not stored. Only the host is kept, for branch 22.
        mode = 22
        target = host
    }

    /**
     * The caller must pair mode with a target of the type its branch casts to.
     */
    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Branches 0, 1 and 8 ignore arg and wrap target in an EffectDisposal with their own fixed
        // code.
        when (mode) {
            0 -> {
                return EffectDisposal(0, target as EffectOwner)
            }
            1 -> {
                return EffectDisposal(2, target as EffectHolder)
            }
            2 -> {
                val check = (target as a1.j_2).c
                // Accepts by default: without a check object, every argument yields true.
                return if (check != null) check.a(arg) else true
            }
            3 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as a2.x0_2
                val owner = target as a2.c0_2
                val index = owner.p.k(key)
                var removed = false
                // The key counts as live only when its index lies in 0 until owner.h. A missing
                // key (negative index) or one past that bound triggers value.a().
                if (index < 0 || index >= owner.h) {
                    value.a()
                    removed = true
                }
                // Returns whether value.a() was called for this entry.
                return removed
            }
            4 -> {
                val owner = target as b1.z_2
                // Holds owner.f for the whole lookup-or-create, so no other holder of that lock
                // sees scope.c set while the value is missing from scope.f. The !! operators throw
                // if h or b is null.
                synchronized(owner.f) {
                    val scope = owner.h!!
                    val key = scope.b!!
                    val index = scope.d
                    var values = scope.c
                    // Creates the collection lazily on first use. It is stored both in scope.c and
                    // in scope.f under key.
                    if (values == null) {
                        values = q.v_2()
                        scope.c = values
                        scope.f.j(key, values)
                    }
                    scope.c(arg, index, key, values)
                }
                return Unit
            }
            5 -> {
                (target as b3.l_2).cancel(false)
                return Unit
            }
            6 -> {
                val node = arg as c2.a_2
                val owner = target as c2.g0_2
                // Nothing happens for a node whose K() is false.
                if (node.K()) {
                    if (node.n().b) {
                        node.I()
                    }
                    for (entry in node.n().g.entries) {
                        c2.g0_2.a(owner, entry.key as a2.l_2, (entry.value as Number).toInt(), node.w())
                    }
                    // Walks the q chain from the node's coordinator up to the owner's root
                    // coordinator. If the chain ends before reaching it, !! throws
                    // NullPointerException.
                    var coordinator = node.w().q!!
                    while (coordinator != (owner.a as c2.a_2).w()) {
                        for (line in owner.b(coordinator).keys) {
                            c2.g0_2.a(owner, line, owner.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.q!!
                    }
                }
                return Unit
            }
            7 -> {
                (target as t0.d_2<Any?>).b(arg as d1.o_2)
                return true
            }
            8 -> {
                return EffectDisposal(6, target as o1_2)
            }
            9 -> {
                // The compareAndSet on the shared s1_2.b flag lets l(Unit) run at most once,
                // however many dispatchers invoke this branch.
                if (s1_2.b.compareAndSet(false, true)) {
                    (target as l8.e_2).l(Unit)
                }
                return Unit
            }
            10 -> {
                val scope = arg as m1.d_2
                val layer = target as t1_2
                val canvas = scope.u().k()
                val draw = layer.g
                // Skips drawing when the layer has no draw function.
                if (draw != null) {
                    draw(canvas, scope.u().f as n1.b_2)
                }
                return Unit
            }
            11 -> {
                val ref = arg as r2.r_2
                val session = ref.b
                // Closes the session first and clears the reference, so a later call on the same
                // ref does not close it again.
                if (session != null) {
                    session.closeConnection()
                    ref.b = null
                }
                val manager = target as v1_2
                val refs = manager.d
                val count = refs.f
                var found = -1
                // Linear search over the first refs.f slots of refs.d. Only the first equal item
                // is found and removed.
                if (count > 0) {
                    val items = refs.d
                    for (index in 0 until count) {
                        if (items[index] == ref) {
                            found = index
                            break
                        }
                    }
                }
                if (found >= 0) {
                    refs.o(found)
                }
                // Calls manager.b.a() after the removal only when refs.l() holds.
                if (refs.l()) {
                    manager.b.a()
                }
                return Unit
            }
            12 -> {
                (target as (k1.t_2, Any?) -> Any?)(arg as k1.t_2, null)
                return Unit
            }
            13 -> {
                (arg as j2.j_2).b(i0.v_2.c, i0.u_2(e0.m0.Cursor, (target as i0.k).a(), 2, true))
                return Unit
            }
            14 -> {
                val matrix = (arg as k1.g0_2).a
                val coordinates = target as a2.p_2
                // Leaves the matrix untouched when coordinates.O() is false.
                if (coordinates.O()) {
                    a2.w0_2.f(coordinates).k(coordinates, matrix)
                }
                return Unit
            }
            15 -> {
                // Clamps delta so offset stays within 0..maximum and returns the delta actually
                // applied. Example: offset 90, maximum 100, delta 25 gives 115, so delta becomes
                // 10 and the offset lands at 100. Example: offset 20, delta -30 gives -10, so
                // delta becomes -20.
                var delta = (arg as Number).toFloat()
                val state = target as e0.t1_2
                val offset = state.a
                val newOffset = offset.h() + delta
                val maximum = state.b
                if (newOffset > maximum.h()) {
                    delta = maximum.h() - offset.h()
                } else if (newOffset < 0.0f) {
                    delta = -offset.h()
                }
                val applied = offset.h() + delta
                state.a.i(applied)
                return delta
            }
            16 -> {
                (target as g0.w_2).a(arg as r2.i_2)
                return Unit
            }
            17 -> {
                val scope = arg as k1.q0_2
                val element = target as ShadowGraphicsLayerElement
                val elevation = element.a
                // Scales the element's elevation by scope.p.b() before passing it on. The other
                // four values are copied as given.
                scope.k(scope.p.b() * elevation)
                scope.m(element.b)
                scope.e(element.c)
                scope.c(element.d)
                scope.n(element.e)
                return Unit
            }
            18 -> {
                // Cancels the signal only when a throwable arrives. A null argument leaves it
                // running.
                if (arg as Throwable? != null) {
                    (target as CancellationSignal).cancel()
                }
                return Unit
            }
            19 -> {
                j2.t_2.d(arg as j2.j_2, (target as j2.g).a)
                return Unit
            }
            20 -> {
                (arg as MutableList<Any?>).add((target as FloatProvider).current() as Float)
                return true
            }
            21 -> {
                val scope = arg as k1.q0_2
                val layer = target as k1.u0_2
                scope.h(layer.q)
                scope.i(layer.r)
                scope.a(layer.s)
                scope.k(layer.t)
                val shadow = layer.u
                // Writes the shadow field directly and sets bit 0x800 in scope.d only when the
                // value changes. Example: if d is 0 and shadow differs, d becomes 0x800. An equal
                // shadow leaves d as it was.
                if (scope.k != shadow) {
                    scope.d = scope.d or 0x800
                    scope.k = shadow
                }
                scope.t(layer.v)
                scope.m(layer.w)
                scope.e(layer.x)
                // Always clears this property, whatever the layer holds.
                scope.f(null)
                scope.c(layer.y)
                scope.n(layer.z)
                return Unit
            }
            22 -> {
                val entry = arg as m4.g
                val host = target as m4.z_2
                val arguments = entry.f
                var destination = entry.e
                if (destination == null) {
                    destination = null
                }
                // Returns null when the entry has no destination or host.c finds no match.
                var result: Any? = null
                if (destination != null) {
                    val matched = host.c(destination)
                    if (matched != null) {
                        // Reuses the entry itself when the match is the same destination.
                        // Otherwise it builds a new entry from the matched destination and its
                        // processed arguments.
                        result = if (matched == destination) {
                            entry
                        } else {
                            host.b().b(matched, matched.b(arguments))
                        }
                    }
                }
                return result
            }
            23 -> {
                val bundle = arg as Bundle
                val context = target as Context
                val controller = m4.t_2(context)
                controller.t.a(n4.f_2())
                controller.t.a(n4.h_2())
                val backStackStates = controller.l
                // The class loader must be set before getParcelableArray, so the bundle's
                // parcelables can be resolved with the context's classes.
                bundle.classLoader = context.classLoader
                controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                // Clears the stored back-stack states before refilling them from the bundle, so no
                // earlier entries survive the restore.
                backStackStates.clear()
                val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                // Pairs destination ids and string ids by position. If ids is shorter than
                // destIds, ids[position] throws IndexOutOfBoundsException.
                if (destIds != null && ids != null) {
                    var position = 0
                    for (destId in destIds) {
                        controller.k_2.put(destId, ids[position])
                        position++
                    }
                }
                val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    val size = stateIds.size
                    var position = 0
                    while (position < size) {
                        val id = stateIds[position]
                        position++
                        val states = bundle.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + id
                        )
                        // A state id without a matching array is skipped, and no entry is added
                        // for it.
                        if (states != null) {
                            val deque = k7.i_2(states.size)
                            for (parcelable in states) {
                                deque.addLast(parcelable as m4.h_2)
                            }
                            backStackStates.put(id, deque)
                        }
                    }
                }
                controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                return controller
            }
            24 -> {
                val packed = (arg as x2.j_2).a
                (target as r0.x0_2).i((packed shr 32).toInt())
                return Unit
            }
            25 -> {
                val event = arg as q1.c0_2
                val handler = target as q1.c_2
                // Passes the event to the handler first, then to its optional callback.
                handler.g(event)
                val callback = handler.i
                if (callback != null) {
                    callback(event)
                }
                return Unit
            }
            26 -> {
                val request = arg as q2.b0_2
                val resolver = target as q2.j_2
                // Resolves a copy of the request whose first field is null, keeping the other four
                // fields.
                return resolver.a(q2.b0_2(null, request.b, request.c, request.d, request.e)).value
            }
            27 -> {
                r0.y_2.e.removeFrameCallback(target as d2.x0_2)
                return Unit
            }
            28 -> {
                val cause = arg as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val recomposer = target as k1_2
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    // With a live job, the state moves to ShuttingDown, the job is cancelled and o
                    // is cleared. Without a job, the cancellation is stored in d and the state
                    // goes straight to ShutDown.
                    if (job != null) {
                        recomposer.r.i(null, h1_2.ShuttingDown)
                        job.f(cancellation)
                        recomposer.o = null
                        job.i(p0.u_2(recomposer, 5, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.r.i(null, h1_2.ShutDown)
                    }
                }
                return Unit
            }
            else -> {
                (target as r0.s_2).v(arg)
                return Unit
            }
        }
    }
}
