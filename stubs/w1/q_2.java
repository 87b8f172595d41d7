// Stand-in for Compose's PointerInputChange (the name w1.q_2 the restored code uses): c its position (a packed Offset; generated skeleton, inert).
package w1;

public class q_2 {
    public long c;
}
