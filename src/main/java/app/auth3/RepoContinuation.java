/*
 * Holds the suspended state of ManagementSession.clearSession, including the mutex and an attempt
 * count. On resume, s stores the outcome, sets label's sign bit and re-enters clearSession with
 * this object.
 */
package app.auth3;

public final class RepoContinuation extends q7.c_2 {
    public Object result;
    public r8.a_2 mutex;
    public int attempt;
    public final ManagementSession owner;
    public int label;

    public RepoContinuation(ManagementSession managementSession, q7.c_2 continuation) {
        super(continuation);
        this.owner = managementSession;
    }

    @Override
    public final Object s(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSession(this);
    }
}
