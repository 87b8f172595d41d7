// Stand-in for androidx.work.impl.model.WorkGenerationalId (the name m5.j_2 the restored code uses): a workSpecId,
// b generation.
package m5;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
