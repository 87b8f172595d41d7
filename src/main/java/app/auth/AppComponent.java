package app.auth;

import android.app.Application;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import app.auth3.DeviceManagementProvider;
import app.auth4.ApiProvider;
import app.main.VpnViewModel;
import app.trial.AppInjector;
import app.vpn.connection.VpnConnectionViewModel;

import backend.ConnectConfigApi;

import com.example.commercial_vpn.vpn.ConnectController;

/**
 * The view model factory the screens hand to viewModel(); kind picks the view model it makes: 1 the
 * split tunnel screen's VpnViewModel, 7 the process's connection controller, whose tunnel is the
 * ConnectController over the connect config API of the shared token store's client, its runtimes the
 * injector's engine hosts.
 */
public final class AppComponent implements v0_2 {
    public final Application app;
    public final int kind;

    public AppComponent(Application app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final t0_2 a(Class modelClass) {
        modelClass.getClass();
        switch (this.kind) {
            case 1:
                if (modelClass.isAssignableFrom(VpnViewModel.class)) {
                    return new VpnViewModel(this.app);
                }
                break;
            case 7:
                if (modelClass.isAssignableFrom(VpnConnectionViewModel.class)) {
                    ConnectConfigApi api = (ConnectConfigApi) ApiProvider.INSTANCE
                            .getApiClient(DeviceManagementProvider.instance.getStorage(this.app)).b(ConnectConfigApi.class);
                    VpnConnectionViewModel viewModel = new VpnConnectionViewModel(this.app, new ConnectController(this.app, api));
                    // The runtime for each core type is the injector's engine host.
                    AppInjector injector = (AppInjector) ((h7.b_2) this.app).c();
                    viewModel.tunnelRuntime.setHostFactory(coreType -> injector.runtimeHost(this.app, coreType));
                    return viewModel;
                }
                break;
            default:
                break;
        }
        androidx.lifecycle.h0_2.r("Unknown ViewModel class");
        return null;
    }

    @Override
    public final t0_2 b(Class modelClass, i4.c_2 extras) {
        extras.getClass();
        return a(modelClass);
    }
}
