// Stand-in for kotlin.Unit (the name runtime.Unit the restored code uses); INSTANCE is kotlin.Unit itself.
package runtime;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
