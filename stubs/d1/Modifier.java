// Stand-in for Compose's Modifier (the readable name d1.Modifier the restored code uses).
package d1;

public interface Modifier {
}
