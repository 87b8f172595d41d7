// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (the name z7.BooleanRef the restored code uses).
package z7;

public class BooleanRef extends q_2 {
}
