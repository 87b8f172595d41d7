// Stand-in for kotlin.collections.CollectionsKt (the name k7.k the restored code uses).
package k7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k {
    private k() {
    }

    // firstOrNull(List)
    public static <T> T l0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull(List, index)
    public static <T> T u0(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    // minWithOrNull(Iterable, Comparator): the first of the least elements (the same merged name as getOrNull)
    public static <T> T u0(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.minWithOrNull(iterable, comparator);
    }

    // plus(Collection, Iterable): always an ArrayList in kotlin-stdlib
    public static <T> ArrayList<T> w0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    // toSet(Iterable)
    public static <T> Set<T> J0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    // contains(Iterable, element)
    public static <T> boolean g0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    // toList(Iterable)
    public static <T> List<T> H0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // sortedWith(Iterable, Comparator)
    public static <T> List<T> E0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // first(List)
    public static <T> T j0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    // first(Iterable)
    public static <T> T k0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    // joinToString$default without limit/truncated: mask bits 0 separator, 1 prefix, 2 postfix, 5 transform (a transform
    // typed as Function1<Object, Object>, such as a y7.c_2, is taken too: it returns a CharSequence)
    @SuppressWarnings("unchecked")
    public static <T> String p0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ?> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...",
                (Function1<? super T, ? extends CharSequence>) transform);
    }
}
