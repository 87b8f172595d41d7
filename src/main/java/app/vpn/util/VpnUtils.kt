package app.vpn.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.session.SubscriptionStatus
import app.session.TrialState
import app.vpn.content.ConnectContent
import app.vpn.monitor.ConnectedPhase
import app.vpn.monitor.ConnectingPhase
import app.vpn.monitor.HomeUiState
import app.vpn.monitor.IdlePhase
import app.vpn.monitor.StoppingPhase
import app.vpn.route.RouteKey
import app.vpn.state.ConnectButtonState
import app.vpn.state.StatsDisplayMode
import app.vpn.transport.TransportSecurityMode
import app.vpn.ui.HomeComponents
import app.vpn.ui.ServerNotice
import com.example.commercial_vpn.servers.ServerListItem
import com.example.commercial_vpn.servers.ServerNode
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.example.commercial_vpn.vpn.GeometryPacking
import com.example.commercial_vpn.vpn.XrayConfigFileFilter
import com.pulseflow.vpn.R
import provisioning.ProvisionedRouteDescriptor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Subclasses must supply the three abstract Typeface-returning members; the b() and c() overrides
 * here do nothing, and the helpers below live in the companion object and need no instance.
 */
abstract class VpnUtils : o3.w0_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    override fun b() {}

    override fun c() {}

    abstract fun A(context: Context, fonts: Array<l3.f_2>, style: Int): Typeface?

    abstract fun B(context: Context, resources: Resources, resId: Int, path: String): Typeface?

    abstract fun z(context: Context, entry: g3.g, resources: Resources, style: Int): Typeface?

    companion object {
        // Compared with the plan lowercased under Locale.ROOT, so "DEBUG_UNLIMITED" also matches;
        // a match outranks trial and subscription status in subscriptPillLabel.
        private const val PILL_DEBUG_UNLIMITED = "debug_unlimited"

        /** The settings' network check icon, built once (the icon's cache, merged into this class). */
        @JvmField
        var networkCheckIcon: q1.f_2? = null

        // Left null until the first arrowBackIcon call stores the icon it built; from then on that
        // call returns this instance without rebuilding the path.
        @JvmField
        var arrowBackIconCache: q1.f_2? = null

        /** The servers search field's clear icon, built once (CloseIcon). */
        @JvmField
        var cachedCloseIcon: q1.f_2? = null

        @JvmField
        var secondIconCache: q1.f_2? = null

        @JvmField
        var thirdIconCache: q1.f_2? = null

        @JvmField
        var fourthIconCache: q1.f_2? = null

        @JvmField
        var fifthIconCache: q1.f_2? = null

        // Whole days from today's UTC date to the date parsed from isoDate: an end three days
        // ahead gives 3, today gives 0, and any past date also gives 0 instead of a negative
        // count. Returns null when isoDate is null, blank or fails every form parseLocalDate
        // tries.
        @JvmStatic
        fun daysUntil(isoDate: String?): Int? {
            // Today is taken in UTC because parseLocalDate turns timestamps into UTC dates; using
            // the device zone here could put the two dates a day apart near midnight.
            val today = LocalDate.now(ZoneOffset.UTC)
            val end = parseLocalDate(isoDate) ?: return null
            val days = ChronoUnit.DAYS.between(today, end)
            return if (days < 0L) 0 else days.toInt()
        }

        // Returns true when the file is already absent. Otherwise it opens the file read-write,
        // truncates it to zero length and syncs the descriptor before deleting, so the content is
        // dropped on storage even if the delete then fails. Any exception, such as a file that
        // cannot be opened for writing, becomes false instead of propagating.
        @JvmStatic
        @JvmName("deleteFile")
        fun deleteFileSafely(file: File): Boolean {
            if (!file.exists()) {
                return true
            }
            return runCatching {
                RandomAccessFile(file, "rw").use { raf ->
                    raf.setLength(0)
                    raf.fd.sync()
                }
                // runCatching is inline, so this return leaves deleteFileSafely itself with true,
                // not only the lambda.
                if (file.delete()) {
                    return true
                }
                // A failed delete still counts as success when the file is gone anyway, for
                // example removed by someone else in between.
                !file.exists()
            }.getOrDefault(false)
        }

        // Picks one label by strict priority: the debug plan, then an active trial, then an active
        // subscription, then an expired one, and finally the upgrade prompt for everything else,
        // including a null status. Trial is checked before status, so an active trial hides an
        // ACTIVE status.
        @JvmStatic
        fun subscriptPillLabel(
            ctx: Context,
            plan: String?,
            status: SubscriptionStatus?,
            trial: TrialState?,
            expiresAt: String?,
            trialRemainingSeconds: Long?
        ): String {
            if (plan?.lowercase(Locale.ROOT) == PILL_DEBUG_UNLIMITED) {
                return ctx.getString(R.string.pill_admin)
            }
            if (trial == TrialState.ACTIVE) {
                // Rounds remaining time up to whole days: 90000 seconds is about 1.04 days and
                // shows as 2, 3600 seconds shows as 1; null, zero or negative seconds give 0,
                // which, like 1, picks the one-day string.
                val days = if (trialRemainingSeconds != null && trialRemainingSeconds > 0L) {
                    ceil(trialRemainingSeconds / 86400.0).toInt()
                } else {
                    0
                }
                return if (days <= 1) ctx.getString(R.string.pill_trial_one_day)
                else ctx.getString(R.string.pill_trial_days, days)
            }
            if (status == SubscriptionStatus.ACTIVE) {
                var d: String? = null
                // Only a non-blank expiresAt is formatted; a null or blank one leaves d null and
                // the label falls back to f5.w_2.I with the plan.
                if (expiresAt != null && !expiresAt.isBlank()) {
                    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    // Tries the full offset timestamp first, then a timestamp without offset, then
                    // just the first ten characters as a plain date; each catch moves on to the
                    // next form, and if all three fail d stays null.
                    d = try {
                        OffsetDateTime.parse(expiresAt).format(formatter)
                    } catch (e: Exception) {
                        try {
                            LocalDateTime.parse(expiresAt).format(formatter)
                        } catch (e2: Exception) {
                            try {
                                // take(10) keeps only the leading date, so a value with a space
                                // instead of 'T' before the time, or with other trailing text,
                                // still yields a date here.
                                LocalDate.parse(expiresAt.take(10)).format(formatter)
                            } catch (e3: Exception) {
                                null
                            }
                        }
                    }
                }
                return if (d != null) ctx.getString(R.string.pill_premium_until, d)
                else f5.w_2.I(ctx, plan)
            }
            if (status == SubscriptionStatus.EXPIRED) {
                return ctx.getString(R.string.pill_expired_renew)
            }
            return ctx.getString(R.string.pill_upgrade_cta)
        }

        // Equal characters match at once; otherwise case is ignored only when asked. The second
        // comparison lowers the upper-case forms, which catches letters whose upper-case mappings
        // differ but whose lower-case mappings of those agree.
        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond ||
                Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        // Formats the parsed date as the day without a leading zero, the full month name in the
        // device's default locale and a four-digit year; null when the input cannot be parsed or
        // formatting throws.
        @JvmStatic
        fun formatDateLong(isoDate: String?): String? {
            val date = parseLocalDate(isoDate) ?: return null
            return runCatching {
                date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
            }.getOrNull()
        }

        // Walks a chain of holders: an h7.a_2 ends the walk and is cast to componentClass, which
        // throws ClassCastException if it is not that type; an h7.b_2 makes the walk continue with
        // whatever its c() returns; any other object fails with IllegalStateException naming its
        // class and both accepted types.
        @JvmStatic
        fun unwrapComponent(componentClass: Class<*>, holder: Any): Any? {
            if (holder is h7.a_2) {
                return componentClass.cast(holder)
            }
            if (holder !is h7.b_2) {
                throw IllegalStateException(
                    "Given component holder " + holder.javaClass +
                        " does not implement " + h7.a_2::class.java + " or " + h7.b_2::class.java
                )
            }
            return unwrapComponent(componentClass, holder.c())
        }

        // Builds the icon on first use only and keeps it in arrowBackIconCache, so the path
        // commands below run once per process and later calls return the same instance.
        @JvmStatic
        fun arrowBackIcon(): q1.f_2 {
            val cached = arrowBackIconCache
            if (cached != null) {
                return cached
            }
            val builder = q1.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = k1.v0_2(k1.w_2.b)
            val path = i5.j_2(1)
            path.k(20.0f, 11.0f)
            path.g(7.83f)
            path.j(5.59f, -5.59f)
            path.i(12.0f, 4.0f)
            path.j(-8.0f, 8.0f)
            path.j(8.0f, 8.0f)
            path.j(1.41f, -1.41f)
            path.i(7.83f, 13.0f)
            path.g(20.0f)
            path.q(-2.0f)
            path.d()
            q1.e_2.a(builder, path.d, fill)
            val icon = builder.b()
            arrowBackIconCache = icon
            return icon
        }

        // size holds the bits of two Floats, width in the high 32 bits and height in the low 32,
        // the layout packFloats writes. Each half is halved and repacked through
        // GeometryPacking.packOffset, so width 100f and height 40f give the offset (50f, 20f). The
        // unspecified marker instead goes to androidx.lifecycle.h0_2.t with a message, and 0L
        // comes back only if that call returns.
        @JvmStatic
        fun centerOf(size: Long): Long {
            // 0x7FC000007FC00000 marks an unspecified size
            if (size != 9205357640488583168L) {
                return GeometryPacking.packOffset(
                    Float.fromBits((size shr 32).toInt()) / 2.0f,
                    Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
                )
            }
            androidx.lifecycle.h0_2.t("Size is unspecified")
            return 0L
        }

        // Resolves the full name through Resources.getResourceName; an id that is not found falls
        // back to its decimal string instead of throwing.
        @JvmStatic
        fun resourceNameOf(context: Context, resId: Int): String {
            // Ids at or below 0xFFFFFF carry no package part
            if (resId <= 16777215) {
                return resId.toString()
            }
            return try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }

        @JvmStatic
        fun keyOf(event: KeyEvent): Long = r5.c_2.d(event.keyCode)

        // For empty text it goes straight to layout.i. Otherwise it compares layout.e at offset
        // with layout.e at its neighbours: if the one before (when offset is above 0) or the one
        // after (when offset is below the text length) gives the same value, layout.a decides; if
        // every existing neighbour differs, layout.i decides. At offset 0 only the next offset is
        // compared, and at the end only the previous one.
        @JvmStatic
        fun textDirectionAt(layout: l2.f0_2, offset: Int): w2.h_2 {
            val input = layout.a
            if (input.a.d.length != 0) {
                val line = layout.e(offset)
                if ((offset != 0 && line == layout.e(offset - 1)) ||
                    (offset != input.a.d.length && line == layout.e(offset + 1))
                ) {
                    return layout.a(offset)
                }
            }
            return layout.i(offset)
        }

        // Maps KeyEvent actions to three codes: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1,
        // and every other action gives 0.
        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        // Normalises as normalizeKey does, so " Trial " and "ACTIVE" count, while null, blank,
        // "expired" or anything else does not.
        @JvmStatic
        fun isActiveSubscription(status: String?): Boolean {
            val normalized = status?.trim()?.lowercase(Locale.ROOT) ?: ""
            return normalized == "trial" || normalized == "active"
        }

        @JvmStatic
        fun normalizeKey(key: String?): String {
            // The normalisation isActiveSubscription applies: case and surrounding whitespace are
            // ignored, and null reads as "".
            return key?.trim()?.lowercase(Locale.ROOT) ?: ""
        }

        // Java's isWhitespace leaves out no-break spaces such as U+00A0, which isSpaceChar
        // accepts, while isSpaceChar leaves out tab and line breaks, which isWhitespace accepts;
        // the union takes both.
        @JvmStatic
        fun isSpaceLike(ch: Char): Boolean = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

        // Values already on the item win; the node only fills latency, load percent, load state
        // and quality score where the item has null. A null node returns the item itself, not a
        // copy.
        @JvmStatic
        fun mergeServerItemWithNode(item: ServerListItem, node: ServerNode?): ServerListItem {
            if (node == null) return item
            return item.copy(
                latencyMs = item.latencyMs ?: node.latencyMs,
                loadPercent = item.loadPercent ?: node.loadPercent,
                loadState = item.loadState ?: node.loadState,
                qualityScore = item.qualityScore ?: node.qualityScore
            )
        }

        // Maps the two known plans to their period ignoring case, so "Pro" gives "year"; any other
        // plan comes back lowercased, and null gives null.
        @JvmStatic
        fun billingPeriodOf(plan: String?): String? {
            val normalized = plan?.lowercase(Locale.ROOT)
            if (normalized == "basic") {
                return "month"
            }
            if (normalized == "pro") {
                return "year"
            }
            return plan?.lowercase(Locale.ROOT)
        }

        // Tries three ISO forms in turn and returns the first that parses: an instant, a timestamp
        // with an explicit offset converted to an instant, then a timestamp without offset read as
        // UTC. A date-only value fails all three and gives null here; parseLocalDate covers that
        // case. Null or blank input gives null without trying.
        @JvmStatic
        fun parseInstant(isoDate: String?): Instant? {
            if (isoDate == null || isoDate.isBlank()) return null
            return runCatching { Instant.parse(isoDate) }.getOrNull()
                ?: runCatching { OffsetDateTime.parse(isoDate).toInstant() }.getOrNull()
                ?: runCatching {
                    LocalDateTime.parse(isoDate).toInstant(ZoneOffset.UTC)
                }.getOrNull()
        }

        // Timestamps become their UTC calendar date, so a time of 01:00 at offset +03:00 falls on
        // the previous day. When no timestamp form parses, the first ten characters are tried as a
        // plain ISO date, which covers date-only input; otherwise the result is null.
        @JvmStatic
        fun parseLocalDate(isoDate: String?): LocalDate? {
            if (isoDate == null || isoDate.isBlank()) return null
            val instant = parseInstant(isoDate)
            if (instant != null) {
                return instant.atZone(ZoneOffset.UTC).toLocalDate()
            }
            return runCatching { LocalDate.parse(isoDate.take(10)) }.getOrNull()
        }

        // Deletes only the entries XrayConfigFileFilter accepts; listFiles returns null when the
        // path is not a readable directory, and that is treated as no files. Each deleteFileSafely
        // result is ignored, so a file that cannot be removed does not stop the rest.
        @JvmStatic
        fun deleteFilesIn(directory: File) {
            val files = directory.listFiles(XrayConfigFileFilter()) ?: arrayOf()
            for (file in files) {
                deleteFileSafely(file)
            }
        }

        // Classifies a server as "xray", "amneziawg" or null. The xray tests run first: transport
        // checked by h8.q_2.h0 against "xray", or configFormat against "xray-client-v1". Only if
        // both fail is amneziawg tried, through the "awg-quick" format, h8.j_2.p0 on the transport
        // with "amneziawg", or a transport equal to "awg" ignoring case. A value passing tests of
        // both kinds is therefore reported as xray.
        @JvmStatic
        fun protocolOf(transport: String?, configFormat: String?): String? {
            if (!h8.q_2.h0(transport, "xray") && !h8.q_2.h0(configFormat, "xray-client-v1")) {
                if (!h8.q_2.h0(configFormat, "awg-quick") &&
                    (transport == null || !h8.j_2.p0(transport, "amneziawg", true)) &&
                    (transport == null || !transport.equals("awg", ignoreCase = true))
                ) {
                    return null
                }
                return "amneziawg"
            }
            return "xray"
        }

        // The navigators are spread into the keys array passed with the Context-based factories to
        // y5.i1_2.O. After that every navigator is handed to controller.t.a in array order on
        // every call of this function, not only when the controller is first obtained.
        @JvmStatic
        fun rememberHostController(navigators: Array<m4.z_2>, composer: r0.o_2): m4.t_2 {
            composer.X(760684129)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val inputs: Array<Any?> = arrayOf(*navigators)
            val controller = y5.i1_2.O(
                inputs,
                a0.x_2(n4.i_2.e, 1, a0.r_2(23, context)),
                a0.v0_2(26, context),
                composer,
                72,
                4
            ) as m4.t_2
            for (navigator in navigators) {
                controller.t.a(navigator)
            }
            composer.q(false)
            return controller
        }

        // java.util.concurrent.CancellationException is the class Kotlin coroutine cancellation
        // throws on the JVM, so a catch-all block that calls this first lets cancellation keep
        // propagating and handles only other errors.
        @JvmStatic
        fun rethrowIfCancellation(error: Throwable) {
            if (error is CancellationException) {
                throw error
            }
        }

        // Derives the protocol from the node's transport type and config format with protocolOf,
        // then normalises it again through routeKey, pairing it with the node's id.
        @JvmStatic
        fun routeKeyForNode(node: ServerNode): RouteKey {
            val id = node.id
            return routeKey(protocolOf(node.transportType, node.configFormat), id)
        }

        // Uses the protocol string already stored on the target, so it goes through the same
        // routeKey normalisation as a node's derived protocol.
        @JvmStatic
        fun routeKeyForTarget(target: ConnectionTarget): RouteKey {
            val id = target.serverId
            return routeKey(target.protocol, id)
        }

        /** The Java files' names for the two above: the route key is the HostScope they compare. */
        @JvmStatic
        fun serverNodeAddress(node: ServerNode): RouteKey = routeKeyForNode(node)

        @JvmStatic
        fun hostScopeOf(node: ServerNode): RouteKey = routeKeyForNode(node)

        @JvmStatic
        fun serverConfigAddress(target: ConnectionTarget): RouteKey = routeKeyForTarget(target)

        /** The fallback picker's name for toConnectionTarget. */
        @JvmStatic
        fun toServerEntry(node: ServerNode, mode: TransportSecurityMode): ConnectionTarget? = toConnectionTarget(node, mode)

        // Known protocols collapse to protocolOf's name, so "AWG" becomes "amneziawg". An
        // unrecognised value such as " Custom " is trimmed and lowercased to "custom"; null, empty
        // or whitespace-only input leaves the protocol null. The id is passed through unchanged.
        @JvmStatic
        fun routeKey(protocol: String?, serverId: Int): RouteKey {
            var normalized: String? = null
            val known = protocolOf(protocol, null)
            if (known == null) {
                if (protocol != null) {
                    val lowered = protocol.trim().lowercase(Locale.ROOT)
                    if (lowered.length > 0) {
                        normalized = lowered
                    }
                }
            } else {
                normalized = known
            }
            return RouteKey(normalized, serverId)
        }

        @JvmStatic
        fun pairOf(first: Number, second: Any?): Pair<Number, Any?> = Pair(first, second)

        // Returns null when the node has no host or only whitespace, so a target exists only for
        // nodes with a usable host. The security mode comes from the caller, not the node, and the
        // protocol is recomputed with protocolOf from transport type and config format.
        @JvmStatic
        fun toConnectionTarget(node: ServerNode, securityMode: TransportSecurityMode): ConnectionTarget? {
            var host = node.host
            if (host != null) {
                if (host.isBlank()) {
                    host = null
                }
                if (host != null) {
                    return ConnectionTarget(
                        node.id,
                        node.name,
                        node.countryCode,
                        node.city,
                        host,
                        node.port,
                        securityMode,
                        protocolOf(node.transportType, node.configFormat),
                        node.isConnectEligible,
                        node.serverStatus
                    )
                }
            }
            return null
        }

        @JvmStatic
        fun fontFromResource(resId: Int, weight: q2.s_2): q2.x_2 = q2.x_2(resId, weight, q2.r_2())

        // The reverse of toConnectionTarget, filling only what a target carries: the target's
        // protocol goes into the slot where mergeProvisionedRoutes puts the protocol, the slot
        // that gets the config format there is null, and latency, load, quality score and ordering
        // index are null. The remaining flags take fixed false or true values.
        @JvmStatic
        fun asServerNode(target: ConnectionTarget): ServerNode = ServerNode(
            target.serverId,
            target.serverName,
            target.countryCode,
            target.city,
            target.protocol,
            null,
            target.serverStatus,
            target.isConnectEligible,
            false,
            null,
            null,
            null,
            null,
            false,
            true,
            target.host,
            target.port,
            null
        )

        // Paints a layered backdrop for the given theme. A base gradient filling the whole area is
        // emitted first, then a box holding six layers in this order: top light, halo, warm glow,
        // vertical aura, bottom light and soft gradient; the call order is the layer order, so
        // moving a call changes what covers what. Each layer has separate dark and light stops,
        // and every height and every multiplier passed to e9.g.k is larger for the dark theme.
        @JvmStatic
        fun drawGradientBackground(isDarkTheme: Boolean, composer: r0.o_2, changed: Int) {
            composer.Y(-2066798053)
            // When the caller's bits 1 and 2 are both clear, dirty gets 4 or 2 from
            // composer.g(isDarkTheme). The drawing branch is left for composer.R only when dirty's
            // low two bits equal 2 and composer.D() is true; for example changed 0 with g
            // returning false gives dirty 2.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.g(isDarkTheme)) 4 else 2) else changed
            if ((dirty and 3) == 2 && composer.D()) {
                composer.R()
            } else {
                val topLightStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.52f, k1.n0_2.d(4278586906L)))),
                        Pair(0.14f, k1.w_2(k1.w_2.b(0.34f, k1.n0_2.d(4278851112L)))),
                        Pair(0.36f, k1.w_2(k1.w_2.b(0.14f, k1.n0_2.d(4279048752L)))),
                        Pair(0.68f, k1.w_2(k1.w_2.f)),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.24f, k1.n0_2.d(4294507519L)))),
                        Pair(0.18f, k1.w_2(k1.w_2.b(0.14f, k1.n0_2.d(4293982207L)))),
                        Pair(0.4f, k1.w_2(k1.w_2.b(0.06f, k1.n0_2.d(4293391103L)))),
                        Pair(0.7f, k1.w_2(k1.w_2.f)),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                }
                val topLight = m5.f_2.z(*topLightStops)
                val baseStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.72f, k1.n0_2.d(4278587679L)))),
                        Pair(0.14f, k1.w_2(k1.w_2.b(0.54f, k1.n0_2.d(4278983988L)))),
                        Pair(0.24f, k1.w_2(k1.w_2.b(0.038f, q6.a_2.b))),
                        Pair(0.38f, k1.w_2(k1.w_2.b(0.26f, k1.n0_2.d(4279510074L)))),
                        Pair(0.5f, k1.w_2(k1.w_2.b(0.026f, q6.a_2.c))),
                        Pair(0.68f, k1.w_2(k1.w_2.b(0.3f, k1.n0_2.d(4278850595L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.b(0.46f, k1.n0_2.d(4278388495L))))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.16f, k1.n0_2.d(4294441983L)))),
                        Pair(0.18f, k1.w_2(k1.w_2.b(0.1f, k1.n0_2.d(4293588223L)))),
                        Pair(0.28f, k1.w_2(k1.w_2.b(0.02f, q6.a_2.b))),
                        Pair(0.44f, k1.w_2(k1.w_2.b(0.05f, k1.n0_2.d(4293981695L)))),
                        Pair(0.56f, k1.w_2(k1.w_2.b(0.015f, q6.a_2.c))),
                        Pair(0.78f, k1.w_2(k1.w_2.b(0.08f, k1.n0_2.d(4293455608L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.b(0.12f, k1.n0_2.d(4292995573L))))
                    )
                }
                val baseGradient = m5.f_2.z(*baseStops)
                val haloStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.4f, k1.n0_2.d(4278916912L)))),
                        Pair(0.34f, k1.w_2(k1.w_2.b(0.1f, q6.a_2.b))),
                        Pair(0.62f, k1.w_2(k1.w_2.b(0.07f, q6.a_2.c))),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.22f, k1.w_2.c))),
                        Pair(0.34f, k1.w_2(k1.w_2.b(0.12f, k1.n0_2.d(4293588735L)))),
                        Pair(0.62f, k1.w_2(k1.w_2.b(0.05f, q6.a_2.b))),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                }
                val halo = m5.f_2.x(Arrays.copyOf(haloStops, haloStops.size), 0L, 0.0f, 14)
                val warmGlowStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.16f, q6.a_2.b))),
                        Pair(0.38f, k1.w_2(k1.w_2.b(0.12f, q6.a_2.c))),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.075f, q6.a_2.b))),
                        Pair(0.42f, k1.w_2(k1.w_2.b(0.05f, q6.a_2.c))),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                }
                val warmGlow = m5.f_2.x(Arrays.copyOf(warmGlowStops, warmGlowStops.size), 0L, 0.0f, 14)
                val verticalAuraStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.39f, k1.n0_2.d(4278784802L)))),
                        Pair(0.52f, k1.w_2(k1.w_2.b(0.22f, k1.n0_2.d(4278982448L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.b(0.37f, k1.n0_2.d(4294376447L)))),
                        Pair(0.56f, k1.w_2(k1.w_2.b(0.2f, k1.n0_2.d(4293456639L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.f))
                    )
                }
                val verticalAura = m5.f_2.x(Arrays.copyOf(verticalAuraStops, verticalAuraStops.size), 0L, 0.0f, 14)
                val softStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.f)),
                        Pair(0.34f, k1.w_2(k1.w_2.b(0.08f, k1.n0_2.d(4278784287L)))),
                        Pair(0.72f, k1.w_2(k1.w_2.b(0.18f, k1.n0_2.d(4278652184L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.b(0.3f, k1.n0_2.d(4278454030L))))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.f)),
                        Pair(0.34f, k1.w_2(k1.w_2.b(0.05f, k1.w_2.c))),
                        Pair(0.72f, k1.w_2(k1.w_2.b(0.14f, k1.n0_2.d(4294179071L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.b(0.24f, k1.n0_2.d(4293587967L))))
                    )
                }
                val softGradient = m5.f_2.z(*softStops)
                val bottomLightStops: Array<Pair<Float, k1.w_2>> = if (isDarkTheme) {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.f)),
                        Pair(0.3f, k1.w_2(k1.w_2.b(0.07f, k1.n0_2.d(4278850596L)))),
                        Pair(0.72f, k1.w_2(k1.w_2.b(0.16f, k1.n0_2.d(4278718493L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.b(0.24f, k1.n0_2.d(4278520338L))))
                    )
                } else {
                    arrayOf(
                        Pair(0.0f, k1.w_2(k1.w_2.f)),
                        Pair(0.3f, k1.w_2(k1.w_2.b(0.05f, k1.n0_2.d(4294441983L)))),
                        Pair(0.72f, k1.w_2(k1.w_2.b(0.12f, k1.n0_2.d(4293850623L)))),
                        Pair(1.0f, k1.w_2(k1.w_2.b(0.18f, k1.n0_2.d(4293456383L))))
                    )
                }
                val bottomLight = m5.f_2.z(*bottomLightStops)
                val modifierRoot = d1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                val fillMax = androidx.compose.foundation.layout.c_2.c
                // The base gradient is emitted before the box opens, so all six layers below come
                // after it.
                y.o_2.a(androidx.compose.foundation.a_2.a(fullWidth.g(fillMax), baseGradient, null, 6), composer, 0)
                // From here each node is built in one fixed sequence, repeated for every box and
                // column in this file: read composer.P and composer.m(), materialise the modifier,
                // call composer.a0(), then composer.l(nodeFactory) when composer.O is true or
                // composer.j0() otherwise, then apply the policy, the locals, the hash (only when
                // composer.O or when composer.M() differs from it) and the modifier, closing later
                // with composer.q(true). Keep these calls together and in this order when editing.
                val boxPolicy = y.o_2.e(d1.b_2.d, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = d1.a_2.c(fillMax, composer)
                val nodeFactory = c2.i_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                r0.d_2.U(boxPolicy, composer, c2.i_2.e)
                r0.d_2.U(locals, composer, c2.i_2.d)
                val setKeyHash = c2.i_2.f
                if (composer.O || composer.M() != keyHash) {
                    r0.t0_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                r0.d_2.U(materialized, composer, c2.i_2.c)
                val topModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                    if (isDarkTheme) 182f else 166f
                )
                val topCenter = d1.b_2.e
                val boxScope = androidx.compose.foundation.layout.a_2.a
                y.o_2.a(androidx.compose.foundation.a_2.a(boxScope.a(topModifier, topCenter), topLight, null, 6), composer, 0)
                y.o_2.a(
                    e9.g.k(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.b_2.g(
                                boxScope.a(
                                    androidx.compose.foundation.layout.c_2.f(
                                        y5.i1_2.R(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), 1.12f),
                                        if (isDarkTheme) 214f else 198f
                                    ),
                                    topCenter
                                ),
                                0.0f, 6f, 1
                            ),
                            halo, null, 6
                        ),
                        if (isDarkTheme) 0.92f else 0.82f
                    ),
                    composer, 0
                )
                y.o_2.a(
                    e9.g.k(
                        f5.w_2.i(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.b_2.f(
                                    boxScope.a(
                                        androidx.compose.foundation.layout.c_2.f(
                                            y5.i1_2.R(
                                                androidx.compose.foundation.layout.c_2.d(
                                                    modifierRoot,
                                                    if (isDarkTheme) 1.0f else 0.98f
                                                ),
                                                if (isDarkTheme) 1.02f else 1.0f
                                            ),
                                            if (isDarkTheme) 228f else 208f
                                        ),
                                        topCenter
                                    ),
                                    18f, 96f
                                ),
                                warmGlow, d0.e_2.a, 4
                            ),
                            if (isDarkTheme) 56f else 62f
                        ),
                        if (isDarkTheme) 0.8f else 0.66f
                    ),
                    composer, 0
                )
                y.o_2.a(
                    e9.g.k(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.b_2.g(
                                boxScope.a(
                                    androidx.compose.foundation.layout.c_2.f(
                                        y5.i1_2.R(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), 1.08f),
                                        if (isDarkTheme) 548f else 522f
                                    ),
                                    topCenter
                                ),
                                0.0f, 144f, 1
                            ),
                            verticalAura, null, 6
                        ),
                        if (!isDarkTheme) 0.88f else 0.98f
                    ),
                    composer, 0
                )
                val bottomModifier = androidx.compose.foundation.layout.c_2.f(
                    y5.i1_2.R(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), 1.04f),
                    if (isDarkTheme) 228f else 212f
                )
                val bottomCenter = d1.b_2.k
                y.o_2.a(
                    e9.g.k(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.b_2.g(boxScope.a(bottomModifier, bottomCenter), 0.0f, -18f, 1),
                            bottomLight, null, 6
                        ),
                        if (isDarkTheme) 0.96f else 0.88f
                    ),
                    composer, 0
                )
                y.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                                if (isDarkTheme) 320f else 292f
                            ),
                            bottomCenter
                        ),
                        softGradient, null, 6
                    ),
                    composer, 0
                )
                composer.q(true)
            }
            // The lambda is stored whichever branch ran above, and passes the same theme with
            // changed or 1.
            val scope = composer.u()
            if (scope != null) {
                scope.d = { restartComposer: r0.o_2, _: Int ->
                    drawGradientBackground(isDarkTheme, restartComposer, changed or 1)
                }
            }
        }

        /**
         * connectionStatusSection as its restart block (UpdateComposableCall kind 1, Java) calls it: the action is a
         * y7.a_2 value.
         */
        @JvmStatic
        fun connectionStatusSection(state: HomeUiState, onAction: y7.a_2, mode: StatsDisplayMode?, composer: r0.o_2, changed: Int) {
            val action: () -> Unit = { onAction.a() }
            connectionStatusSection(state, action, mode, composer, changed)
        }

        // Chooses a layout by phase. ConnectedPhase gets a column with the server card, its
        // elapsed time and the connected details in the requested mode; IdlePhase gets a column
        // with the card when a server is known and the idle details unless the state is compact;
        // ConnectingPhase and StoppingPhase emit only the card, with no column around it. Any
        // other phase calls androidx.lifecycle.h0_2.b() and returns before the restart lambda is
        // stored.
        @JvmStatic
        fun connectionStatusSection(
            state: HomeUiState,
            onAction: () -> Unit,
            mode: StatsDisplayMode?,
            composer: r0.o_2,
            changed: Int
        ) {
            val startAlignment = d1.b_2.p
            composer.Y(-722148983)
            // Three 3-bit slots follow the low bit: state in bits 1 to 3, onAction in 4 to 6, mode
            // in 7 to 9. A slot is filled only when the caller left it zero; bit 3 set in changed
            // makes the state test use composer.h instead of composer.f.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                // A null mode is tested as -1, which no ordinal can equal, so null and the first
                // mode, ordinal 0, pass different ints to composer.d.
                dirty or (if (composer.d(mode?.ordinal ?: -1)) 256 else 128)
            } else {
                dirty
            }
            // 0x93 picks bit 0 and the middle bit of each slot; 146 means bit 0 clear and every
            // slot holding 2 rather than 4, the only case in which composer.D() is consulted at
            // all.
            if ((dirtyAll and 0x93) == 146 && composer.D()) {
                composer.R()
            } else {
                val now: Long = System.currentTimeMillis()
                val session = state.session
                val server = state.server
                // The ticker from a3.k is rebuilt and stored with composer.g0 only when the state
                // slot reads 4, or bit 3 is set and composer.h(state) is true, or the remembered
                // value is r0.l_2.a; otherwise the remembered ticker is reused.
                val stateChanged = (dirtyAll and 0xe) == 4 || ((dirtyAll and 8) != 0 && composer.h(state))
                var ticker = composer.M()
                if (stateChanged || ticker === r0.l_2.a) {
                    ticker = a3.k(state, null, 21)
                    composer.g0(ticker)
                }
                // now is only the starting value handed to r0.d_2.N with the session and ticker;
                // the elapsed time below is read from clock.value, not from now.
                val clock = r0.d_2.N(now, session, ticker as Function2<*, *, *>, composer, 0)
                val phase = state.phase
                val modifierRoot = d1.n_2.a
                if (phase is ConnectedPhase) {
                    composer.W(-48437550)
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                    val columnPolicy = y.t_2.a(y.j_2.g(8f), startAlignment, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = d1.a_2.c(columnModifier, composer)
                    val nodeFactory = c2.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    r0.d_2.U(columnPolicy, composer, c2.i_2.e)
                    r0.d_2.U(locals, composer, c2.i_2.d)
                    val setKeyHash = c2.i_2.f
                    if (composer.O || composer.M() != keyHash) {
                        r0.t0_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    r0.d_2.U(materialized, composer, c2.i_2.c)
                    val connectedServer = state.server
                    val connectedSession = state.session
                    val elapsed: Duration?
                    if (connectedSession != null) {
                        // Elapsed time is clamped at zero: a clock reading of 10000 with a session
                        // started at 12000 gives -2000, shown as 0 ms instead of a negative
                        // duration.
                        val nowMillis = (clock.value as Number).toLong()
                        val diff = nowMillis - connectedSession.startedAtMillis
                        elapsed = (if (diff < 0L) 0L else diff).toDuration(DurationUnit.MILLISECONDS)
                    } else {
                        elapsed = null
                    }
                    // Shifting dirtyAll left by 6 and masking 0x1c00 moves onAction's slot from
                    // bits 4 to 6 to bits 10 to 12, the slot of e9.g.e's fourth argument, which is
                    // where onAction sits; 0x30 fills the slot of the constant true.
                    e9.g.e(connectedServer, true, elapsed, onAction, null, composer, ((dirtyAll shl 6) and 0x1c00) or 0x30)
                    // Masking 0x380 hands mode's slot over without shifting, because mode is also
                    // the third argument of b8.a_2.c.
                    b8.a_2.c(state.connectedDetails, null, mode, composer, dirtyAll and 0x380)
                    composer.q(true)
                    composer.q(false)
                } else if (phase == IdlePhase) {
                    composer.W(-47492050)
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                    val columnPolicy = y.t_2.a(y.j_2.g(8f), startAlignment, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = d1.a_2.c(columnModifier, composer)
                    val nodeFactory = c2.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    r0.d_2.U(columnPolicy, composer, c2.i_2.e)
                    r0.d_2.U(locals, composer, c2.i_2.d)
                    val setKeyHash = c2.i_2.f
                    if (composer.O || composer.M() != keyHash) {
                        r0.t0_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    r0.d_2.U(materialized, composer, c2.i_2.c)
                    if (server != null) {
                        composer.W(1297177155)
                        // 0x1b0 fills the slots of the constant false and null arguments;
                        // onAction's slot is moved as in the connected branch.
                        e9.g.e(server, false, null, onAction, null, composer, ((dirtyAll shl 6) and 0x1c00) or 0x1b0)
                    } else {
                        composer.W(1282993136)
                    }
                    // The server branch and the empty branch are both closed by this same
                    // composer.q(false), so each outcome pairs its composer.W call with one close;
                    // the compact check below follows the same pattern.
                    composer.q(false)
                    if (!state.isCompact) {
                        composer.W(1297734349)
                        f5.w_2.c(state.idleDetails, null, composer, 0)
                    } else {
                        composer.W(1282993136)
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.q(false)
                } else {
                    // Any phase other than these four ends here; the return also skips storing the
                    // restart lambda for this call.
                    if (phase !is ConnectingPhase && phase !is StoppingPhase) {
                        composer.W(1799552299)
                        composer.q(false)
                        androidx.lifecycle.h0_2.b()
                        return
                    }
                    composer.W(-46229048)
                    if (server != null) {
                        composer.W(-46146712)
                        e9.g.e(server, false, null, onAction, null, composer, ((dirtyAll shl 6) and 0x1c00) or 0x1b0)
                    } else {
                        composer.W(-61173063)
                    }
                    composer.q(false)
                    composer.q(false)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { restartComposer: r0.o_2, _: Int ->
                    connectionStatusSection(state, onAction, mode, restartComposer, changed or 1)
                }
            }
        }

        // Lays out the home screen inside a root box carrying the ambient glow: the gradient
        // background, then a padded column built on the scroll state, holding the logo, either the
        // status message or the retry row, an optional notice, a divider, the connect button, the
        // account row and the connection status section, separated by fixed spacers.
        @JvmStatic
        fun homeScreen(
            state: HomeUiState,
            content: ConnectContent,
            buttonState: ConnectButtonState,
            isDarkTheme: Boolean,
            title: String,
            accountLabel: String?,
            accountDetail: String?,
            showRetry: Boolean,
            isRetrying: Boolean,
            onRetry: () -> Unit,
            message: String?,
            messageTitle: String?,
            isFailed: Boolean,
            notice: ServerNotice?,
            onNoticeAction: (() -> Unit)?,
            onConnect: () -> Unit,
            onSessionAction: () -> Unit,
            onAccount: () -> Unit,
            onValueChange: Function1<*, *>,
            modifier: d1.q_2,
            contentPadding: y.n0_2,
            composer: r0.o_2,
            changed: Int
        ) {
            composer.Y(999881994)
            // Every tracked slot is filled here without looking at changed's existing bits, unlike
            // the smaller composables; title and onValueChange are not tested.
            val dirty1 = changed or (if (composer.f(state)) 4 else 2)
            val dirty2 = dirty1 or (if (composer.f(content)) 32 else 16)
            val dirty3 = dirty2 or (if (composer.d(buttonState.ordinal)) 256 else 128)
            val dirty4 = dirty3 or (if (composer.g(isDarkTheme)) 2048 else 1024)
            val dirty5 = dirty4 or (if (composer.f("")) 131072 else 65536)
            val dirty6 = dirty5 or (if (composer.f(accountLabel)) 1048576 else 524288)
            val dirty7 = dirty6 or (if (composer.f(accountDetail)) 8388608 else 4194304)
            val dirty = dirty7 or (if (composer.g(showRetry)) 67108864 else 33554432) or
                (if (composer.g(isRetrying)) 536870912 else 268435456)
            val dirtyB = (if (composer.h(onRetry)) 4 else 2) or
                (if (composer.f(message)) 32 else 16) or
                (if (composer.f(messageTitle)) 256 else 128) or
                (if (composer.g(isFailed)) 2048 else 1024) or
                (if (composer.f(notice)) 16384 else 8192) or
                (if (composer.h(onNoticeAction)) 131072 else 65536) or
                (if (composer.h(onConnect)) 1048576 else 524288) or
                (if (composer.h(onSessionAction)) 8388608 else 4194304) or
                (if (composer.h(onAccount)) 67108864 else 33554432)
            val dirtyC = 6 or (if (composer.f(contentPadding)) 32 else 16)
            val restartModifier: d1.q_2
            // Each mask picks bit 0 and the middle bit of every tracked 3-bit slot, and each
            // pattern requires bit 0 clear with every slot holding 2 rather than 4; only then is
            // composer.D() asked. dirty's mask leaves out bits 13 to 15, and dirtyC's fixed 6
            // always sets the bit its mask checks for the first slot.
            if ((0x12490493 and dirty) == 306775186 && (dirtyB and 0x2492493) == 38347922 &&
                (dirtyC and 0x13) == 18 && composer.D()
            ) {
                composer.R()
                restartModifier = modifier
            } else {
                val scrollState = r4.j_2.p(composer)
                val glowPhase = HomeComponents.rememberGlowPhase(scrollState, composer)
                val glowAlpha = if (isDarkTheme) 0.27f else 0.18f
                val glowSpread = if (isDarkTheme) 0.102f else 0.052f
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val rootModifier = HomeComponents.ambientGlow(
                    fillMax,
                    HomeComponents.rememberGlowColors(composer),
                    glowPhase,
                    glowAlpha,
                    glowSpread
                )
                val rootPolicy = y.o_2.e(d1.b_2.d, false)
                val rootHash = composer.P
                val rootLocals = composer.m()
                val rootMaterialized = d1.a_2.c(rootModifier, composer)
                val nodeFactory = c2.i_2.b
                composer.a0()
                val emptyText = ""
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = c2.i_2.e
                r0.d_2.U(rootPolicy, composer, setMeasurePolicy)
                val setLocals = c2.i_2.d
                r0.d_2.U(rootLocals, composer, setLocals)
                val setKeyHash = c2.i_2.f
                if (composer.O || composer.M() != rootHash) {
                    r0.t0_2.n(rootHash, composer, rootHash, setKeyHash)
                }
                val setModifier = c2.i_2.c
                r0.d_2.U(rootMaterialized, composer, setModifier)
                // (dirty shr 9) and 0xe moves isDarkTheme's slot from bits 10 to 12 down to bits 1
                // to 3, the first-argument slot of drawGradientBackground.
                drawGradientBackground(isDarkTheme, composer, (dirty shr 9) and 0xe)
                val scrolled = r4.j_2.t(androidx.compose.foundation.layout.b_2.h(fillMax, contentPadding), scrollState)
                val horizontalPadding = q6.b_2.a
                val padded = androidx.compose.foundation.layout.b_2.l(
                    scrolled, horizontalPadding, q6.b_2.b, horizontalPadding, q6.b_2.c
                )
                val centerHorizontally = d1.b_2.q
                val columnPolicy = y.t_2.a(y.j_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = d1.a_2.c(padded, composer)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                r0.d_2.U(columnPolicy, composer, setMeasurePolicy)
                r0.d_2.U(columnLocals, composer, setLocals)
                if (composer.O || composer.M() != columnHash) {
                    r0.t0_2.n(columnHash, composer, columnHash, setKeyHash)
                }
                r0.d_2.U(columnMaterialized, composer, setModifier)
                val modifierRoot = d1.n_2.a
                val logoModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), 0.0f, 1f, 1
                )
                val topCenter = d1.b_2.h
                val logoPolicy = y.o_2.e(topCenter, false)
                val logoHash = composer.P
                val logoLocals = composer.m()
                val logoMaterialized = d1.a_2.c(logoModifier, composer)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                r0.d_2.U(logoPolicy, composer, setMeasurePolicy)
                r0.d_2.U(logoLocals, composer, setLocals)
                if (composer.O || composer.M() != logoHash) {
                    r0.t0_2.n(logoHash, composer, logoHash, setKeyHash)
                }
                r0.d_2.U(logoMaterialized, composer, setModifier)
                e9.g.c(null, r4.v_2.q(26), composer, 48)
                composer.q(true)
                // A message takes the place of the retry row: with a non-null message the retry
                // row is not shown even when showRetry is true. In the failed state the message's
                // action is onConnect, otherwise it has none, and a null title shows as the empty
                // string.
                if (message != null) {
                    composer.W(-7981114)
                    y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 10f), composer)
                    val shownTitle = messageTitle ?: emptyText
                    val messageAction = if (isFailed) onConnect else null
                    // message's slot in dirtyB (bits 4 to 6) and isDarkTheme's slot in dirty (bits
                    // 10 to 12) already sit where statusMessage's second and fourth arguments are,
                    // so they are masked without shifting; 0x6000 fills the modifier slot.
                    HomeComponents.statusMessage(
                        shownTitle, message, messageAction, isDarkTheme,
                        androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), composer,
                        (dirtyB and 0x70) or 0x6000 or (dirty and 0x1c00)
                    )
                    composer.q(false)
                } else {
                    if (showRetry) {
                        composer.W(-7524298)
                        y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 10f), composer)
                        // Each slot moves to its argument position: onRetry stays at bits 1 to 3,
                        // isDarkTheme drops from bits 10 to 12 to 4 to 6 by shr 6, isRetrying
                        // drops from bits 28 to 30 to 7 to 9 by shr 21, and 0xc00 fills the
                        // modifier slot.
                        HomeComponents.retryRow(
                            onRetry, isDarkTheme, isRetrying,
                            androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), composer,
                            (dirtyB and 0xe) or 0xc00 or ((dirty shr 6) and 0x70) or ((dirty shr 21) and 0x380)
                        )
                    } else {
                        composer.W(-15154700)
                    }
                    composer.q(false)
                }
                if (notice != null) {
                    composer.W(-6922929)
                    y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 10f), composer)
                    val noticeModifier = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                    // dirtyB shr 12 brings notice's slot from bits 13 to 15 down to 1 to 3 and
                    // onNoticeAction's from 16 to 18 down to 4 to 6; isDarkTheme reaches bits 7 to
                    // 9 by dirty shr 3, and 0xc00 fills the modifier slot.
                    val noticeFlags = dirtyB shr 12
                    HomeComponents.noticeBanner(
                        notice, onNoticeAction, isDarkTheme, noticeModifier, composer,
                        (noticeFlags and 0x70) or ((noticeFlags and 0xe) or 0xc00) or ((dirty shr 3) and 0x380)
                    )
                } else {
                    composer.W(-15154700)
                }
                composer.q(false)
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 14f), composer)
                gradientDivider(0, composer)
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 10f), composer)
                val buttonTitle = content.title
                val buttonSubtitle = content.subtitle
                val buttonLabel: String
                // A failed attempt replaces the content's action label with the retry string
                // resource; the other branch still makes a composer.W and composer.q pair, so both
                // branches make the same kind of calls.
                if (isFailed) {
                    buttonLabel = e5.d0_2.m(composer, -5706706, R.string.retry, composer, false)
                } else {
                    composer.W(-5631283)
                    composer.q(false)
                    buttonLabel = content.actionLabel
                }
                // buttonState's slot moves from bits 7 to 9 to 1 to 3, isDarkTheme's from 10 to 12
                // up to 16 to 18 by shl 6, and onConnect's bits 19 to 21 are already the seventh
                // argument's slot.
                HomeComponents.connectButton(
                    buttonState, buttonTitle, buttonSubtitle, buttonLabel, content.actionHint, isDarkTheme,
                    onConnect, composer,
                    ((dirty shr 6) and 0xe) or ((dirty shl 6) and 0x70000) or (dirtyB and 0x380000)
                )
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 18f), composer)
                val accountModifier = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                val accountPolicy = y.o_2.e(topCenter, false)
                val accountHash = composer.P
                val accountLocals = composer.m()
                val accountMaterialized = d1.a_2.c(accountModifier, composer)
                composer.a0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                r0.d_2.U(accountPolicy, composer, setMeasurePolicy)
                r0.d_2.U(accountLocals, composer, setLocals)
                if (composer.O || composer.M() != accountHash) {
                    r0.t0_2.n(accountHash, composer, accountHash, setKeyHash)
                }
                r0.d_2.U(accountMaterialized, composer, setModifier)
                val actionFlags = dirtyB shr 18
                HomeComponents.accountRow(
                    accountLabel, onAccount, accountDetail, null, composer,
                    ((dirty shr 15) and 0x7e) or (actionFlags and 0x380) or ((dirty shr 12) and 0x1c00)
                )
                composer.q(true)
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, q6.b_2.g), composer)
                // State's slot passes unchanged, and dirtyB shr 18 brings onSessionAction's slot
                // from bits 22 to 24 down to 4 to 6, the onAction slot of connectionStatusSection;
                // mode's slot is left zero for the callee to fill.
                connectionStatusSection(state, onSessionAction, content.mode, composer, (dirty and 0xe) or (actionFlags and 0x70))
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierRoot, 8f), composer)
                composer.q(true)
                composer.q(true)
                restartModifier = modifierRoot
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { restartComposer: r0.o_2, _: Int ->
                    homeScreen(
                        state, content, buttonState, isDarkTheme, title, accountLabel, accountDetail, showRetry,
                        isRetrying, onRetry, message, messageTitle, isFailed, notice, onNoticeAction, onConnect,
                        onSessionAction, onAccount, onValueChange, restartModifier, contentPadding, restartComposer,
                        changed or 1
                    )
                }
            }
        }

        /**
         * homeScreen as the main route's content (ScreenLambda, Java) calls it: its actions are y7.a_2 values and it
         * passes no modifier.
         */
        @JvmStatic
        fun homeScreen(
            state: HomeUiState, content: ConnectContent, buttonState: ConnectButtonState, isDarkTheme: Boolean,
            title: String, accountLabel: String?, accountDetail: String?, showRetry: Boolean, isRetrying: Boolean,
            onRetry: y7.a_2, message: String?, messageTitle: String?, isFailed: Boolean, notice: ServerNotice?,
            onNoticeAction: y7.a_2?, onConnect: y7.a_2, onSessionAction: y7.a_2, onAccount: y7.a_2,
            onValueChange: Function1<*, *>, modifier: d1.q_2?, contentPadding: y.n0_2, composer: r0.o_2, changed: Int
        ) {
            val retry: () -> Unit = { onRetry.a() }
            // A null notice action stays null instead of being wrapped, so the banner receives no
            // action; every call creates new wrapper lambdas around the y7.a_2 values.
            val noticeAction: (() -> Unit)? = if (onNoticeAction == null) null else fun() { onNoticeAction.a() }
            val connect: () -> Unit = { onConnect.a() }
            val sessionAction: () -> Unit = { onSessionAction.a() }
            val account: () -> Unit = { onAccount.a() }
            // A missing modifier becomes d1.n_2.a; everything else, including changed, is
            // forwarded as is.
            homeScreen(
                state, content, buttonState, isDarkTheme, title, accountLabel, accountDetail, showRetry, isRetrying,
                retry, message, messageTitle, isFailed, notice, noticeAction, connect, sessionAction, account,
                onValueChange, modifier ?: d1.n_2.a, contentPadding, composer, changed
            )
        }

        // Reads the registry from a1.n_2.a, obtains a holder through y5.i1_2.O keyed by that
        // registry, and runs content through r0.d_2.a with registryLocal.a(holder) and a wrapper
        // built from holder and content. The factory lambda is recreated and stored only when
        // composer.h(registry) is true or the remembered value is r0.l_2.a.
        @JvmStatic
        fun provideSaveableState(content: z0.a_2, composer: r0.o_2, changed: Int) {
            composer.Y(674185128)
            if ((changed and 3) == 2 && composer.D()) {
                composer.R()
            } else {
                val registryLocal = a1.n_2.a
                val registry = composer.k(registryLocal) as a1.l_2
                val keys = arrayOf<Any?>(registry)
                val saver = a0.x_2(a0.p0_2.e, 1, a0.o0_2(registry, 1))
                val registryChanged = composer.h(registry)
                var factory = composer.M()
                if (registryChanged || factory === r0.l_2.a) {
                    factory = a0.v0_2(0, registry)
                    composer.g0(factory)
                }
                @Suppress("UNCHECKED_CAST")
                val holder = y5.i1_2.O(keys, saver, factory as () -> Any?, composer, 0, 4) as a0.t0_2
                r0.d_2.a(
                    registryLocal.a(holder),
                    z0.b_2.c(1863926504, a0.s_2(holder, 2, content), composer),
                    composer,
                    56
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { restartComposer: r0.o_2, _: Int ->
                    provideSaveableState(content, restartComposer, changed or 1)
                }
            }
        }

        // Draws a full-width line inset by q6.b_2.a whose gradient is transparent at both ends and
        // coloured between 0.28 and 0.72, so it fades toward the edges. Unlike the other
        // composables here, the bypass test needs changed to be exactly 0, so any nonzero changed,
        // including the restart's changed or 1, always draws.
        @JvmStatic
        fun gradientDivider(changed: Int, composer: r0.o_2) {
            composer.Y(817453378)
            if (changed == 0 && composer.D()) {
                composer.R()
            } else {
                // The stronger 0.24 alpha is used only when the n field of the value read from
                // o0.e0_2.a equals q6.a_2.e; any other value gives 0.12.
                val alpha = if (k1.w_2.c((composer.k(o0.e0_2.a) as o0.c0_2).n, q6.a_2.e)) {
                    0.24f
                } else {
                    0.12f
                }
                val lineModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f), q6.b_2.a, 0.0f, 2
                    ),
                    1f
                )
                val transparent = k1.w_2.f
                y.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        lineModifier,
                        m5.f_2.t(
                            Pair(0.0f, k1.w_2(transparent)),
                            Pair(0.28f, k1.w_2(k1.w_2.b(alpha, q6.a_2.b))),
                            Pair(0.72f, k1.w_2(k1.w_2.b(alpha, q6.a_2.c))),
                            Pair(1.0f, k1.w_2(transparent))
                        ),
                        null,
                        6
                    ),
                    composer,
                    0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { restartComposer: r0.o_2, _: Int ->
                    gradientDivider(changed or 1, restartComposer)
                }
            }
        }

        /** The gradient divider under the name UiLambda's kind 9 gives it. */
        @JvmStatic
        fun renderDivider(changed: Int, composer: r0.o_2) = gradientDivider(changed, composer)

        // Packs first into the high 32 bits and second into the low 32 bits, the layout centerOf
        // reads. The mask matters: toLong sign-extends, so without it a negative second value such
        // as -1.0f (bits 0xBF800000) would fill the high half with ones and wipe out first.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Start goes in the high 32 bits and end in the low 32, so packRange(3, 7) is
        // 0x0000000300000007; a start greater than end is not rejected. A negative start or end is
        // reported to l2.i0_2.l with both values, start checked first, and 0L comes back only if
        // that call returns.
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start >= 0) {
                if (end >= 0) {
                    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
                }
                l2.i0_2.l("end cannot be negative. [start: ", start, ", end: ", end, 93)
                return 0L
            }
            l2.i0_2.l("start cannot be negative. [start: ", start, ", end: ", end, 93)
            return 0L
        }

        // Pool size is the processor count minus one, clamped to 2 through 4: one or two cores
        // give 2, four cores give 3, eight cores give 4. The daemon flag goes to the thread
        // factory e5.c_2.
        @JvmStatic
        fun newDispatchExecutor(daemon: Boolean): ExecutorService {
            val threadFactory = e5.c_2(daemon)
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                threadFactory
            )
        }

        @JvmStatic
        fun rethrowIfCooperativeCancellation(error: Throwable) {
            rethrowIfCancellation(error)
        }

        // Any Throwable from Log, including when android.util.Log is not usable at run time, is
        // dropped so a log call cannot break the caller.
        @JvmStatic
        fun logDispatchDebug(message: String) {
            try {
                Log.d("HarborDispatch", message)
            } catch (e: Throwable) {
            }
        }

        // Same rule as logDispatchDebug, at warning level under the same tag.
        @JvmStatic
        fun logDispatchWarning(message: String) {
            try {
                Log.w("HarborDispatch", message)
            } catch (e: Throwable) {
            }
        }

        // Turns provisioned routes into server nodes, reusing live metrics from knownServers. Only
        // the exact lowercase protocols "amneziawg" and "xray" are accepted; any other value goes
        // to androidx.lifecycle.h0_2.t and the whole call returns null, discarding routes already
        // converted. Each node gets status "up", the config format matching its protocol and its
        // route position as index; an empty route list gives an empty list, not null.
        @JvmStatic
        fun mergeProvisionedRoutes(
            routes: List<ProvisionedRouteDescriptor>,
            knownServers: ArrayList<ServerNode>
        ): ArrayList<ServerNode>? {
            // Known servers are keyed by id and derived protocol; if two share a key, associateBy
            // keeps the later one. Servers whose protocol resolves to null never match, since
            // routes only carry "amneziawg" or "xray".
            val knownByRoute = knownServers.associateBy { node ->
                Pair(node.id, protocolOf(node.transportType, node.configFormat))
            }
            val nodes = ArrayList<ServerNode>(routes.size)
            for ((index, route) in routes.withIndex()) {
                val protocol: String
                // For "xray", protocol is assigned before the check, so a matching route falls
                // through to node creation; every other value reaches the error call.
                if (route.protocol == "amneziawg") {
                    protocol = "amneziawg"
                } else {
                    protocol = "xray"
                    if (route.protocol != "xray") {
                        androidx.lifecycle.h0_2.t("Unsupported provisioned route protocol")
                        return null
                    }
                }
                // Latency, load percent, load state and quality score come from the matching known
                // server, or stay null when there is none.
                val known = knownByRoute[Pair(route.id, protocol)]
                nodes.add(
                    ServerNode(
                        route.id,
                        route.name,
                        route.countryCode,
                        route.city,
                        protocol,
                        if (protocol == "amneziawg") "awg-quick" else "xray-client-v1",
                        "up",
                        true,
                        false,
                        known?.latencyMs,
                        known?.loadPercent,
                        known?.loadState,
                        known?.qualityScore,
                        false,
                        true,
                        route.host,
                        route.port,
                        index
                    )
                )
            }
            // Sorted with the comparator e9.g.m builds from the unsorted nodes; the index stored
            // above still records each route's provisioned position.
            val sorted = nodes.sortedWith(e9.g.m(nodes))
            val result = ArrayList<ServerNode>(sorted.size)
            for ((index, node) in sorted.withIndex()) {
                // The first entry after sorting is the recommended one
                result.add(node.copy(isRecommended = index == 0))
            }
            return result
        }

        // Accepts radixes 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException whose
        // message names the value and the valid range.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    e5.d0_2.n(radix, "radix ", " was not in valid range ")
                        .append(e8.d_2(2, 36, 1)).toString()
                )
            }
        }

        @JvmStatic
        fun clipWithShape(modifier: d1.q_2, shape: k1.t0_2): d1.q_2 =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, shape, true, 124927)

        @JvmStatic
        fun clipToBounds(modifier: d1.q_2): d1.q_2 =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975)

        // Unpacks a range written by packRange, clamps start and end each into 0..length, and
        // repacks only if something changed, so an in-range value comes back as the same Long. A
        // range (2, 15) with length 10 becomes (2, 10); start and end are not reordered.
        @JvmStatic
        fun coerceRange(range: Long, length: Int): Long {
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, length)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = end.coerceIn(0, length)
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packRange(coercedStart, coercedEnd)
        }

        // Seconds from now until the parsed instant, clamped at 0 once it has passed: an instant
        // 90 seconds ahead gives 90, one an hour ago gives 0. Null means unparseable input or an
        // instant at or before the epoch. The current time is truncated to whole seconds.
        @JvmStatic
        fun secondsUntil(isoDate: String?): Long? {
            val nowSeconds = System.currentTimeMillis() / 1000
            val instant = parseInstant(isoDate)
            if (instant != null) {
                val epochSecond = instant.epochSecond
                if (epochSecond > 0L) {
                    val remaining = epochSecond - nowSeconds
                    return if (remaining >= 0L) remaining else 0L
                }
            }
            return null
        }

        // x must lie in rect.a..rect.c and y in rect.b..rect.d, ends included, so a point on any
        // edge counts as inside; a NaN coordinate fails every comparison and gives false.
        @JvmStatic
        fun containsPoint(rect: j1.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            if (x <= rect.c && left <= x) {
                val top = rect.b
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        // toIndex equal to size passes, as an exclusive end does; only a larger value is reported
        // to androidx.lifecycle.h0_2.h with both numbers.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex <= size) {
                return
            }
            androidx.lifecycle.h0_2.h("toIndex (", toIndex, ") is greater than size (", size, ").")
        }

        // Finds the first content provider that answers the emoji font intent and belongs to a
        // system app, then builds a request from its authority, package name, the query
        // "emojicompat-emoji-font" and its signing certificates. Returns null when no such
        // provider exists or its package cannot be found, the latter also logged through Log.wtf.
        @JvmStatic
        fun createEmojiFontConfig(context: Context): b4.x_2? {
            // API 28 and newer read signatures through b4.d_2, older versions through m5.f_2; both
            // are called through q below.
            val signatureHelper: m5.f_2 = if (Build.VERSION.SDK_INT >= 28) b4.d_2(6) else m5.f_2(6)
            val packageManager = context.packageManager
            b8.a_2.n(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var provider: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only providers from system apps are used
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    provider = info
                    break
                }
            }
            val request: a9.m_2?
            if (provider != null) {
                request = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    val signatures = signatureHelper.q(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All certificates are wrapped in one singleton list, so they form a single
                    // certificate set in the request.
                    a9.m_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            return if (request != null) b4.x_2(b4.w_2(context, request)) else null
        }

        // Clears earlier files accepted by XrayConfigFileFilter from tempDir, then writes
        // xrayConfig as UTF-8 to a new file named xray-runtime- plus a generated part plus .json,
        // and returns it. When tempDir is not a directory the message goes to
        // androidx.lifecycle.h0_2.r and null comes back only if that call returns. @Throws
        // declares IOException for Java callers.
        @JvmStatic
        @JvmName("writeTempFile")
        @Throws(IOException::class)
        fun writeTempRuntimeConfig(tempDir: File, xrayConfig: String): File? {
            if (tempDir.isDirectory) {
                // The cleanup runs before the new file exists, so it never removes the file this
                // call creates.
                deleteFilesIn(tempDir)
                // createTempFile sits outside the try, so if it throws there is no file to clean
                // up and its exception propagates directly.
                val configFile = File.createTempFile("xray-runtime-", ".json", tempDir)
                try {
                    FileOutputStream(configFile).use { output ->
                        r5.c_2.v(output, xrayConfig, Charsets.UTF_8)
                    }
                    return configFile
                } catch (cause: Throwable) {
                    // The partial file is removed and then the original error is rethrown
                    // unchanged, so the caller sees the write failure rather than any cleanup
                    // result.
                    deleteFileSafely(configFile)
                    throw cause
                }
            }
            androidx.lifecycle.h0_2.r("XRay runtime directory is unavailable")
            return null
        }
    }
}
