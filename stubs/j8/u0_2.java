// Stand-in for kotlinx.coroutines.Incomplete (the name j8.u0_2 the restored code uses).
package j8;

public interface u0_2 extends kotlinx.coroutines.Incomplete {
}
