package com.example.commercial_vpn.vpn

/**
 * Static helpers the restored classes share: preference edits on the settings stores, and the
 * outlined exception helpers.
 */
object CoroutineHelpers {
    /**
     * A probe failure worth one more try: a timeout, a refused or reset connect, the proxy closing
     * the stream early, or a failure already reported as dataplane_transient.
     */
    @JvmStatic
    fun isTransient(error: Throwable): Boolean =
        error is java.net.SocketException || error is java.net.SocketTimeoutException ||
            error.message?.let { it.startsWith("dataplane_transient:") || it.startsWith("socks5_eof") } == true

    /** Offset(x, y): two floats packed in a long (GeometryPacking's). */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = GeometryPacking.packOffset(x, y)

    /** The smartphone icon a device row builds once (DeviceItemRow). */
    @JvmField
    var smartphoneIcon: q1.f_2? = null

    /** The gavel icon the settings' terms row builds once (SettingsItems). */
    @JvmField
    var gavelIcon: vector.ImageVector? = null

    /** Edits the store: the block changes a copy of the preferences, which is then written. */
    @JvmStatic
    suspend fun editPreferences(store: a4.e_2, block: suspend (a4.c_2) -> Unit): a4.c_2 =
        store.a(block as Function2<*, *, *>) as a4.c_2

    /** The same for the restored suspend lambdas (SessionLogoutAction, PersistSessionAction, ...). */
    @JvmStatic
    @JvmName("editPreferencesWith")
    suspend fun editPreferences(store: a4.e_2, block: Function2<*, *, *>): a4.c_2 =
        store.a(block) as a4.c_2

    /**
     * The card surface of the sign-in and settings screens for the theme: the large radius, a
     * vertical gradient of the surface colours, the outline colour and the edge glow's strength
     * (0.022 dark, 0.018 light, as the screens' other glows).
     */
    @JvmStatic
    fun surfaceStyle(isDark: Boolean): app.theme.PulseSurfaceStyle =
        if (isDark) {
            app.theme.PulseSurfaceStyle(
                app.theme.RadiusTokens.radiusLarge, 8f,
                graphics.GradientFill(listOf(k1.w_2(app.theme.ColorTokens.darkElevatedSurface), k1.w_2(app.theme.ColorTokens.darkSurface)), null, 0L, 9187343241974906880L),
                app.theme.ColorTokens.darkOutline, 0.022f, metrics.n0_2(),
            )
        } else {
            app.theme.PulseSurfaceStyle(
                app.theme.RadiusTokens.radiusLarge, 4f,
                graphics.GradientFill(listOf(k1.w_2(app.theme.ColorTokens.lightElevatedSurface), k1.w_2(app.theme.ColorTokens.lightSurface)), null, 0L, 9187343241974906880L),
                app.theme.ColorTokens.lightOutline, 0.018f, metrics.n0_2(),
            )
        }

