package host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, starting it as a device does: the manifest's content providers
 * (androidx.startup, which initialises WorkManager) are installed before Application.onCreate.
 * Robolectric 4.18 has the switch but leaves it off.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The sandbox outlives a test: forget the last test's app-wide singletons, as a new process would.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        clearStatic(loader, "androidx.startup.AppInitializer", "sInstance");
        clearStatic(loader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        clearStatic(loader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        // The account stores DeviceManagementProvider holds (an earlier test's session among them).
        for (String store : new String[] {"activationRepository", "deviceManagement", "deviceManager", "deviceRepository", "sessionStore", "storage"}) {
            clearStatic(loader, "app.auth3.DeviceManagementProvider", store);
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The device's AndroidKeyStore (DeviceIdentityKeys, token encryption), in the sandbox's class loader.
        loader.loadClass("device.AndroidKeyStoreProvider").getMethod("install").invoke(null);
        // The control-plane stand-in and its setting, before the app builds any client.
        loader.loadClass("server.ControlPlaneServer").getMethod("start").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    static void clearStatic(ClassLoader loader, String className, String field) throws Exception {
        java.lang.reflect.Field f = loader.loadClass(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
