// Stand-in for a boxed kotlin.time.Duration (the name i8.a_2 the restored code uses).
package i8;

public final class a_2 implements Comparable<a_2> {
    public final kotlin.time.Duration value;

    public a_2(kotlin.time.Duration value) {
        this.value = value;
    }

    @Override
    public int compareTo(a_2 other) {
        return ((Comparable) value).compareTo(other.value);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
