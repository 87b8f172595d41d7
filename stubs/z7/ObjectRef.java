// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the name z7.ObjectRef the restored code uses; callers hand it on
// as an internal.BackendRef and a z7.u_2). Callers write element; Java can't make it the same field as d.
package z7;

public class ObjectRef extends internal.BackendRef {
    public Object element;
}
