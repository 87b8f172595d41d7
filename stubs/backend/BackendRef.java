// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the name backend.BackendRef the restored code uses; callers only hold it in a field).
package backend;

public class BackendRef extends z7.u_2 {
}
