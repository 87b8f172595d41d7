/*
 * A two-argument suspend lambda that writes one string into the store object it is given. Variant
 * 0 writes under SelectedServerStore.snapshotKey and any other variant writes under
 * ServerListCache.snapshotKey. create copies the key and variant into a fresh instance whose
 * payload is the store argument. invoke builds that copy and runs its invokeSuspend at once, and
 * invokeSuspend does the single write. Nothing in the body waits, so one invoke performs the whole
 * write before returning Unit.
 */
package app.auth;

import app.account.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedServerWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final int variant;
    public Object payload;

    /**
     * The argument order differs from the field order: the key comes first and the variant comes
     * last.
     */
    public SelectedServerWriter(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.key = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                final SelectedServerWriter s = new SelectedServerWriter(this.key, continuation, 0);
                s.payload = obj;
                return s;
            // Any variant other than 0 becomes a variant-1 copy, so a created instance always
            // holds 0 or 1.
            default:
                final SelectedServerWriter variant = new SelectedServerWriter(this.key, continuation, 1);
                variant.payload = obj;
                return variant;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        final a4.c_2 p = (a4.c_2) obj;
        final Continuation c = (Continuation) obj2;
        switch (i) {
            case 0: {
                final SelectedServerWriter creator = (SelectedServerWriter) create(p, c);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend is called directly with Unit as the resume value, and its result
                // is dropped. invoke always answers Unit.
                creator.invokeSuspend(unit);
                return unit;
            }
            default: {
                final SelectedServerWriter creator = (SelectedServerWriter) create(p, c);
                Unit unit = Unit.INSTANCE;
                creator.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        final String str = this.key;
        switch (i) {
            case 0:
                final a4.c_2 preferences = (a4.c_2) this.payload;
                // The resume value goes through CoroutineUtils.throwOnFailure first, so the store
                // is changed only after that check returns.
                CoroutineUtils.throwOnFailure(obj);
                preferences.e(SelectedServerStore.snapshotKey, str);
                return unit;
            default:
                final a4.c_2 p = (a4.c_2) this.payload;
                CoroutineUtils.throwOnFailure(obj);
                p.e(ServerListCache.snapshotKey, str);
                return unit;
        }
    }

}
