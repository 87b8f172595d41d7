// Stand-in for the Kotlin string template outlined as a helper (the readable name text.Messages the restored code uses): "first" + a + "second" + b.
package text;

public final class Messages {
    private Messages() {
    }

    public static String format(String first, int a, int b, String second) {
        return first + a + second + b;
    }
}
