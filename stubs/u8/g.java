// Stand-in for okhttp3.internal._UtilJvmKt (the name u8.g the restored code uses): UTC, okHttpName, checkDuration.
package u8;

public final class g {
    public static final java.util.TimeZone a = okhttp3.internal._UtilJvmKt.UTC;
    public static final String b = okhttp3.internal._UtilJvmKt.okHttpName;

    private g() {
    }

    public static int b(String name, long duration, java.util.concurrent.TimeUnit unit) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, duration, unit);
    }
}
