/*
 * ViewModel factory that can build only DeviceManagementViewModel, passing it a VpnSuspendLambda
 * constructed with this factory and the value 12; the repository and token store are kept as
 * fields on the factory.
 */
package app.auth3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.vpn.tasks.VpnSuspendLambda;

public final class SessionViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceAuthClient repository;
    public final ManagementSession tokenStore;

    public SessionViewModelFactory(DeviceAuthClient repository, ManagementSession tokenStore) {
        this.repository = repository;
        this.tokenStore = tokenStore;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom also accepts any supertype of DeviceManagementViewModel, such as
        // ViewModel itself; any other class reaches h0_2.r.
        if (cls.isAssignableFrom(DeviceManagementViewModel.class)) {
            return new DeviceManagementViewModel(new VpnSuspendLambda(this, null, 12));
        }
        androidx.lifecycle.h0_2.r("Failed requirement.");
        return null;
    }

    @Override
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The extras are ignored, so both overloads build the same way.
        return create(cls);
    }

}
