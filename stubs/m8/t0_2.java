// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion (the name m8.t0_2 the restored code uses; a is Eagerly).
package m8;

import kotlinx.coroutines.flow.SharingStarted;

public final class t0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private t0_2() {
    }
}
