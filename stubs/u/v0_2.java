// Stand-in for Compose's MutatorMutex.mutateWith coroutine (the name u.v0_2 the restored code uses; vpn.tasks.VpnSuspendTask kind 0 runs it; generated skeleton, inert: nothing builds that kind).
package u;

public class v0_2 {
    public v0_2(t0_2 priority, Object mutex, Object block, Object receiver, o7.c_2 completion) {
    }
}
