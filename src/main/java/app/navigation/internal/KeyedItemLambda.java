package app.navigation.internal;

import java.util.List;

/**
 * The key and content-type lambdas of a lazy list's items(list, key, contentType): for an index,
 * the given function of the list's element at that index. Kinds 14 and 28 give the key (the
 * device and split tunnel lists), 15 the content type.
 */
public final class KeyedItemLambda implements y7.c_2 {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;
    public final List items;

    public KeyedItemLambda(kotlin.jvm.functions.Function1 function, int kind, List items) {
        this.function = function;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object j(Object index) {
        return this.function.invoke(this.items.get((Integer) index));
    }
}
