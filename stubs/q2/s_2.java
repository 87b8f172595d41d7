// Stand-in for Compose's FontWeight (the name q2.s_2 the restored code uses): a weight; h Normal, i SemiBold, j Bold (only what is drawn differs).
package q2;

public class s_2 {
    public static final s_2 h = new s_2(400);
    public static final s_2 i = new s_2(600);
    public static final s_2 j = new s_2(700);

    public final int weight;

    public s_2(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
