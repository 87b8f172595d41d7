// Stand-in for kotlin.Unit (the name app.kotlin.Unit the restored code uses); instance is kotlin.Unit itself.
package app.kotlin;

public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
