// Stand-in for kotlinx.coroutines.CoroutineScope (the name scope.CoroutineScope the restored code uses; one face of j8.t_2).
package scope;

public interface CoroutineScope extends j8.t_2 {
}
