// Stand-in for Compose's GraphicsLayer (the name n1.b_2 the restored code uses).
package n1;

public class b_2 {
}
