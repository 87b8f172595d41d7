// Stand-in for Compose's TextLayoutInput (TextLayoutResult.layoutInput, read by the Kotlin files as field a): its text, field a.
package l2;

public class TextLayoutInput {
    public f_2 a = new f_2();
}
