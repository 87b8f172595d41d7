// Stand-in for Compose's FontWeight under the readable name app.tasks2.FontWeight (the same class as q2.s_2).
package app.tasks2;

public class FontWeight extends q2.s_2 {
    public static final q2.s_2 SemiBold = q2.s_2.i;

    public FontWeight(int weight) {
        super(weight);
    }
}
