// Stand-in for WorkManager's launchFuture coroutine (the name a6.q1_2 the restored code uses): runs the suspend block in the
// launched scope and completes the future's completer (a b3.i_2) with the block's value or its failure.
package a6;

@SuppressWarnings({"unchecked","rawtypes"})
public final class q1_2 extends q7.i_2 implements y7.e_2 {
    private final y7.e_2 block;
    private final b3.i_2 completer;
    private Object scope;
    private int label;
    /** 0: launchFuture's block; 29: MutatorMutex's mutate block (vpn.tasks.VpnSuspendTask kind 0: inert, nothing builds it). */
    private final int kind;

    public q1_2(y7.e_2 block, b3.i_2 completer, o7.c_2 completion) {
        super(2, completion);
        this.block = block;
        this.completer = completer;
        this.kind = 0;
    }

    public q1_2(Object state, Object block, o7.c_2 completion, int kind) {
        super(2, completion);
        this.block = null;
        this.completer = null;
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver, Object completion) {
        return ((q1_2) q(receiver, (o7.c_2) completion)).s(j7.m_2.a);
    }

    @Override
    public o7.c_2 q(Object value, o7.c_2 completion) {
        q1_2 created = new q1_2(block, completer, completion);
        created.scope = value;
        return created;
    }

    @Override
    public Object s(Object result) {
        if (kind != 0) {
            throw new UnsupportedOperationException("a6.q1_2 kind " + kind);
        }
        Object value;
        try {
            if (label == 0) {
                label = 1;
                value = block.invoke(scope, this);
                if (value == p7.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable failure) {
            completer.b(failure);
            return j7.m_2.a;
        }
        completer.a(value);
        return j7.m_2.a;
    }
}
