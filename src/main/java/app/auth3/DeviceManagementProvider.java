/*
 * Builds the auth and device-management services and the stores they share on first request, then
 * returns the cached object on later calls. Each getter uses the same double-checked pattern: it
 * reads a volatile static field without locking, and if that is null, re-reads and constructs
 * inside synchronized(this). Getters build their dependencies through instance.
 * getDeviceManagement needs getDeviceRepository and getStorage, getActivationRepository needs
 * getStorage, and getDeviceManager needs getStorage and getSessionStore, so one call can fill
 * several fields. Because the getters write a field only while it is null, every service that
 * takes storage gets the same TokenStore.
 */
package app.auth3;

import android.content.Context;
import app.auth.BoundaryActions;
import app.auth.VpnCheckCoroutine;
import app.auth4.ApiProvider;
import app.cache.TokenStore;
import app.session.DefaultValueSupplier;
import com.example.commercial_vpn.vpn.ContextHelper;
import java.util.Objects;
import provisioning.DeviceIdentityKeys;
import provisioning.ProvisioningController;
import provisioning.ProvisioningStateHolder;

public final class DeviceManagementProvider {
    /**
     * Created in the static initializer; getters make their nested lookups through it.
     */
    public static final DeviceManagementProvider instance;
    public static final r8.c_2 lock;
    /**
     * Each field starts null and its getter writes it only inside the monitor. Volatile ensures
     * the unlocked first read sees a fully built object.
     */
    public static volatile PasswordlessAuthManager activationRepository;
    public static volatile DeviceAuthClient deviceManagement;
    public static volatile AuthRepository deviceManager;
    public static volatile ManagementSession deviceRepository;
    public static volatile SessionStore sessionStore;
    public static volatile TokenStore storage;

    static {
        DeviceManagementProvider deviceManagementProvider = new DeviceManagementProvider();
        instance = deviceManagementProvider;
        lock = new r8.c_2();
    }

    public final DeviceAuthClient getDeviceManagement(Context context) {
        DeviceAuthClient managementImpl;
        DeviceAuthClient deviceAuthClient;
        // getClass on a null context throws NullPointerException, so a null argument fails here
        // before any field is read.
        context.getClass();
        DeviceAuthClient cur = deviceManagement;
        if (cur != null) {
            deviceAuthClient = cur;
        } else {
            synchronized (this) {
                // Re-read under the lock because another thread may have built the object between
                // the unlocked read and acquiring the monitor. Without this check, two instances
                // could be created and one overwritten.
                DeviceAuthClient deviceAuthClient2 = deviceManagement;
                if (deviceAuthClient2 != null) {
                    managementImpl = deviceAuthClient2;
                } else {
                    DeviceManagementProvider deviceManagementProvider = instance;
                    // When this is instance, these nested getters re-enter the monitor already
                    // held. Java monitors are reentrant, so they do not block and may fill their
                    // own fields along the way.
                    ManagementSession deviceRepository = deviceManagementProvider.getDeviceRepository(context);
                    ProvisioningController managementScope = ProvisioningStateHolder.INSTANCE.getState(context).accountGate;
                    // Only the application context goes through requireNonNull; the three helper
                    // objects receive the caller's context as passed.
                    DeviceAuthClient managementImpl2 = new DeviceAuthClient(Objects.requireNonNull(context.getApplicationContext()), deviceRepository, managementScope, deviceManagementProvider.getStorage(context), new PasswordlessSignInCoroutine(context, null, 0), new ContextHelper(context, null, 2), new ContextHelper(context, null, 3));
                    // Assigned before the lock is released, so every later caller takes the
                    // unlocked fast path.
                    deviceManagement = managementImpl2;
                    managementImpl = managementImpl2;
                }
            }
            deviceAuthClient = managementImpl;
        }
        return deviceAuthClient;
    }

    public final ManagementSession getDeviceRepository(Context context) {
        ManagementSession managementSession;
        ManagementSession repository;
        context.getClass();
        ManagementSession cur = deviceRepository;
        if (cur != null) {
            managementSession = cur;
        } else {
            synchronized (this) {
                ManagementSession deviceRepository2 = deviceRepository;
                if (deviceRepository2 != null) {
                    repository = deviceRepository2;
                } else {
                    // Keeps the application context. If getApplicationContext returns null,
                    // requireNonNull throws before the assignment, the field stays null, and a
                    // later call tries again.
                    ManagementSession newRepo = new ManagementSession(Objects.requireNonNull(context.getApplicationContext()));
                    deviceRepository = newRepo;
                    repository = newRepo;
                }
            }
            managementSession = repository;
        }
        return managementSession;
    }

