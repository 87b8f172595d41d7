// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (the served Compose stays off the class path): b and LocalContext are LocalContext, which MainActivity provides.
package androidx.compose.ui.platform;

import r0.d2_2;

public final class AndroidCompositionLocals_androidKt {
    public static final d2_2 b = new d2_2(null);
    public static final d2_2 LocalContext = b;
    /** LocalLifecycleOwner. */
    public static final d2_2 lifecycleOwner = new d2_2(null);
}
