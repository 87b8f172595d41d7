// Stand-in for Crossfade's default contentKey { it } (the readable name crossfade.ContentKeys the restored code uses).
package crossfade;

import kotlin.jvm.functions.Function1;

public final class ContentKeys {
    public static final Function1<Object, Object> identity = state -> state;

    private ContentKeys() {
    }
}
