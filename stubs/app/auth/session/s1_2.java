// Stand-in for a Compose-internal one-shot flag holder (the name app.auth.session.s1_2 the restored code uses): b is set once.
package app.auth.session;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s1_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private s1_2() {
    }
}
