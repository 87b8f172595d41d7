// Stand-in for kotlin.Unit (the name j7.m_2 the restored code uses; kotlin.Unit is final, so this is its own singleton).
package j7;

public class m_2 {
    public static final m_2 a = new m_2();

    protected m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
