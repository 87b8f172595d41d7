// The servers screen's protocol filter under the name app.filter.ServerFilter the fallback picker uses: the face of
// a4.e_2 kind 1 (ServersViewModel.serverFilter), whose target is the per-transport exclusion and filterByProtocol its C.
package app.filter;

public abstract class ServerFilter {
    public final Object target;

    protected ServerFilter(Object target) {
        this.target = target;
    }

    public static java.util.ArrayList filterByProtocol(int protocolIndex, java.util.List list) {
        return a4.e_2.C(protocolIndex, list);
    }
}
