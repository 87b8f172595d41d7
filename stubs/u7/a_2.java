// Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion (the name u7.a_2 the restored code uses).
package u7;

public final class a_2 {
    // Android's Build.VERSION.SDK_INT read by reflection, or null off Android.
    public static final Integer a;

    static {
        Integer sdkVersion;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            sdkVersion = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            sdkVersion = null;
        }
        a = sdkVersion;
    }

    private a_2() {
    }
}