    public final PasswordlessAuthManager getActivationRepository(Context context) {
        PasswordlessAuthManager repository;
        PasswordlessAuthManager repository2;
        context.getClass();
        PasswordlessAuthManager cur = activationRepository;
        if (cur != null) {
            repository2 = cur;
        } else {
            synchronized (this) {
                PasswordlessAuthManager activationRepository2 = activationRepository;
                if (activationRepository2 != null) {
                    repository = activationRepository2;
                } else {
                    DeviceManagementProvider deviceManagementProvider = instance;
                    // The API client is derived from the shared TokenStore, so building this
                    // repository also builds storage if it is still null.
                    Object web = ApiProvider.INSTANCE.getApiClient(deviceManagementProvider.getStorage(context)).b(PasswordlessAuthApi.class);
                    web.getClass();
                    // getClass rejects a null client, and the cast throws ClassCastException for
                    // any other type; in both cases activationRepository stays null.
                    PasswordlessAuthApi web2 = (PasswordlessAuthApi) web;
                    ProvisioningController activationScope = ProvisioningStateHolder.INSTANCE.getState(context).accountGate;
                    VpnCheckCoroutine activationSession = new VpnCheckCoroutine(context, null, 8);
                    DeviceIdentityKeys activationDeviceIdentity = new DeviceIdentityKeys();
                    PasswordlessSignInCoroutine activationKeys = new PasswordlessSignInCoroutine(context, null, 1);
                    ContextHelper activationBootstrap = new ContextHelper(context, null, 4);
                    PasswordlessLoginCoroutine activationRequest = new PasswordlessLoginCoroutine(context, null);
                    PasswordlessAuthManager newRepository = new PasswordlessAuthManager(web2, activationScope, activationSession, activationDeviceIdentity, activationKeys, activationBootstrap, activationRequest);
                    activationRepository = newRepository;
                    repository = newRepository;
                }
            }
            repository2 = repository;
        }
        return repository2;
    }

    public final AuthRepository getDeviceManager(Context context) {
        AuthRepository repository;
        AuthRepository repository2;
        context.getClass();
        AuthRepository cur = deviceManager;
        if (cur != null) {
            repository2 = cur;
        } else {
            synchronized (this) {
                AuthRepository devicePairingRepository = deviceManager;
                if (devicePairingRepository != null) {
                    repository = devicePairingRepository;
                } else {
                    DeviceManagementProvider deviceManagementProvider = instance;
                    // Builds storage first, then the session store, then the repository. On a
                    // fresh start, one call made on instance fills storage, sessionStore and
                    // deviceManager.
                    TokenStore storage = deviceManagementProvider.getStorage(context);
                    SessionStore sessionStore = deviceManagementProvider.getSessionStore(context);
                    ProvisioningController devicePairingScope = ProvisioningStateHolder.INSTANCE.getState(context).accountGate;
                    BoundaryActions devicePairingDeviceIdentity = new BoundaryActions(context, 13);
                    VpnCheckCoroutine devicePairingSession = new VpnCheckCoroutine(context, null, 9);
                    DefaultValueSupplier devicePairingBootstrap = new DefaultValueSupplier(4);
                    VpnCheckCoroutine devicePairingRequest = new VpnCheckCoroutine(context, null, 10);
                    VpnCheckCoroutine devicePairingKeys = new VpnCheckCoroutine(context, null, 11);
                    AuthRepository newRepository = new AuthRepository(storage, sessionStore, devicePairingScope, devicePairingDeviceIdentity, devicePairingSession, devicePairingBootstrap, devicePairingRequest, devicePairingKeys);
                    deviceManager = newRepository;
                    repository = newRepository;
                }
            }
            repository2 = repository;
        }
        return repository2;
    }

    public final SessionStore getSessionStore(Context context) {
        SessionStore store;
        SessionStore store2;
        context.getClass();
        SessionStore cur = sessionStore;
        if (cur != null) {
            store2 = cur;
        } else {
            synchronized (this) {
                SessionStore sessionStore3 = sessionStore;
                if (sessionStore3 != null) {
                    store = sessionStore3;
                } else {
                    // Same rule as the other stores: a null application context throws here and
                    // leaves sessionStore unset.
                    SessionStore newStore = new SessionStore(Objects.requireNonNull(context.getApplicationContext()));
                    sessionStore = newStore;
                    store = newStore;
                }
            }
            store2 = store;
        }
        return store2;
    }

    public final TokenStore getStorage(Context context) {
        TokenStore tokenStorage;
        TokenStore tokenStorage2;
        context.getClass();
        TokenStore cur = storage;
        if (cur != null) {
            tokenStorage2 = cur;
        } else {
            synchronized (this) {
                TokenStore tokenStorage3 = storage;
                if (tokenStorage3 != null) {
                    tokenStorage = tokenStorage3;
                } else {
                    // storage is filled here at most once while it is null, and the device client,
                    // the API client and AuthRepository all read it from this field.
                    TokenStore newStorage = new TokenStore(Objects.requireNonNull(context.getApplicationContext()));
                    storage = newStorage;
                    tokenStorage = newStorage;
                }
            }
            tokenStorage2 = tokenStorage;
        }
        return tokenStorage2;
    }
}
