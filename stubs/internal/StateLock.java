// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (the name internal.StateLock the restored code uses; callers hand it on as a z7.q_2).
// Callers write flag for element; Java can't make it the same field as z7.q_2's d.
package internal;

public class StateLock extends z7.q_2 {
    public boolean flag;
}
