package app.core

import android.content.Context
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.auth2.AuthDialogContent
import app.main.SuspendTask as LaunchedFunctionState2
import app.auth4.ListUtils
import app.compose.ComposableLambdas
import app.dbutil.CloseUtils
import app.session.Utils
import app.effects.LaunchedFunctionState
import app.gestures.ScopeStep
import app.interaction.InteractionFeed
import app.interaction.KeyedFunctionState
import app.lambdas.DrawLambda
import app.locale.LocaleCache
import app.locale.LocaleItem
import app.locale.LocaleListHolder
import app.material.Scaffolds
import app.navigation.ConnectionStateValue
import app.navigation.NavigationHost
import app.nav.AppNavDeps
import app.pointer.BackendRef
import app.pointer.EventPass
import app.pointer.PointerInputHandler
import app.pooling.PoolingContainerHolder
import app.session.Composer
import app.session.Composers
import app.session.StateFlowBool
import app.session.StatePolicy
import app.session.UnitKt
import app.sql.Database
import app.sql.Statement
import app.text.SelectionBounds
import app.vpn.connection.ConnectOutcome
import app.vpn.connection.ConnectionFailure
import app.vpn.connection.DataplaneFailure
import app.vpn.connection.DataplaneFailureSource
import app.vpn.connection.FailedResult
import app.vpn.connection.FailureReason
import app.vpn.connection.ReasonFailure
import app.vpn.ui.BranchLambda
import app.vpn.ui.ScreenLambda
import com.example.commercial_vpn.vpn.CoroutineHelpers
import com.pulseflow.vpn.R
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import metrics.BooleanSource
import net.valrorel.ListsKey
import net.valrorel.SortKey

