// Stand-in for kotlin.collections.EmptyList (the name k7.p_2 the restored code uses); d is the real EmptyList.
package k7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List d = CollectionsKt.emptyList();

    private p_2() {
    }
}
