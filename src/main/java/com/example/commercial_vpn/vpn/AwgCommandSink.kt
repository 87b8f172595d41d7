package com.example.commercial_vpn.vpn

/**
 * Single suspend member taking a command string (the session to stop); its Result is declared
 * Any? so that the Java frames reach it under this name.
 */
interface AwgCommandSink {
    suspend fun stopAwg(sessionId: String): Any?
}
