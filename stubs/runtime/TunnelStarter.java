// Stand-in for Compose's Composer (the name runtime.TunnelStarter the restored code uses): the type r0.o_2, the one composer, extends.
package runtime;

public abstract class TunnelStarter extends r0.Composer {
    public abstract boolean isSkipping();
    public abstract void endNode(boolean isNode);
    public abstract z0.e_2 currentLocalMap();
}
