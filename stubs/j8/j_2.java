// Stand-in for kotlinx.coroutines.ChildHandle (the name j8.j_2 the restored code uses).
package j8;

public interface j_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    x0_2 getParent();
}
