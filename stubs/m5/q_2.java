// Stand-in for androidx.work.impl.model.WorkSpec (the name m5.q_2 the restored code uses): the fields the restored
// code sets on a request builder's WorkSpec (j = constraints), which the builder stand-in hands to the real builder.
package m5;

public final class q_2 {
    public e5.e_2 j;
    /** workerClassName */
    public String c;
    /** expedited */
    public boolean q;
    /** the real WorkSpec this one was read from (null for a request builder's) */
    public androidx.work.impl.model.WorkSpec spec;
    /** state (a = isFinished) */
    public State b;

    /** A stored WorkSpec as the restored code reads it. */
    public static q_2 of(androidx.work.impl.model.WorkSpec spec) {
        q_2 result = new q_2();
        result.spec = spec;
        result.c = spec.workerClassName;
        result.b = new State(spec.state);
        return result;
    }

    /** WorkInfo.State. */
    public static final class State {
        public final androidx.work.WorkInfo.State state;

        public State(androidx.work.WorkInfo.State state) {
            this.state = state;
        }

        /** isFinished */
        public boolean a() {
            return state.isFinished();
        }
    }
}
