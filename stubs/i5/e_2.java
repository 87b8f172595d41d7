// Stand-in for a merged lambda class of WorkManager's constraints (the name i5.e_2 the restored code uses). Each kind runs the
// action it is given: kind 0 what awaitClose runs when the network-constraint flow closes (the unregistration), kind 1 the
// split tunnel app row's click (AlreTiaKt.AppItem: its toggle).
package i5;

public class e_2 implements y7.a_2 {
    private final int kind;
    private final y7.a_2 unregister;

    public e_2(int kind, y7.a_2 unregister) {
        this.kind = kind;
        this.unregister = unregister;
    }

    @Override
    public Object a() {
        unregister.a();
        return j7.m_2.a;
    }
}
