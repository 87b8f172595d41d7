package com.example.commercial_vpn.vpn

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock moving 20 ms a try, until [poll] finds the intent the code sent. */
internal fun awaitIntent(attempts: Int = 250, poll: () -> Intent?): Intent {
    repeat(attempts) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        poll()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no intent sent")
}

/** Runs the main looper, its clock moving 20 ms a try, until the result is completed, and returns it. */
internal fun <T> Deferred<T>.settle(attempts: Int = 500): T {
    repeat(attempts) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (isCompleted) return runBlocking { await() }
        Thread.sleep(20)
    }
    throw AssertionError("not settled")
}
