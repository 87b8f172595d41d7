// Stand-in for androidx.work.impl.WorkManagerImpl (the name f5.o_2 app.auth.DispatchTask kind 8 hands n5.b_2.a).
// The served WorkManager runs the work; this copy only builds.
package f5;

public class o_2 {
}
