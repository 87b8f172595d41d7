// Stand-in for kotlin.jvm.internal.Ref.FloatRef (the name z7.r_2 the restored code uses).
package z7;

public class r_2 {
    public float element;
}
