// Stand-in for kotlinx.coroutines.CoroutineScope (the name j8.CoroutineScope the restored code uses; one face of j8.t_2).
package j8;

public interface CoroutineScope extends t_2 {
}
