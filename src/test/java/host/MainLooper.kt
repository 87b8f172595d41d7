package host

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock moving 25 ms a try, until [done] holds, for up to 10 s; fails naming [what] never happened. */
fun awaitOnMainLooper(what: String, done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("never $what")
}
