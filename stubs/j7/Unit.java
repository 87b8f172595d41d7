// Stand-in for kotlin.Unit (the name j7.Unit the restored code uses); INSTANCE is kotlin.Unit itself.
package j7;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
