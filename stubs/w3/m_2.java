// Stand-in for DataStoreImpl's read-state coroutine (the name w3.m_2 the restored code uses; vpn.tasks.VpnSuspendTask kind 4; generated skeleton, inert: the real DataStore in w3.w_2 reads its own state).
package w3;

public class m_2 {
    public m_2(w_2 store, o7.c_2 completion, int kind) {
    }
}
