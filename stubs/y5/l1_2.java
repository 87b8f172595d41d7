// Stand-in for okhttp's internal EventListener.NONE.asFactory() holder (the name y5.l1_2 the restored code uses; `b` is
// the factory that gives no-op listeners).
package y5;

public final class l1_2 {
    public static final okhttp3.EventListener.Factory b = call -> okhttp3.EventListener.NONE;

    private l1_2() {
    }
}
