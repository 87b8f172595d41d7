package host;

import java.lang.reflect.Method;
import java.util.Properties;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.plugins.PackagePropertiesLoader;

/**
 * Robolectric as the app's host, starting it as a device does: the manifest's content providers
 * (androidx.startup, which initialises WorkManager) are installed before Application.onCreate.
 * Robolectric 4.18 has the switch but leaves it off. The application is the manifest's
 * (CommercialVpnApp): robolectric.properties names a bare one for the plain unit tests. Each test
 * is a new process: a sandbox (class loader) of its own, so none of the program's static holders
 * (DeviceManagementProvider, ApiProvider, ...) or the last test's stand-in server carries over.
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
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Robolectric keeps one sandbox per configuration: a name no class has makes this test's its own.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("host.process." + method.getDeclaringClass().getName() + "." + method.getName())
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The device's AndroidKeyStore (DeviceIdentityKeys, token encryption), in the sandbox's class loader.
        loader.loadClass("device.AndroidKeyStoreProvider").getMethod("install").invoke(null);
        // The control-plane stand-in and its setting, before the app builds any client.
        loader.loadClass("server.ControlPlaneServer").getMethod("start").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
