// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (the name z7.BooleanRef the restored code uses; callers hand it on
// as an internal.StateLock and a z7.q_2). Callers write element; Java can't make it the same field as d or flag.
package z7;

public class BooleanRef extends internal.StateLock {
    public boolean element;
}
