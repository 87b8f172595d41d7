package com.example.commercial_vpn.vpn

/**
 * The AWG engine process as the hard stop captured it: its pid and the start time /proc gave for
 * it, so that a recycled pid is never taken for the engine.
 */
internal data class ProcessIdentity(val startTime: Long, val pid: Int) {
    /**
     * The engine is gone when its pid no longer reads a start time, reads another one (a new
     * process took the pid), or is no longer among this app's remaining processes.
     */
    fun isTargetAbsent(currentStartTime: Long?, remainingPids: List<Int>): Boolean =
        currentStartTime == null || currentStartTime != startTime || pid !in remainingPids
}
