// Stand-in for WorkManager's ConstraintController (the name j5.d_2 the restored code uses): b(spec) whether it applies
// to a WorkSpec, a(constraints) the flow of its ConstraintsState.
package j5;

public interface d_2 {
    boolean b(m5.q_2 spec);

    m8.i_2 a(e5.e_2 constraints);
}
