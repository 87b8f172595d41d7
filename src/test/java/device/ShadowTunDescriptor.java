// Device stand-in for ParcelFileDescriptor.detachFd() under Robolectric, whose JVM FileDescriptor lacks the owner id the
// platform's detach reads: the descriptor number is handed over as the device does. Install it with
// @Config(shadows = ShadowTunDescriptor.class) beside ShadowVpnServiceBuilder.
package device;

import android.os.ParcelFileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowTunDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    protected int detachFd() {
        return getFd();
    }
}
