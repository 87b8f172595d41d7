// Stand-in for LazyColumn's item provider lambda (the readable name lazyitems.ItemProviderBlock the restored code uses): the stand-in lays out no items by it, so the provider is the interval content itself.
package lazyitems;

import kotlin.jvm.functions.Function0;

public class ItemProviderBlock implements Function0<Object> {
    private final r0.c2_2<?> intervalContent;
    private final Object state;
    private final Object nearestRange;
    private final int kind;

    public ItemProviderBlock(r0.c2_2<?> intervalContent, Object state, Object nearestRange, int kind) {
        this.intervalContent = intervalContent;
        this.state = state;
        this.nearestRange = nearestRange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return intervalContent.getValue();
    }
}
