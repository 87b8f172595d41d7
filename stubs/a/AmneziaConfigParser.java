// Stand-in for the composable UiLambda case 27 shows under the name a.AmneziaConfigParser (render(changed, composer)): no file shows what it draws, so it adds nothing to the tree.
package a;

public final class AmneziaConfigParser {
    private AmneziaConfigParser() {
    }

    public static void render(int changed, r0.o_2 composer) {
    }
}
