// Stand-in for Compose material's ripple node base (the name n0.a_2 the restored code uses). Inert.
package n0;

public class a_2 {
}
