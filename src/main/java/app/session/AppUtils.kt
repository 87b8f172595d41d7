/*
 * Provides one-off helpers for Android text views, SQL statements, billing and subscription
 * status, text-unit sizing and coroutine waits, plus four abstract reflection lookups that
 * subclasses must implement. Every helper sits in the companion object, keeps no shared state and
 * can be called on its own in any order. The text-view helpers turn a wanted baseline distance
 * into padding or line spacing by subtracting font metrics. The billing helpers normalize plan
 * codes and lowercase status strings, then compare expiry instants with the current time. The unit
 * helpers read a packed text-unit long and then either convert it to pixels or turn it into a
 * span.
 */
package app.session

import android.content.Context
import android.database.SQLException
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ActionMode
import android.widget.TextView
import app.provisioning.CancelHandler
import app.provisioning.ProvisioningSource
import app.provisioning.ResumeCallback
import app.sql.Database
import app.sql.Statement
import app.vpn.util.VpnUtils
import com.example.commercial_vpn.api.BillingSummaryOut
import com.example.commercial_vpn.vpn.StateMachineStep
import com.pulseflow.vpn.R
import drawing.TextUnit
import graphics.ProgressUpdateTask
import graphics.ProvisioningOwner
import input.EventPass
import input.ReadySource
import input.ReadyState
import input.RouteItem
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogEntry
import logging.LogHeader
import provisioning.ProvisionedRouteCatalogReady
import provisioning.ProvisionedRouteCatalogState
import provisioning.Provisioner
import provisioning.ProvisioningLoader
import text.TextLayoutParams
import textcompat.ActionModeCallbackWrapper
import textcompat.BaselineCompat
import textcompat.LocaleCompat
import textcompat.MetricsCompat
import unit.Density
import unit.TextUnitUtils
import widget.CompatTextView
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.Instant
import java.util.Locale
import java.util.logging.Logger
import kotlin.math.roundToInt

abstract class AppUtils {
    /**
     * Subclasses supply these four reflection lookups; nothing in the companion calls them,
     * because companion members have no instance to call them on.
     */
    abstract fun findMethod(clazz: Class<*>?, field: Field?): Method?

    abstract fun findConstructor(clazz: Class<*>?): Constructor<*>?

    abstract fun getFieldNames(clazz: Class<*>?): Array<String?>?

    abstract fun isRecordClass(clazz: Class<*>?): Boolean

    companion object {
        /**
         * Makes the distance from the last baseline to the view's bottom edge equal n pixels, with
         * bottom padding making up the part not covered by the font's descent. For example, with a
         * descent of 5 and n = 12, the padding becomes 7. A negative n throws, and an n within the
         * descent leaves the view unchanged.
         */
        fun setBaselineBottomPadding(view: TextView?, n: Int) {
            if (n < 0) {
                throw IllegalArgumentException()
            }
            val fontMetricsInt = view!!.paint.fontMetricsInt
            // With font padding included, the glyph box reaches down to the font's bottom metric
            // rather than its descent, so that is the depth the padding must add to.
            val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (n > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, n - bottom)
            }
        }

        /**
         * getFontMetricsInt(null) returns the font's own line spacing, so the extra spacing n
         * minus that spacing makes baselines exactly n apart. For example, font spacing 19 and n =
         * 24 add 5. An n below the font spacing gives negative extra spacing, and an equal n
         * leaves the view alone.
         */
        fun setBaselineLineSpacing(view: TextView?, n: Int) {
            if (n < 0) {
                throw IllegalArgumentException()
            }
            val fontMetricsInt = view!!.paint.getFontMetricsInt(null as Paint.FontMetricsInt?)
            if (n != fontMetricsInt) {
                view.setLineSpacing((n - fontMetricsInt).toFloat(), 1.0f)
            }
        }

        /**
         * Always throws and never returns; the code and message are joined into the SQLException
         * text.
         */
        fun throwSqlError(str: String, i: Int) {
            throw SQLException("Error code: $i, message: $str")
        }

