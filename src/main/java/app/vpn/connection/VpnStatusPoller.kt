package app.vpn.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** Фоновые циклы экрана подключения: проверка после возврата, таймер сессии и опрос состояния VPN. */
class VpnStatusPoller(
    private val owner: VpnConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Runs one of the loops as a launched block: 0 the check after a return, 1 the session timer, 2 the status poll. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> pullAlive(owner)
            1 -> scope.tickUptime(owner)
            else -> scope.pollStatus(owner)
        }
    }

    /**
     * Проверка туннеля после возврата: результат (при ошибке — false) пишется в лог,
     * затем состояние VPN перечитывается.
     */
    suspend fun pullAlive(owner: VpnConnectionViewModel) {
        // A failing awaitStop is logged as alive=false instead of propagating.
        val alive = runCatching { owner.tunnelRuntime.awaitStop() }.getOrDefault(false)
        owner.log("VPN_RESUME_PULL alive=$alive")
        owner.checkSystemVpnState()
    }

    /** Раз в секунду обновляет длительность подключённой сессии. */
    suspend fun CoroutineScope.tickUptime(owner: VpnConnectionViewModel) {
        if (!isActive) return
        delay(1000)
        while (true) {
            val s = owner.uiState.value
            // Outside CONNECTED, or without a start time, sessionSeconds keeps its last value.
            if (s.phase == ConnectionState.CONNECTED && s.connectedAtEpochMs != null) {
                // Whole elapsed seconds: 2500 ms since connect gives 2. A start time in the future
                // (clock moved back) is clamped to 0.
                val secs = (System.currentTimeMillis() - s.connectedAtEpochMs) / 1000
                owner.uiState.value = s.copy(sessionSeconds = if (secs < 0) 0 else secs)
            }
            if (!isActive) return
            delay(1000)
        }
    }

    /**
     * Периодически перечитывает состояние VPN; интервал ожидания зависит от фазы подключения:
     * для одних фаз — [VpnConnectionViewModel.graceMs], для остальных — [VpnConnectionViewModel.tickMs].
     */
    suspend fun CoroutineScope.pollStatus(owner: VpnConnectionViewModel) {
        if (!isActive) return
        // First check runs at once, before any delay.
        owner.checkSystemVpnState()
        while (true) {
            // Picks the delay by ordinal position, so reordering ConnectionState constants changes
            // the intervals. An ordinal above 6 throws.
            val delayMs = when (owner.uiState.value.phase.ordinal) {
                0, 3, 6 -> owner.graceMs

                1, 2, 4, 5 -> owner.tickMs

                else -> throw NoWhenBranchMatchedException()
            }
            delay(delayMs)
            if (!isActive) return
            owner.checkSystemVpnState()
        }
    }
}