    /** Compose's Offset(x, y): both floats' bits packed in one long, x in the high half. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun addSuppressed(error: Throwable, other: Throwable) {
        if (error !== other) {
            error.addSuppressed(other)
        }
    }

    /**
     * A runtime ticket names the fence files "<ticket>.stop" and "<ticket>.tmp", so only a
     * non-empty name of letters, digits, '-' and '_' (a UUID, at most 128 characters) is valid:
     * no separator or dot can lead it out of the fence directory.
     */
    @JvmStatic
    fun isValidTicket(ticket: String?): Boolean =
        ticket != null && ticket.length in 1..128 &&
            ticket.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '-' || it == '_' }

    /** The context of a long-lived scope: its job plus its dispatcher (CoroutineContext.plus). */
    @JvmStatic
    fun combine(
        job: kotlin.coroutines.CoroutineContext,
        dispatcher: kotlin.coroutines.CoroutineContext,
    ): kotlin.coroutines.CoroutineContext = job + dispatcher

    /** A Handler on the looper whose messages are not held back by sync barriers (Handler.createAsync). */
    @JvmStatic
    fun createHandler(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)

    /** The same context under the name CommercialVpnApp builds its appScope with (job plus Dispatchers.IO). */
    @JvmStatic
    fun createDispatcher(
        job: kotlin.coroutines.CoroutineContext,
        dispatcher: kotlin.coroutines.CoroutineContext,
    ): kotlin.coroutines.CoroutineContext = combine(job, dispatcher)

    // WorkManager's column converters (WorkTypeConverters), merged in with the app's helpers: the
    // restored DAO bodies read and write the workspec table through them.

    @JvmStatic
    fun stateToInt(state: app.worker.WorkState): Int =
        androidx.work.impl.model.WorkTypeConverters.stateToInt(state.state)

    @JvmStatic
    fun intToState(value: Int): app.worker.WorkState =
        app.worker.WorkState.of(androidx.work.impl.model.WorkTypeConverters.intToState(value))

    @JvmStatic
    fun intToBackoffPolicy(value: Int): app.worker.BackoffPolicy =
        app.worker.BackoffPolicy.of(androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value))

    @JvmStatic
    fun intToNetworkType(value: Int): app.worker.NetworkType =
        app.worker.NetworkType.of(androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value))

    @JvmStatic
    fun intToOutOfQuotaPolicy(value: Int): app.worker.QuotaPolicy =
        app.worker.QuotaPolicy.of(androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value))

    /** The stored content URI triggers; an empty blob is none. */
    @JvmStatic
    fun byteArrayToSetOfTriggers(bytes: ByteArray): java.util.LinkedHashSet<Any?> =
        java.util.LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes))

    @JvmStatic
    fun bytesToContentUriTriggers(bytes: ByteArray): java.util.LinkedHashSet<Any?> = byteArrayToSetOfTriggers(bytes)

    /**
     * The stored network request (WorkManager 2.10's): the transport and capability counts, each
     * followed by its values; an empty blob is the default, empty request.
     */
    @JvmStatic
    fun toNetworkRequest(bytes: ByteArray): network.NetworkRequestSpec {
        if (bytes.isEmpty()) {
            return network.NetworkRequestSpec.DEFAULT
        }
        val builder = android.net.NetworkRequest.Builder()
        java.io.ObjectInputStream(java.io.ByteArrayInputStream(bytes)).use { input ->
            repeat(input.readInt()) { builder.addTransportType(input.readInt()) }
            repeat(input.readInt()) { builder.addCapability(input.readInt()) }
        }
        return network.NetworkRequestSpec(builder.build())
    }

    @JvmStatic
    fun bytesToNetworkRequest(bytes: ByteArray): network.NetworkRequestSpec = toNetworkRequest(bytes)

    /** The composition's resources: LocalContext's (Compose's resources()). */
    @JvmStatic
    fun resources(composer: r0.o_2): android.content.res.Resources =
        (composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context).resources
}

/**
 * kotlinx's combine for a restored suspend lambda: a Java Function3 that takes the continuation
 * last (SessionStore's PrefsReader), called as the suspend transform it stands for; it gets the
 * continuation as the o7 continuation it casts to.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2> combine(
    flow: kotlinx.coroutines.flow.Flow<T1>,
    flow2: kotlinx.coroutines.flow.Flow<T2>,
    transform: Function3<*, *, *, *>,
): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.combine(flow, flow2) { first, second ->
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        (transform as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, o7.c_2.of(continuation))
    }
}

/**
 * The same for four flows and a Java Function5 (VpnStatusViewModel's HomeStateBuilder).
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4> combine(
    flow: kotlinx.coroutines.flow.Flow<T1>,
    flow2: kotlinx.coroutines.flow.Flow<T2>,
    flow3: kotlinx.coroutines.flow.Flow<T3>,
    flow4: kotlinx.coroutines.flow.Flow<T4>,
    transform: Function5<*, *, *, *, *, *>,
): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, flow4) { first, second, third, fourth ->
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        (transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(first, second, third, fourth, o7.c_2.of(continuation))
    }
}
