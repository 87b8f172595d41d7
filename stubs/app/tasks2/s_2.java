// Stand-in for Compose's FontWeight under the name app.tasks2.s_2 (the same class as q2.s_2: i SemiBold, j Bold).
package app.tasks2;

public class s_2 extends q2.s_2 {
    public static final s_2 i = new s_2(600);
    public static final s_2 j = new s_2(700);

    public s_2(int weight) {
        super(weight);
    }
}
