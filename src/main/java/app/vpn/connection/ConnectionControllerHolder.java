/*
 * Gets a VpnConnectionViewModel in composable code and publishes it in controllerRef. Each call
 * passes the same static ViewModelStoreHolder and a fixed key string to b8.a_2.R, with an
 * AppComponent built from the Application in mode 7 as the factory, and casts the result. A
 * ControllerTask in mode 0, which sets controllerRef to that controller, is then handed to
 * r0.d_2.i.
 */
package app.vpn.connection;

import app.auth.AppComponent;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ConnectionControllerHolder {
    public static final ViewModelStoreHolder defaultAccess = new ViewModelStoreHolder();
    /**
     * Holds null until a ControllerTask in mode 0 runs, so readers must handle null.
     */
    public static final AtomicReference controllerRef = new AtomicReference<>(null);

    public static VpnConnectionViewModel rememberConnectionController(Application app, r0.o_2 composer) {
        composer.W(-1403962645);
        AppComponent factory = new AppComponent(app, 7);
        composer.X(1729797275);
        ViewModelStoreHolder holder = ConnectionControllerHolder.defaultAccess;
        // Extras come from the holder only when it is an androidx.lifecycle.j_2. Otherwise
        // i4.a_2.b is used.
        i4.c_2 extras = (Object) holder instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) (Object) holder).f() : i4.a_2.b;
        androidx.lifecycle.t0_2 viewModel = b8.a_2.R(z7.v_2.a(VpnConnectionViewModel.class), holder, "pulseflow_process_connection_controller", factory, extras, composer);
        composer.q(false);
        VpnConnectionViewModel controller = (VpnConnectionViewModel) viewModel;
        composer.q(false);
        boolean changed = composer.h(controller);
        Object obj = composer.M();
        // A new ControllerTask is made only when composer.h returns true for this controller or
        // the remembered slot holds r0.l_2.a. In every other case the remembered task is reused.
        if (changed || obj == r0.l_2.a) {
            obj = new ControllerTask(controller, 0);
            composer.g0(obj);
        }
        r0.d_2.i((y7.a_2) obj, composer);
        return controller;
    }
}
