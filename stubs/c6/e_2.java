// Stand-in for a flow operator (the name c6.e_2 the restored code uses: DataStore's state flow with its buffer; vpn.tasks.VpnSuspendTask kind 4; generated skeleton, inert).
package c6;

public class e_2 {
    public e_2(Object upstream, int kind, Object block) {
    }

    /** collect (inert) */
    public Object a(Object collector) {
        return j7.m_2.a;
    }
}
