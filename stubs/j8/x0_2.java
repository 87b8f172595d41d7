// Stand-in for kotlinx.coroutines.Job (the name j8.x0_2 the restored code uses).
package j8;

public interface x0_2 extends kotlinx.coroutines.Job {
}
