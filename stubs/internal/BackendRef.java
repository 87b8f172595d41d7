// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the name internal.BackendRef the restored code uses; callers hand it on as a z7.u_2).
package internal;

public class BackendRef extends z7.u_2 {
}
