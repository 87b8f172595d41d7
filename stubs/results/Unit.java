// Stand-in for kotlin.Unit (the name results.Unit the restored code uses; callers only take the value, so INSTANCE is the j7.m_2 singleton itself).
package results;

public final class Unit {
    public static final j7.m_2 INSTANCE = j7.m_2.a;

    private Unit() {
    }
}
