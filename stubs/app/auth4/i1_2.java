// Stand-in for kotlin-stdlib functions R8 merged into one class (the name app.auth4.i1_2 the restored code uses): listOf and its kin.
package app.auth4;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The kotlin-stdlib members, and Compose's material icon getter w (an icon's vector; the node tree draws none).
public class i1_2 {
    private static q1.f_2 icon;

    /** A material icon (Icons.Filled getter): a placeholder vector. */
    public static q1.f_2 w() {
        if (icon == null) icon = new q1.f_2();
        return icon;
    }

    protected i1_2() {
    }

    // listOf(vararg elements)
    public static <T> List<T> E(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // listOf(element)
    public static <T> List<T> D(T element) {
        return CollectionsKt.listOf(element);
    }

    // throwIndexOverflow()
    public static void V() {
        CollectionsKt.throwIndexOverflow();
    }

    // Continuation.intercepted()
    public static <T> Continuation<T> B(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
