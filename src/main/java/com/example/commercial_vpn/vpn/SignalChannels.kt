package com.example.commercial_vpn.vpn

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Hands every signal received on channel to action until the channel is closed. A signal whose
 * action throws goes to onFailure with its error, and the next signal is taken as before.
 */
suspend fun <E> consumeSignals(channel: ReceiveChannel<E>, action: (E) -> Unit, onFailure: (Throwable) -> Unit) {
    for (signal in channel) {
        try {
            action(signal)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onFailure(e)
        }
    }
}
