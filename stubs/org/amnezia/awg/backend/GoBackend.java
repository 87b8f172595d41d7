// Stand-in for AmneziaWG's org.amnezia.awg.backend.GoBackend, only its VpnService: the vendor VPN service a backend registers
// (h guards j, the live instance; d is the backend attached to it; b(service) tells whether that service is destroyed).
package org.amnezia.awg.backend;

public final class GoBackend {
    private GoBackend() {}

    public static class VpnService extends android.net.VpnService {
        public static final Object h = new Object();
        public static VpnService j;
        public volatile m9.f_2 d;
        private volatile boolean destroyed;

        @Override
        public void onCreate() {
            super.onCreate();
            synchronized (h) {
                j = this;
            }
        }

        @Override
        public void onDestroy() {
            synchronized (h) {
                d = null;
                destroyed = true;
                if (j == this) {
                    j = null;
                }
            }
            super.onDestroy();
        }

        /** Whether that service went through onDestroy and is no longer the registered one. */
        public static boolean b(VpnService service) {
            synchronized (h) {
                return service.destroyed && j != service;
            }
        }
    }
}
