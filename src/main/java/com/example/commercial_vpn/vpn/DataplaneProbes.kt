/*
 * Checks that traffic flows through the local SOCKS5 proxy on loopback port 1080 by asking it to
 * open a connection to each of a fixed list of IPv4 hosts on port 80, and also summarises the
 * device's default network for diagnostics. probeWithDeadline runs the checks on the IO dispatcher
 * and resumes its caller with a single Result. remainingTimeoutMillis turns the caller's deadline
 * into the connect timeout and into the read timeout of every readFully call, so one budget covers
 * the whole run. Cancelling the caller cancels the job and closes the socket in use, which both
 * sides share through an AtomicReference.
 */
package com.example.commercial_vpn.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DataplaneProbes(
        context: Context?,
        val clock: () -> Long
) {
    /**
     * Probed in list order; the first host that fails ends the run and its error becomes the
     * result, so success means every host was reached.
     */
    val servers: List<ProbeTarget> = PROBE_SERVERS
    val timeoutSource: () -> Long = { 10_000L }
    /**
     * Deadlines passed to probeWithDeadline must use this timebase, milliseconds since boot,
     * because remainingTimeoutMillis subtracts this reading from them.
     */
    val deadlineSource: () -> Long = { SystemClock.elapsedRealtime() }
    val reporter: (String) -> Unit = { message -> Log.w("DataplaneProbes", message) }
    /**
     * Null when no context was given; describeNetwork then answers with the unknown summary.
     */
    private val appContext = context?.applicationContext

    /**
     * Each missing piece (context, manager, active network, capabilities) returns a fixed summary
     * early, e.g. no active network gives default=none transports=[] validated=false; otherwise
     * transports are listed in WIFI, CELLULAR, ETHERNET, VPN order, so a VPN over Wi-Fi reads
     * transports=[WIFI, VPN].
     */
    fun describeNetwork(): String {
        val context = appContext
                ?: return "default=unknown transports=[] validated=unknown"
        val manager = context.getSystemService(
                ConnectivityManager::class.java
        ) ?: return "default=unknown transports=[] validated=unknown"
        val defaultNetwork = manager.activeNetwork
                ?: return "default=none transports=[] validated=false"
        val capabilities = manager.getNetworkCapabilities(defaultNetwork)
                ?: return "default=present transports=[] validated=false"
        val transports = listOfNotNull(
                "WIFI".takeIf {
                    capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                    )
                },
                "CELLULAR".takeIf {
                    capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                },
                "ETHERNET".takeIf {
                    capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                    )
                },
                "VPN".takeIf {
                    capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                    )
                }
        )
        val transportsLabel = transports.joinToString(prefix = "[", postfix = "]")
        val validated = capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
        )
        return "default=present transports=$transportsLabel validated=$validated"
    }

    /**
     * Redaction happens before the reporter sees the text, and a throw from either redaction or
     * reporting is swallowed so logging never disturbs the probe path.
     */
    fun logProbeFailure(message: String) {
        try {
                reporter(VpnLogRedactor.redact(message))
            } catch (_: Throwable) {
                // Reporting failures are ignored.
            }
    }

    /**
     * Long.MAX_VALUE leaves the deadline effectively unbounded: remainingTimeoutMillis then caps
     * every timeout at Int.MAX_VALUE milliseconds.
     */
    @JvmName("awaitProbe")
    suspend fun awaitProbe(): Result<Unit> = probeWithDeadline(Long.MAX_VALUE)

    suspend fun probeWithDeadline(deadline: Long): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                val socketRef = AtomicReference<Socket?>()
                // Built on the continuation's context, so the job becomes a child of the caller's
                // job; blocking socket I/O runs on Dispatchers.IO.
                val probeJob =
                        CoroutineScope(continuation.context).launch(Dispatchers.IO) {
                            val isAlive = { isActive }
                            // The first thrown error (connect failure, rejected handshake, timeout
                            // or cancellation) becomes the Result handed back.
                            val outcome = runCatching {
                                // Evaluated afresh before each blocking call, so later steps get
                                // only the time left.
                                val timeoutMillis = {
                                    remainingTimeoutMillis(isAlive, deadline, this@DataplaneProbes)
                                }
                                for (server in servers) {
                                    // use closes each socket after its handshake; socketRef points
                                    // at the current one so cancellation can close it mid-read.
                                    Socket().use { socket ->
                                        socketRef.set(socket)
                                        socket.connect(
                                                InetSocketAddress(InetAddress.getLoopbackAddress(), 1080),
                                                timeoutMillis()
                                        )
                                        socks5Connect(socket, server, timeoutMillis)
                                    }
                                }
                            }
                            // Resumes only while the caller still waits; after cancellation the
                            // outcome is dropped.
                            if (continuation.isActive) {
                                continuation.resume(outcome)
                            }
                        }
                // A cancelled caller stops the probe and closes its socket.
                continuation.invokeOnCancellation {
                    probeJob.cancel()
                    // Closing the socket makes a blocked connect or read throw at once, which
                    // cancelling the job alone would not do.
                    runCatching { socketRef.getAndSet(null)?.close() }
                }
            }

    companion object {
        val PROBE_SERVERS = listOf(
                ProbeTarget("1.1.1.1"),
                ProbeTarget("94.140.14.14"),
                ProbeTarget("208.67.222.222")
        )

        // SOCKS5 handshake without authentication, then CONNECT to the
        // target's IPv4 address on port 80; the bound address is read and dropped.
        fun socks5Connect(
            socket: Socket,
            target: ProbeTarget,
            timeoutMillis: () -> Int
        ) {
            val output = socket.getOutputStream()
            val input = socket.getInputStream()

            // Greeting: version 5, one method offered, method 0 (no authentication); the proxy
            // must answer 05 00.
            output.write(byteArrayOf(0x05, 0x01, 0x00))
            output.flush()

            val greeting = readFully(
                    socket = socket,
                    input = input,
                    length = 2,
                    timeoutMillis = timeoutMillis
            )

            if (
                    greeting[0].toInt() != 0x05 ||
                            greeting[1].toInt() != 0x00
            ) {
                throw IOException(
                        "socks5_greeting_rejected ver=${greeting[0]} method=${greeting[1]}"
                )
            }

            // A host giving anything but 4 address bytes, such as an IPv6 address, is refused
            // because the request below declares the IPv4 address type.
            val address = InetAddress.getByName(target.host).address

            if (address.size != 4) {
                throw IOException("socks5_ipv4_literal_expected host=" + target.host)
            }

            // Request bytes: version 5, CONNECT, reserved 0, address type 1 (IPv4), the four
            // address bytes, then port 80 big-endian as 00 50.
            output.write(
                    byteArrayOf(
                            0x05,
                            0x01,
                            0x00,
                            0x01,
                            address[0],
                            address[1],
                            address[2],
                            address[3],
                            0x00,
                            0x50.toByte()
                    )
            )
            output.flush()

            val response = readFully(
                    socket = socket,
                    input = input,
                    length = 4,
                    timeoutMillis = timeoutMillis
            )

            // Reply byte 1 is the status; anything but 0 means the proxy could not reach the
            // target.
            if (response[1].toInt() != 0x00) {
                throw IOException("socks5_connect_rejected rep=${response[1]}")
            }

            // Bytes still to drain after the 4-byte header: IPv4 gives 4 address + 2 port = 6,
            // IPv6 16 + 2 = 18, a domain one length byte then that many bytes plus 2, e.g. length
            // 11 gives 13. Any other type throws IllegalStateException rather than IOException.
            val remainingBytes = when (
                    response[3].toInt()
            ) {
                0x01 -> 6

                0x03 -> {
                    val domainLength = readFully(
                            socket = socket,
                            input = input,
                            length = 1,
                            timeoutMillis = timeoutMillis
                    )[0].toInt() and 0xff

                    domainLength + 2
                }

                0x04 -> 18

                else -> error("socks5_bad_atyp atyp=${response[3]}")
            }

            readFully(
                    socket = socket,
                    input = input,
                    length = remainingBytes,
                    timeoutMillis = timeoutMillis
            )
        }

        fun readFully(
            socket: Socket,
            input: InputStream,
            length: Int,
            timeoutMillis: () -> Int
        ): ByteArray {
            val bytes = ByteArray(length)

            var offset = 0

            while (offset < length) {
                // The read timeout is reset before every read to the time left, so a proxy
                // trickling single bytes still cannot outlast the deadline.
                socket.soTimeout = timeoutMillis()

                val read = input.read(
                        bytes,
                        offset,
                        length - offset
                )

                // End of stream (-1) ends the exchange with an IllegalStateException naming how
                // far it got, e.g. socks5_eof at=1/2.
                if (read <= 0) {
                    error("socks5_eof at=$offset/$length")
                }

                offset += read
            }

            return bytes
        }

        fun remainingTimeoutMillis(
            isAlive: () -> Boolean,
            deadline: Long,
            probes: DataplaneProbes
        ): Int {
            // Checked first so a cancelled job stops before its next blocking call instead of
            // reporting a timeout.
            if (!isAlive()) {
                throw CancellationException("probe cancelled")
            }

            val remaining = deadline - probes.deadlineSource()

            // To Socket a timeout of 0 means wait forever, so a spent budget must throw rather
            // than return 0; e.g. deadline 5000 with clock 4200 gives 800, with clock 5000 it
            // throws.
            if (remaining <= 0L) {
                throw SocketTimeoutException("probe deadline")
            }

            // Budgets above Int.MAX_VALUE ms, as with awaitProbe's Long.MAX_VALUE deadline, are
            // capped to fit the Int the socket calls take.
            return remaining.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        }
    }
}
