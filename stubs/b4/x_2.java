// Stand-in for emoji2's FontRequestEmojiCompatConfig (the name b4.x_2 the restored code uses).
package b4;

public class x_2 {
    public final w_2 loader;

    public x_2(w_2 loader) {
        this.loader = loader;
    }
}
