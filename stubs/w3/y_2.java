// Stand-in for DataStore's Message.Update (the name w3.y_2 the restored code uses: transform, ack, last state, caller context; generated skeleton: the real DataStore in w3.w_2 queues its own updates).
package w3;

public final class y_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final kotlin.coroutines.CoroutineContext d;

    public y_2(Object transform, Object ack, Object lastState, kotlin.coroutines.CoroutineContext callerContext) {
        this.a = transform;
        this.b = ack;
        this.c = lastState;
        this.d = callerContext;
    }
}
