// Stand-in for kotlin.jvm.functions.Function1 as a suspend block taking only its continuation (the name
// continuations.SuspendBlock the restored code uses; callers only hold it in a field).
package continuations;

public interface SuspendBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
