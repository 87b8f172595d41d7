/*
 * Has slots for an r8.a_2 reference, two ints, a result and a label used with
 * AuthRepository.initialize. When s runs, it calls that static method again with the stored
 * repository and itself.
 */
package app.auth3;

public final class ActivationStateContinuation extends q7.c_2 {
    public r8.a_2 L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public ActivationStateContinuation(AuthRepository repository, o7.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthRepository.initialize(this.this$0, this);
    }
}
