// Stand-in for LazyColumn's measure policy lambda (the readable name lazylist.LazyListMeasureBlock the restored code uses): the stand-in measures nothing (lists record their items as nodes), so it gives no result.
package lazylist;

import kotlin.jvm.functions.Function2;

public class LazyListMeasureBlock implements Function2<Object, Object, Object> {
    public LazyListMeasureBlock(LazyListState state, Object contentPadding, Object itemProvider, Object verticalArrangement,
            boolean notInspecting, Object coroutineScope, Object graphicsContext, Object horizontalAlignment) {
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
