// Stand-in for kotlin.Unit (the name base.Unit the restored code uses; some callers declare variables of this type, so it is a j7.m_2 singleton, not kotlin.Unit).
package base;

public final class Unit extends j7.m_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
