// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the name z7.ObjectRef the restored code uses).
package z7;

public class ObjectRef extends u_2 {
}
