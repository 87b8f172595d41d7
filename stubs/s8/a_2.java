// Stand-in for the debug donor shim's controller adapter (the name s8.a_2 the restored code uses): hands libXray's
// protectFd to the callback's protectSocket(long); kind 1 = dialer, 0 = listener.
package s8;

import org.amnezia.vpn.protocol.xray.libXray.DialerController;

public final class a_2 implements DialerController {
    public final Object callback;
    public final int kind;

    public a_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public boolean protectFd(long fd) {
        try {
            return (Boolean) callback.getClass().getMethod("protectSocket", long.class).invoke(callback, fd);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
