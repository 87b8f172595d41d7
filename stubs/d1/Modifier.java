// Stand-in for Compose's Modifier (the readable name d1.Modifier the restored code uses).
package d1;

public interface Modifier {
    /** then: this modifier followed by other. */
    default Modifier then(Modifier other) {
        return q_2.of(this).g(other);
    }
}
