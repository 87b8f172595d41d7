package host;

import java.lang.reflect.Method;
import java.util.Properties;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.plugins.PackagePropertiesLoader;

/**
 * Robolectric as the app's host, starting it as a device does: the manifest's content providers
 * (androidx.startup, which initialises WorkManager) are installed before Application.onCreate.
 * Robolectric 4.18 has the switch but leaves it off. The application is the manifest's
 * (CommercialVpnApp): robolectric.properties names a bare one for the plain unit tests.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(PackagePropertiesLoader.class, new PackagePropertiesLoader() {
            @Override
            public Properties getConfigProperties(String packageName) {
                Properties properties = super.getConfigProperties(packageName);
                if (properties != null) {
                    properties = (Properties) properties.clone();
                    properties.remove("application");
                }
                return properties;
            }
        }).build());
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The sandbox outlives a test: forget the last test's app-wide singletons, as a new process would.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        clearStatic(loader, "androidx.startup.AppInitializer", "sInstance");
        clearStatic(loader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        clearStatic(loader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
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