fun showConnectionScreen(
    connection: NavigationHost,
    nav: AppNavDeps,
    lng: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(551749289)
    // Each argument has a slot in the mask: 4/2 for connection, 32/16 for nav, 256/128 for lng,
    // with the higher bit meaning changed. With changed = 0 and nothing new, bits is 0x92.
    val bits = changed or (if (composer.changedInstance(connection)) 4 else 2) or
        (if (composer.changedInstance(nav)) 32 else 16) or
        (if (composer.changed(lng)) 256 else 128)
    // The body is skipped only when bit 0x1 is clear and all three "unchanged" bits are set. Any
    // changed argument sets its higher bit instead, so the masked value cannot equal 0x92.
    if ((bits and 0x93) == 0x92 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val layoutState = lng
        // This is true when the lng slot carries 256 and not 128 or 512. For example, a changed
        // lng with changed = 0 gives 0x100.
        val shouldLock = (bits and 0x380) == 0x100
        val shouldLockChanged = composer.changedInstance(connection)
        var effect = composer.rememberedValue()
        // The first effect is rebuilt when lng or the connection instance changes, or on first
        // composition. It is then restarted by LaunchedEffect keyed on lng.
        if (shouldLock or shouldLockChanged || effect === Composers.Empty) {
            effect = LaunchedFunctionState(lng, connection, null)
            composer.updateRememberedValue(effect)
        }
        UnitKt.LaunchedEffect(layoutState, composer, effect as Function2<*, *, *>)
        composer.startReplaceableGroup(-48040610)
        val connectionState = UnitKt.collectAsState(connection.stateFlow, null, null, composer, 0x38, 2)
        composer.end(false)

        val endpoint = (connectionState.value as ConnectionStateValue?)?.endpoint
        val contentKey = endpoint?.routeKey
        // A null endpoint gives a null routeKey, which is not in the list, so the shell stays
        // visible.
        val shouldHideShell = endpoint?.routeKey in kotlin.collections.listOf(
            "main_connection_screen",
            "servers_screen",
            "settings_screen",
            "account_screen",
        )

        val refreshAuth = composer.changed(contentKey)
        val failureRange = composer.changedInstance(nav)
        var refreshEffect: Any? = composer.rememberedValue()
        // The second effect is recreated whenever contentKey or the nav instance changes.
        // LaunchedEffect restarts it only when contentKey changes.
        if (refreshAuth or failureRange || refreshEffect === Composers.Empty) {
            refreshEffect = LaunchedFunctionState2(contentKey, nav, null, 11)
            composer.updateRememberedValue(refreshEffect)
        }
        UnitKt.LaunchedEffect(contentKey, composer, refreshEffect as Function2<*, *, *>)

        // Both lambdas are keyed by fixed ids, so they keep their identity across recompositions
        // while capturing the current shouldHideShell, contentKey, connection and nav.
        val connectionContent = ComposableLambdas.composableLambda(
            -2043063676,
            AuthDialogContent(shouldHideShell, contentKey, connection),
            composer,
        )
        val hostBody = ComposableLambdas.composableLambda(
            -1307244806,
            ScreenLambda(connection, contentKey, nav, 1),
            composer,
        )
        Scaffolds.Scaffold(
            null,
            null,
            connectionContent,
            null,
            null,
            0,
            0L,
            0L,
            null,
            hostBody,
            composer,
            805306752,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original arguments and the caller's changed mask, so a
        // scoped recomposition calls this function again with the same inputs.
        scope.updateScope = BranchLambda(connection, nav, lng, changed)
    }
}

fun drawWithModifier(
    modifier: Modifier,
    drawer: DrawScope.() -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-932836462)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
        (if (composer.changedInstance(drawer)) 32 else 16)
    // The masked value is 18 (16 | 2) only when neither modifier nor drawer changed and bit 0x1 is
    // clear. Any other case draws the Canvas again.
    if ((dirty and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        BooleanSource.Canvas(modifier.drawBehind(drawer), composer)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = DrawLambda(changed, 13, modifier, drawer)
    }
}

/**
 * Each branch returns either a clamped position or an offset derived from current, delta and max.
 * Reverse mode measures against max - delta instead of delta.
 */
fun calculateScrollDelta(
    current: Int,
    delta: Int,
    max: Int,
    reverse: Boolean,
): Int {
    // When delta reaches max, forward mode returns max - delta, which is 0 or negative: delta 25
    // with max 20 gives -5. Reverse mode returns 0.
    if (delta >= max) {
        return if (reverse) 0 else max - delta
    }
    val distanceToMax = max - delta
    val canScrollTowardCurrent = if (reverse) {
        distanceToMax > current
    } else {
        delta <= current
    }
    // Forward example: current 10, delta 3, max 20 gives 7. Reverse example: distanceToMax 17 >
    // 10, so it returns 10.
    if (canScrollTowardCurrent) {
        return if (reverse) current else current - delta
    }
    val fitsPastCurrent = if (reverse) {
        delta > current
    } else {
        distanceToMax <= current
    }
    // Forward example: current 5, delta 8, max 10 gives distanceToMax 2 <= 5, so it returns 0.
    // Reverse example: current 10, delta 15, max 20 gives 5.
    if (fitsPastCurrent) {
        return if (reverse) distanceToMax else 0
    }
    // Reached only when neither earlier test matched. Forward example: current 2, delta 3, max 20
    // returns 2. Reverse example: current 10, delta 5, max 12 returns 5.
    return if (reverse) current - delta else current
}

// Keeps awaiting final-pass events until no change in the latest event is still enabled.
suspend fun dispatchFinalEvent(gate: BackendRef) {
    // The loop starts from the holder's current event, so if no change is enabled it returns
    // without awaiting any pass.
    var changes = gate.holder.currentEvent.changes
    while (changes.any { it.enabled }) {
        changes = gate.dispatch(EventPass.Final).changes
    }
}

suspend fun runInContext(
    handler: PointerInputHandler,
    scope: Function2<*, *, *>,
) {
    val context = coroutineContext
    // The caller's coroutine context and the scope are bundled into one ScopeStep, which is run
    // inside the handler's event scope.
    handler.awaitEventScope(ScopeStep(context, scope, null))
}

// Runs every block even if an earlier one fails, then rethrows the first failure.
suspend fun runSequentially(
    first: suspend () -> Unit,
    second: suspend () -> Unit,
    third: suspend () -> Unit,
) {
    // One shared Ref carries the first failure through all three calls. Later failures are
    // attached to it by invokeCatching, so only one throwable is rethrown.
    val holder = Ref.ObjectRef<Throwable?>()
    invokeCatching(holder, first)
    invokeCatching(holder, second)
    invokeCatching(holder, third)
    val error = holder.element
    if (error != null) {
        throw error
    }
}

/**
 * Catches every Throwable, cancellation included, so the block's failure never stops the caller.
 * It only records the failure in holder.
 */
suspend fun invokeCatching(
    holder: Ref.ObjectRef<Throwable?>,
    block: suspend () -> Unit,
) {
    try {
        block()
    } catch (throwable: Throwable) {
        val error = holder.element
        if (error == null) {
            holder.element = throwable
        } else if (error !== throwable) {
            CoroutineHelpers.addSuppressed(error, throwable)
        }
    }
}

fun rememberBooleanState(
    key: InteractionFeed,
    composer: Composer,
    changed: Int,
): StateFlowBool {
    // The boolean state is remembered in the first slot and survives recomposition. The effect
    // uses the next slot, so the two lookups must stay in this order.
    var initialValue = composer.rememberedValue()
    if (initialValue === Composers.Empty) {
        initialValue = UnitKt.mutableStateOf(false, StatePolicy.defaultPolicy)
        composer.updateRememberedValue(initialValue)
    }
    val holder = initialValue as StateFlowBool
    // Trace by the key's slot bits in changed: 0 asks composer.changed(key), 4 forces a refresh,
    // and 2 or 6 skip it.
    val shouldRefresh = ((changed and 0xe) xor 6) > 4 && composer.changed(key) || (changed and 6) == 4
    var effect = composer.rememberedValue()
    if (shouldRefresh || effect === Composers.Empty) {
        effect = KeyedFunctionState(
            key,
            holder,
            null,
            0,
        )
        composer.updateRememberedValue(effect)
    }
    UnitKt.LaunchedEffect(key, composer, effect as Function2<*, *, *>)
    return holder
}

/**
 * Precedence is recovering first, then allFailed, then a non-null failure. With none of them set,
 * the result is null.
 */
fun toConnectionState(
    recovering: Boolean,
    allFailed: Boolean,
    failure: ConnectionFailure?,
): ConnectOutcome? = when {
    recovering -> ConnectOutcome.Recovering
    allFailed -> ConnectOutcome.AllFailed
    failure != null -> FailedResult(failure)
    else -> null
}

fun getLocaleList(): LocaleListHolder {
    val instance = LocaleCache.instance
    val localeList: LocaleList = LocaleList.getDefault()
    synchronized(instance.lock) {
        val cached = instance.cachedList
        // The cache is checked by reference identity against LocaleList.getDefault(). A different
        // instance, even one with equal contents, rebuilds the list. The lock keeps the two cached
        // fields consistent with each other.
        return if (cached == null || localeList !== instance.cachedLocaleList) {
            val list = LocaleListHolder(
                arrayListOf<LocaleItem>().apply {
                    for (index in 0 until localeList.size()) {
                        add(LocaleItem(localeList[index]))
                    }
                },
            )
            instance.cachedLocaleList = localeList
            instance.cachedList = list
            list
        } else {
            cached
        }
    }
}

fun getPoolingContainerListener(view: View): PoolingContainerHolder {
    // The holder is created lazily and stored as a view tag, so repeated calls on one view return
    // the same object.
    var tag = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerHolder?
    if (tag == null) {
        tag = PoolingContainerHolder()
        view.setTag(R.id.pooling_container_listener_holder_tag, tag)
    }
    return tag
}

/**
 * Outcomes other than the three handled kinds throw IllegalArgumentException. The disconnect test
 * uses ==, so it depends on ReasonFailure's equality.
 */
fun shouldShowError(outcome: ConnectOutcome): Boolean = when (outcome) {
    ConnectOutcome.Recovering -> false
    ConnectOutcome.AllFailed -> true
    is FailedResult -> outcome.failure != ReasonFailure(
        FailureReason.DISCONNECT_FAILED,
    )
    else -> throw IllegalArgumentException(outcome.toString())
}

/**
 * Each FailureReason and DataplaneFailureSource maps to its own string resource. Failure types
 * other than DataplaneFailure, Node and ReasonFailure throw, as do unknown outcomes.
 */
fun getNoticeText(
    context: Context,
    outcome: ConnectOutcome,
): String = when (outcome) {
    ConnectOutcome.Recovering -> context.getString(R.string.conn_notice_recovering_text)
    ConnectOutcome.AllFailed -> context.getString(R.string.conn_notice_all_failed_text)
    is FailedResult -> when (val failure = outcome.failure) {
        is DataplaneFailure -> {
            val textId = when (failure.source) {
                DataplaneFailureSource.CONNECT_TIME -> R.string.conn_err_dataplane_connect_time
                DataplaneFailureSource.CONTINUOUS_DATA_CUT -> R.string.conn_err_dataplane_data_cut
                DataplaneFailureSource.LIVENESS_STALE -> R.string.conn_err_dataplane_liveness_stale
                DataplaneFailureSource.UNEXPECTED_DROP -> R.string.conn_err_dataplane_unexpected_drop
            }
            context.getString(textId)
        }
        ConnectionFailure.Node -> context.getString(R.string.conn_err_node_unavailable)
        is ReasonFailure -> when (failure.reason) {
            FailureReason.NODE_CONFIG_DEFECT -> context.getString(R.string.conn_err_node_config_defect)
            FailureReason.HANDSHAKE_TIMEOUT -> context.getString(R.string.conn_err_handshake_timeout)
            FailureReason.VPN_PERMISSION_DENIED -> context.getString(R.string.conn_err_vpn_permission_denied)
            FailureReason.RUNTIME_START_FAILED -> context.getString(R.string.conn_err_runtime_start_failed)
            FailureReason.CONFIG_FETCH_FAILED -> context.getString(R.string.conn_err_config_fetch_failed)
            FailureReason.NO_SERVER_SELECTED -> context.getString(R.string.conn_err_no_server_selected)
            FailureReason.SERVER_UNAVAILABLE -> context.getString(R.string.conn_err_server_unavailable)
            FailureReason.SERVER_DATA_STALE -> context.getString(R.string.conn_err_server_data_stale)
            FailureReason.DISCONNECT_FAILED -> context.getString(R.string.conn_err_disconnect_failed)
            FailureReason.RECONNECT_EXHAUSTED -> context.getString(R.string.conn_err_reconnect_exhausted)
        }
        else -> throw IllegalArgumentException(failure.toString())
    }
    else -> throw IllegalArgumentException(outcome.toString())
}

fun getNoticeTitleRes(outcome: ConnectOutcome): Int = when (outcome) {
    ConnectOutcome.Recovering -> R.string.conn_notice_recovering_title
    ConnectOutcome.AllFailed -> R.string.main_connection_error_title
    is FailedResult -> {
        // This matches the case that shouldShowError treats as false: a disconnect failure gets
        // its own title but is not flagged as an error.
        if (outcome.failure == ReasonFailure(FailureReason.DISCONNECT_FAILED)) {
            R.string.conn_notice_disconnect_title
        } else {
            R.string.main_connection_error_title
        }
    }
    else -> throw IllegalArgumentException(outcome.toString())
}

/**
 * The comparison is exact and case-sensitive, so "get" returns false.
 */
fun isSafeMethod(method: String): Boolean = method == "GET" || method == "HEAD"

fun getDatabaseFile(context: Context, name: String): File {
    val applicationContext = context.applicationContext
    // The application context's files directory is used. For example, name "settings" resolves to
    // filesDir/datastore/settings.preferences_pb.
    return File(applicationContext.filesDir, "datastore/$name.preferences_pb")
}

/**
 * Expects rows with id, seq, from and to columns. Each row becomes a SortKey, whose constructor
 * takes from, id, seq, to in that order, and the list is sorted by SortKey's natural order.
 */
fun readForeignKeyRows(statement: Statement): List<SortKey> {
    val idIndex = Utils.getColumnIndex(statement, "id")
    val seqIndex = Utils.getColumnIndex(statement, "seq")
    val fromIndex = Utils.getColumnIndex(statement, "from")
    val toIndex = Utils.getColumnIndex(statement, "to")
    val keys: MutableList<SortKey> = ListUtils.createList()
    while (statement.step()) {
        val id = statement.getLong(idIndex).toInt()
        val seq = statement.getLong(seqIndex).toInt()
        val from = statement.getText(fromIndex)
        val to = statement.getText(toIndex)
        keys += SortKey(from, id, seq, to)
    }
    return ListUtils.build(keys).sorted()
}

fun getIndexInfo(
    database: Database,
    name: String,
    unique: Boolean,
): ListsKey? {
    val statement = database.prepare("PRAGMA index_xinfo(`$name`)")
    val result = try {
        val seqnoIndex = Utils.getColumnIndex(statement, "seqno")
        val cidIndex = Utils.getColumnIndex(statement, "cid")
        val nameIndex = Utils.getColumnIndex(statement, "name")
        val descendingIndex = Utils.getColumnIndex(statement, "desc")
        // If any expected column is missing, the lookup returns -1 and the function yields null
        // instead of a partial result.
        if (
            seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descendingIndex == -1
        ) {
            null
        } else {
            val ascColumns = LinkedHashMap<Int, String>()
            val descColumns = LinkedHashMap<Int, String>()
            while (statement.step()) {
                // In index_xinfo, a negative cid marks the rowid or an expression rather than a
                // named table column, so those rows are skipped.
                if (statement.getLong(cidIndex).toInt() < 0) {
                    continue
                }
                val seqno = statement.getLong(seqnoIndex).toInt()
                val columnName = statement.getText(nameIndex)
                val order = if (statement.getLong(descendingIndex) > 0L) "DESC" else "ASC"
                // Both maps are keyed by seqno and sorted by it below, so columns and orders stay
                // aligned. For example, rows (seqno 1, "b", desc 1) and (seqno 0, "a", desc 0)
                // give [a, b] and [ASC, DESC].
                ascColumns[seqno] = columnName
                descColumns[seqno] = order
            }
            val columns = ascColumns.entries
                .sortedBy { it.key }
                .map { it.value }
                .toList()
            val orders = descColumns.entries
                .sortedBy { it.key }
                .map { it.value }
                .toList()
            ListsKey(name, unique, columns, orders)
        }
    } catch (throwable: Throwable) {
        // On failure the statement is closed with the error before rethrowing. On success it is
        // closed with null after the try.
        CloseUtils.closeWithError(statement, throwable)
        throw throwable
    }
    CloseUtils.closeWithError(statement, null)
    return result
}

/**
 * The Nothing return type lets callers use this in expression position, such as an elvis branch.
 */
fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun toExtractedText(input: ByteBuffer2): ExtractedText {
    val extractedText = ExtractedText()
    val text = input.annotatedText.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    // With startOffset 0 and partialStartOffset -1, the whole text is reported rather than a
    // changed range.
    extractedText.partialStartOffset = -1
    val selection = input.selection
    extractedText.selectionStart = SelectionBounds.getStart(selection)
    extractedText.selectionEnd = SelectionBounds.getEnd(selection)
    val singleLine: Boolean = !input.annotatedText.text.contains('\n')
    // The value 1 is ExtractedText.FLAG_SINGLE_LINE, and it is set only when the text has no
    // newline.
    extractedText.flags = if (singleLine) 1 else 0
    return extractedText
}
