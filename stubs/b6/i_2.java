// Stand-in for the merged suspend block the restored code calls b6.i_2: kind 0 lists the apps the split tunnel screen offers
// (the launchable apps other than this one, as AppInfo, by label), run off the main thread. It is app.main.SuspendTask
// kind 0 under another name, and hands over to it.
package b6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class i_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final Object model;
    private final int kind;

    public i_2(Object model, Object completion, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        if (kind != 0) {
            throw new UnsupportedOperationException("b6.i_2 kind " + kind);
        }
        return new app.main.SuspendTask(model, (o7.c_2) null, 0).invoke(scope, continuation);
    }
}
