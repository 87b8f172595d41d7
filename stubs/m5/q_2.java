// Stand-in for androidx.work.impl.model.WorkSpec (the name m5.q_2 the restored code uses): the fields the restored
// code sets on a request builder's WorkSpec (j = constraints), which the builder stand-in hands to the real builder.
package m5;

public final class q_2 {
    public e5.e_2 j;
    /** workerClassName */
    public String c;
    /** expedited */
    public boolean q;
}