        /**
         * Wraps only on API 27 and below, never wraps a callback that is already a wrapper, and
         * returns null for a null callback.
         */
        fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView?): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT > 27 || callback is ActionModeCallbackWrapper) callback else {
                callback?.let { ActionModeCallbackWrapper(it, textView) }
            }
        }

        fun newTextUnit(number: Float, i: Long): TextUnit {
            return TextUnit(number, ProgressUpdateTask(i))
        }

        // Packs two floats into one long, the first one in the high 32 bits.
        fun packFloats(f: Float, f2: Float): Long {
            // Widening the Int to Long sign-extends it, so the low half is masked to 32 bits while
            // the shift pushes the high half's extension bits out. For example, packFloats(1f, 2f)
            // is 0x3F800000_40000000.
            val floatToRawIntBits: Long = java.lang.Float.floatToRawIntBits(f).toLong()
            return (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L) or (floatToRawIntBits shl 32)
        }

        /**
         * Collects a new ReadyState on every pass and never returns until one passes the check. At
         * least one bit of the mask 66 must be set, the item list must not be empty, and every
         * item must be unhandled, unblocked and ready. The first item is then returned.
         */
        suspend fun awaitReadyState(readyFlow: ReadySource): Any? {
            while (true) {
                val readyState = readyFlow.collectOn(EventPass.Main) as ReadyState
                if ((readyState.flags and 66) != 0) {
                    var z: Boolean
                    z = (readyState.items as List<*>).isNotEmpty()
                    for (routeItem in readyState.items as Iterable<*>) {
                        val q: RouteItem = routeItem as RouteItem
                        val isChecked = (q.isHandled() || q.blocked) || !q.ready
                        if (isChecked) {
                            z = false
                            break
                        }
                    }
                    if (z) {
                        return (readyState.items as List<*>)[0]
                    }
                }
            }
        }

        /**
         * The cancellation handler is installed before registering with the source, so a
         * cancellation that arrives before the callback still reaches the source. The caller stays
         * suspended until ResumeCallback resumes the continuation. A null source fails at the !!
         * before anything is registered.
         */
        suspend fun awaitResult(provisioningSource: ProvisioningSource?): Any? {
            return suspendCancellableCoroutine<Any?> { cancellableContinuation ->
                cancellableContinuation.invokeOnCancellation(CancelHandler(3, provisioningSource!!))
                provisioningSource.register(ResumeCallback(cancellableContinuation, 3))
            }
        }

        fun logFormatted(logger: Logger?, logEntry: LogEntry?, logHeader: LogHeader?, str: String?) {
            // Logs at FINE. The string is left-aligned and padded to 22 characters so the entry
            // names line up, as in "HDR open                  : ENTRY".
            logger!!.fine(logHeader!!.name + " " + String.format("%-22s", *arrayOf<Any?>(str)) + ": " + logEntry!!.name)
        }

        /**
         * Looks first for an exact column name, then for the name wrapped in backticks, and
         * returns -1 if neither matches. The earliest matching column wins when names repeat. For
         * example, if "id" is absent but "`id`" is column 2, the result is 2.
         */
        fun findColumnIndex(statement: Statement?, str: String?): Int {
            val columnCount = statement!!.columnCount
            var i = -1
            var i2 = 0
            while (true) {
                if (i2 >= columnCount) {
                    i2 = -1
                    break
                } else if (str == statement.getColumnName(i2)) {
                    break
                } else {
                    i2++
                }
            }
            if (i2 >= 0) {
                return i2
            }
            // Retry with the name quoted in backticks
            val str2 = "`" + str + "`"
            val columnCount2 = statement.columnCount
            var i3 = 0
            while (true) {
                if (i3 >= columnCount2) {
                    break
                } else if (str2 == statement.getColumnName(i3)) {
                    i = i3
                    break
                } else {
                    i3++
                }
            }
            return if (i >= 0) i else -1
        }

        fun useStatement(db: Database?, sql: String?) {
            // use closes the prepared statement even when step throws; the statement is stepped
            // exactly once, and any result rows are ignored.
            db!!.prepare(sql).use { statement -> statement.step() }
        }

        // Fast cube-root approximation refined by two Newton steps.
        fun cubeRoot(f: Float): Float {
            // Dividing the raw bit pattern by three roughly divides the exponent by three, which
            // gives a first estimate. Each following line is a Newton step y - (y - f/y²)/3 for y³
            // = f, so for f = 8 the estimate is pulled close to 2.
            val floatToRawIntBits: Long = java.lang.Float.floatToRawIntBits(f).toLong() and 8589934591L
            val intBitsToFloat = java.lang.Float.intBitsToFloat((floatToRawIntBits / 3).toInt() + 709952852)
            val f2 = intBitsToFloat - (intBitsToFloat - (f / (intBitsToFloat * intBitsToFloat))) * 0.33333334f
            return f2 - (f2 - (f / (f2 * f2))) * 0.33333334f
        }

        /**
         * Takes nanoseconds, rounds half away from zero, and moves to the next unit at 999500 so
         * values are never printed as 1000 of a smaller unit. For example, 999499 gives "999 µs",
         * 999500 gives "1 ms" and 1499999 also gives "1 ms". The trailing space after "s" gives
         * the unit two characters, like "ms" and "µs".
         */
        fun formatDuration(j: Long): String {
            val format: String = if (j <= -999500000) {
                "" + ((j - 500000000) / 1000000000) + " s "
            } else if (j <= -999500) {
                "" + ((j - 500000) / 1000000) + " ms"
            } else if (j <= 0) {
                "" + ((j - 500) / 1000) + " \u00B5s"
            } else if (j < 999500) {
                "" + ((j + 500) / 1000) + " \u00B5s"
            } else if (j < 999500000) {
                "" + ((j + 500000) / 1000000) + " ms"
            } else {
                "" + ((j + 500000000) / 1000000000) + " s "
            }
            // Right-aligns the result in a field of at least six characters so that columns of
            // durations line up.
            return String.format("%6s", format)
        }

        @JvmStatic
        fun getChangeCount(db: Database?): Int = Utils.getChangeCount(db!!)

        @JvmStatic
        fun getColumnIndexOrThrow(c: Statement?, columnName: String?): Int {
            val f = findColumnIndex(c, columnName)
            if (f >= 0) {
                return f
            }
            val columnCount = c!!.columnCount
            val arrayList = ArrayList<String?>(columnCount)
            for (i in 0 until columnCount) {
                arrayList.add(c.getColumnName(i))
            }
            throw IllegalArgumentException("Column '" + columnName + "' does not exist. Available columns: " + arrayList)
        }

        /**
         * On API 28 and above the parameters come from BaselineCompat. Below that, they are
         * rebuilt from a copy of the view's paint, so later changes to the returned paint do not
         * affect the view.
         */
        fun buildTextLayoutParams(textView: CompatTextView): TextLayoutParams {
            if (Build.VERSION.SDK_INT >= 28) {
                return TextLayoutParams(BaselineCompat.params(textView))
            }
            val paint = TextPaint(textView.paint)
            var layoutDirection: Int
            // Kept when the text direction is 6 (first-strong LTR) or when an unlisted direction
            // meets a left-to-right layout.
            var textDirectionHeuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = MetricsCompat.breakStrategy(textView)
            val hyphenationFrequency = MetricsCompat.hyphenationFrequency(textView)
            // Password fields are always laid out left to right, whatever the view's direction
            // settings.
            if (textView.transformationMethod !is PasswordTransformationMethod) {
                if (Build.VERSION.SDK_INT < 28 || (textView.inputType and 15) != 3) {
                    // A layout direction of 1 is right to left, and every other value is treated
                    // as left to right.
                    layoutDirection = textView.layoutDirection
                    if (layoutDirection == 1) {
                        layoutDirection = 1
                    } else {
                        layoutDirection = 0
                    }
                    // Values 2 to 7 match View's text-direction constants and map onto the
                    // heuristic of the same name. Any other value, such as inherit or
                    // first-strong, follows the layout direction.
                    when (textView.textDirection) {
                        2 -> textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR
                        3 -> textDirectionHeuristic = TextDirectionHeuristics.LTR
                        4 -> textDirectionHeuristic = TextDirectionHeuristics.RTL
                        5 -> textDirectionHeuristic = TextDirectionHeuristics.LOCALE
                        // 6 keeps the first-strong LTR default
                        6 -> {}
                        7 -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (layoutDirection != 0) {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        }
                    }
                } else {
                    val localeCompat = BaselineCompat.sampleStrings(LocaleCompat.localeScript(textView.textLocale))[0]!!
                    val codePointAt: Int = localeCompat.codePointAt(0)
                    when (Character.getDirectionality(codePointAt)) {
                        Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ->
                            textDirectionHeuristic = TextDirectionHeuristics.RTL
                        else -> textDirectionHeuristic = TextDirectionHeuristics.LTR
                    }
                }
            } else {
                textDirectionHeuristic = TextDirectionHeuristics.LTR
            }
            return TextLayoutParams(paint, textDirectionHeuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        suspend fun checkPremiumStatus(context: Context?): Boolean {
            // Returns false when loading the routes fails, when the catalog is not ready or when
            // it has no routes. Otherwise it returns the result of applying the catalog, with
            // failure counted as false.
            val loader: ProvisioningLoader = Provisioner.getConfig(context!!)
            val state: ProvisionedRouteCatalogState? = loader.loadRoutes().getOrNull()
            if (state !is ProvisionedRouteCatalogReady || state.routes.isEmpty()) {
                return false
            }
            return loader.applyCatalog(state, StateMachineStep(1, null, 2)).getOrDefault(false)
        }

        fun isSubscriptionExpired(billingSummaryOut: BillingSummaryOut?): Boolean {
            // A missing summary counts as expired, and any non-blank plan code counts as not
            // expired, whatever the status.
            if (billingSummaryOut == null) {
                return true
            }
            val code: String? = VpnUtils.normalizeCode(billingSummaryOut.planCode)
            if (code != null && !code.isBlank()) {
                return false
            }
            val str: String = billingSummaryOut.status?.trim()?.lowercase(Locale.ROOT) ?: ""
            if (str != "expired" && str != "canceled" && str != "cancelled") {
                // With a parsable expiry after the epoch, the result is whether that instant is
                // already past. An absent, blank or unparsable expiry counts as expired.
                val expiresAt = billingSummaryOut.expiresAt
                if (expiresAt != null && !expiresAt.isBlank()) {
                    val instant = VpnUtils.parseInstant(expiresAt)
                    if (instant != null && instant.epochSecond > 0L) {
                        return instant.isBefore(Instant.now())
                    }
                }
                return true
            }
            return false
        }

        /**
         * Needs a non-blank plan code. An ACTIVE state is enough, and otherwise only an expiry
         * instant still in the future counts. A null status, a blank code or an unparsable expiry
         * gives false.
         */
        fun isSubscriptionActive(accessState: AccessStatus?): Boolean {
            if (accessState != null) {
                val normalizeCode = VpnUtils.normalizeCode(accessState.planCode)
                if (!(normalizeCode == null || normalizeCode.isBlank())) {
                    val accessState2: SubscriptionStatus = accessState.accessState
                    val subscriptionStatus: SubscriptionStatus = SubscriptionStatus.ACTIVE
                    if (accessState2 == subscriptionStatus) {
                        return true
                    }
                    var expiryInstant: Instant? = VpnUtils.parseInstant(accessState.expiresAt)
                    if (expiryInstant != null) {
                        return expiryInstant.isAfter(Instant.now())
                    }
                    return false
                }
            }
            return false
        }

        fun isHopByHopHeader(str: String?): Boolean {
            // Compares without regard to case and returns true only when the name matches none of
            // the eight listed header names. A null name matches none, so it returns true.
            return !"Connection".equals(str, true) && !"Keep-Alive".equals(str, true) && !"Proxy-Authenticate".equals(
                str,
                true
            ) && !"Proxy-Authorization".equals(str, true) && !"TE".equals(
                str,
                true
            ) && !"Trailers".equals(str, true) && !"Transfer-Encoding".equals(
                str,
                true
            ) && !"Upgrade".equals(str, true)
        }

        /**
         * f3 = 0 gives f and f3 = 1 gives f2; lerp(10, 20, 0.25) is 12.5. f3 is not clamped, so
         * values outside 0..1 extrapolate.
         */
        fun lerp(f: Float, f2: Float, f3: Float): Float {
            return (f2 * f3) + ((1.0f - f3) * f)
        }

        fun lerpInt(f: Float, i: Int, i2: Int): Int {
            // Math.round on the double rounds halves up, so lerpInt(0.5f, 10, 15) is 10 +
            // round(2.5) = 13.
            return i + Math.round((i2 - i).toDouble() * f).toInt()
        }

        fun toSubscriptionInfo(
            context: Context,
            billingSummaryOut: BillingSummaryOut?,
            str: String?
        ): AccessStatus {
            val code: String? =
                VpnUtils.normalizeCode(if (billingSummaryOut != null) billingSummaryOut.planCode else null)
            val str2: String = billingSummaryOut?.status?.trim()?.lowercase(Locale.ROOT) ?: ""
            // Seconds remaining are worked out only for trial plans and stay null for every other
            // plan.
            val valueOf: Long? =
                if (code == "trial") VpnUtils.secondsUntil(if (billingSummaryOut != null) billingSummaryOut.expiresAt else null) else null
            // A trial is ACTIVE only when VpnUtils.isActiveSubscription accepts the raw status and
            // time remains. Any other trial is ENDED, and non-trial codes get NONE.
            val access: TrialState = if (code == "trial") {
                val str3: String? = if (billingSummaryOut != null) billingSummaryOut.planCode else null
                var accessState: TrialState? = null
                if (VpnUtils.normalizeCode(str3) == "trial") {
                    var str4: String? = null
                    if (billingSummaryOut != null) {
                        str4 = billingSummaryOut.status
                    }
                    if (VpnUtils.isActiveSubscription(str4) && valueOf != null) {
                        if (valueOf > 0) {
                            accessState = TrialState.ACTIVE
                        }
                    }
                }
                if (accessState != null) accessState else TrialState.ENDED
            } else {
                TrialState.NONE
            }
            // An active trial or the status "active" or "trial" gives ACTIVE. A cancelled or
            // expired status, or an ended trial, gives EXPIRED, and anything else gives INACTIVE.
            // For example, a trial with status "active" and 3600 seconds left is ACTIVE.
            val accessState2: SubscriptionStatus =
                if (access == TrialState.ACTIVE || str2 == "active" || str2 == "trial") SubscriptionStatus.ACTIVE else if (str2 == "expired" || str2 == "cancelled" || str2 == "canceled" || access == TrialState.ENDED) SubscriptionStatus.EXPIRED else SubscriptionStatus.INACTIVE
            val planCode: String? = if (billingSummaryOut != null) billingSummaryOut.planCode else null
            var planName: String? = billingSummaryOut?.planName
            if (planName == null) {
                planName = ""
            }
            var normalizedCode: String? = VpnUtils.normalizeCode(planCode)
            // Known codes replace the server's plan name with a localized string; unknown codes
            // keep the server name, or "" when it is missing.
            if (normalizedCode != null) {
                when (normalizedCode) {
                    "year" -> planName = context.getString(R.string.subscription_year)
                    "month" -> planName = context.getString(R.string.subscription_month)
                    "trial" -> planName = context.getString(R.string.subscription_trial)
                    "quarter" -> planName = context.getString(R.string.subscription_3_months)
                }
            }
            var planName2 = planName
            if (planName2 == null || planName2.isBlank()) {
                // The fallback is only reached with a blank server name, so planName2 can end up
                // null when the server sent none.
                planName2 = if (billingSummaryOut != null) billingSummaryOut.planName else null
            }
            val expiresAt: String? = if (billingSummaryOut != null) billingSummaryOut.expiresAt else null
            // The first flag is always true, the caller's string is passed through unchanged, and
            // the raw status, remaining seconds and device and server counts come straight from
            // the summary or are null.
            return AccessStatus(
                true,
                accessState2,
                access,
                planName2,
                expiresAt,
                str,
                code,
                if (billingSummaryOut != null) billingSummaryOut.status else null,
                valueOf,
                if (billingSummaryOut != null) billingSummaryOut.maxDevices else null,
                if (billingSummaryOut != null) billingSummaryOut.devicesUsed else null,
                if (billingSummaryOut != null) billingSummaryOut.maxServers else null,
                if (billingSummaryOut != null) billingSummaryOut.serversUsed else null
            )
        }

        // 4294967296L marks an sp unit, 8589934592L an em unit.
        fun toPixels(j: Long, f: Float, density: Density?): Float {
            val rawType = TextUnitUtils.rawType(j)
            val scale: Float
            if (rawType == 4294967296L) {
                // At font scales up to 1.05, sp converts directly. Above that, f is scaled by the
                // ratio of j to f expressed in sp, so f's own scaling is cancelled out.
                if (!(density!!.fontScale() > 1.05)) {
                    return density.toPx(j)
                }
                val j2: Long = density.toSp(f)
                scale = TextUnitUtils.rawValue(j) / TextUnitUtils.rawValue(j2)
            } else if (rawType == 8589934592L) {
                // For em, the unit value multiplies f, so 1.5 em with f = 20 gives 30. Units other
                // than sp and em give NaN.
                scale = TextUnitUtils.rawValue(j)
            } else {
                return Float.NaN
            }
            return scale * f
        }

        // 16 means no color is set.
        fun setColorSpan(spannable: Spannable?, j: Long, i: Int, i2: Int) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either end of the range is not
            // colored.
            if (j != 16L) {
                spannable!!.setSpan(
                    ForegroundColorSpan(ProvisioningOwner.toArgb(j)),
                    i,
                    i2,
                    33
                )
            }
        }

        /**
         * Makes the distance from the view's top to the first baseline n pixels. On API 28 and
         * above BaselineCompat handles it; below that, top padding makes up the part not covered
         * by the ascent.
         */
        fun setBaselineTopPadding(view: TextView?, n: Int) {
            if (n < 0) {
                throw IllegalArgumentException()
            } else if (Build.VERSION.SDK_INT >= 28) {
                BaselineCompat.setTopPadding(view, n)
            } else {
                val fontMetricsInt = view!!.paint.fontMetricsInt
                val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
                if (n > Math.abs(top)) {
                    // The font's top and ascent metrics are negative, so n + top is n minus the
                    // ascent height. For example, an ascent of -14 and n = 20 give padding 6, and
                    // an n within the ascent leaves the view unchanged.
                    view.setPadding(view.paddingLeft, n + top, view.paddingRight, view.paddingBottom)
                }
            }
        }

        /**
         * sp sizes become an absolute pixel span, rounded, with dip set to false because the value
         * is already in pixels. em sizes become a relative span, and any other unit adds no span.
         */
        fun setSizeSpan(spannable: Spannable?, j: Long, density: Density?, i: Int, i2: Int) {
            val rawType = TextUnitUtils.rawType(j)
            if (rawType == 4294967296L) {
                spannable!!.setSpan(
                    AbsoluteSizeSpan(density!!.toPx(j).roundToInt(), false),
                    i,
                    i2,
                    33
                )
            } else if (rawType == 8589934592L) {
                spannable!!.setSpan(RelativeSizeSpan(TextUnitUtils.rawValue(j)), i, i2, 33)
            }
        }
    }
}
