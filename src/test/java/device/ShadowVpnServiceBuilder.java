// Device stand-in for VpnService.Builder.establish() under Robolectric, which has no VPN service to hand out a tun:
// the descriptor is one end of a pipe, and what the builder was given is kept for the tests and the start driver.
// Install it with @Config(shadows = ShadowVpnServiceBuilder.class) (or in a driver's Robolectric configuration).
package device;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    /** One established tunnel: the builder's settings and the far end of its pipe (what the "device" sees). */
    public static final class Tunnel {
        public final String session;
        public final int mtu;
        public final List<String> addresses;
        public final List<String> routes;
        public final List<String> allowedApplications;
        public final List<String> disallowedApplications;
        public final ParcelFileDescriptor tun;
        public final ParcelFileDescriptor deviceEnd;

        Tunnel(Object config, ParcelFileDescriptor tun, ParcelFileDescriptor deviceEnd) {
            this.session = (String) field(config, "session");
            Object mtu = field(config, "mtu");
            this.mtu = mtu instanceof Integer ? (Integer) mtu : 0;
            this.addresses = strings(field(config, "addresses"));
            this.routes = strings(field(config, "routes"));
            this.allowedApplications = strings(field(config, "allowedApplications"));
            this.disallowedApplications = strings(field(config, "disallowedApplications"));
            this.tun = tun;
            this.deviceEnd = deviceEnd;
        }
    }

    private static final List<Tunnel> ESTABLISHED = Collections.synchronizedList(new ArrayList<>());

    @RealObject
    private VpnService.Builder builder;

    // The String forms parse with libcore's InetAddress.parseNumericAddress, which the JVM lacks.
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return builder.addAddress(numeric(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder.addRoute(numeric(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return builder.addDnsServer(numeric(address));
    }

    // The real ones ask IPackageManager, which Robolectric's process has none of; the app's package manager answers.
    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        return addApplication("allowedApplications", "disallowedApplications", packageName);
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        return addApplication("disallowedApplications", "allowedApplications", packageName);
    }

    @SuppressWarnings("unchecked")
    private VpnService.Builder addApplication(String list, String other, String packageName)
            throws PackageManager.NameNotFoundException {
        Object config = field(builder, "mConfig");
        if (field(config, other) != null) {
            throw new UnsupportedOperationException("allowed and disallowed applications can't be mixed");
        }
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        List<String> apps = (List<String>) field(config, list);
        if (apps == null) {
            apps = new ArrayList<>();
            setField(config, list, apps);
        }
        apps.add(packageName);
        return builder;
    }

    private static InetAddress numeric(String address) {
        if (!address.matches("[0-9a-fA-F:.]+")) throw new IllegalArgumentException("Not a numeric address: " + address);
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        Object config = field(builder, "mConfig");
        // The real establish copies the address and route lists into the config before asking the system.
        setField(config, "addresses", field(builder, "mAddresses"));
        setField(config, "routes", field(builder, "mRoutes"));
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ESTABLISHED.add(new Tunnel(config, pipe[0], pipe[1]));
        return pipe[0];
    }

    /** The tunnels established so far, oldest first. */
    public static List<Tunnel> established() {
        synchronized (ESTABLISHED) {
            return new ArrayList<>(ESTABLISHED);
        }
    }

    @Resetter
    public static void reset() {
        ESTABLISHED.clear();
    }

    private static Object field(Object target, String name) {
        if (target == null) return null;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    private static void setField(Object target, String name, Object value) {
        if (target == null || value == null) return;
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            // a platform without the field keeps what the builder had
        }
    }

    private static List<String> strings(Object list) {
        List<String> out = new ArrayList<>();
        if (list instanceof Iterable) {
            for (Object o : (Iterable<?>) list) out.add(String.valueOf(o));
        }
        return out;
    }
}
