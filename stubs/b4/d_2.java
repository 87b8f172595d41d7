// Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 (the name b4.d_2 the restored code uses): reads signing certificates.
package b4;

public class d_2 extends m5.f_2 {
    public d_2(int kind) {
        super(kind);
    }
}
