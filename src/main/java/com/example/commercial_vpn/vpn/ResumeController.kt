package com.example.commercial_vpn.vpn

/** The AWG session store as its resume frame (ResumeContinuation2) names it: AwgSessionManager is one. */
interface ResumeController {
    suspend fun readActiveSession(): Any?
}
