// Stand-in for kotlin-stdlib functions R8 merged into one class (the name app.auth4.ListUtils the restored code uses): listOf, buildList and their kin.
package app.auth4;

import java.util.List;

import builders.ListBuilder;
import builders.MutableListBuilder;
import collections.FileList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// Only the kotlin-stdlib members; the app members of the merged class are not here.
public class ListUtils extends i1_2 {
    protected ListUtils() {
    }

    // asList(Array)
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    // listOf(element)
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // listOfNotNull(vararg elements)
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    // createListBuilder()
    public static <E> List<E> createList() {
        return CollectionsKt.createListBuilder();
    }

    // build(builder)
    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    // createListBuilder()
    public static <E> ListBuilder<E> newBuilder() {
        return new ListBuilder<>();
    }

    // build(builder)
    public static <E> ListBuilder<E> build(ListBuilder<E> builder) {
        return builder.build();
    }

    // createListBuilder()
    public static <E> MutableListBuilder<E> builder() {
        return new MutableListBuilder<>();
    }

    // build(builder)
    public static <E> MutableListBuilder<E> build(MutableListBuilder<E> builder) {
        return builder.build();
    }

    // createListBuilder()
    public static <E> FileList<E> create() {
        return new ListBuilder<>();
    }

    // build(builder)
    public static <E> FileList<E> orNull(FileList<E> builder) {
        return ((ListBuilder<E>) builder).build();
    }

    // throwIndexOverflow()
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // throwIndexOverflow()
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
