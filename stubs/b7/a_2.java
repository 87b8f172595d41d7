// Stand-in for com.google.gson.stream.JsonReader (the name b7.a_2 the restored code uses).
package b7;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    // The strictness as the restored code writes it: LENIENT 1, LEGACY_STRICT 2, STRICT 3.
    public int r = 2;

    public a_2(Reader in) {
        super(in);
    }

    // peek(), as the token's ordinal + 1 (END_DOCUMENT is 10).
    public int W() throws IOException {
        setStrictness(Strictness.values()[r - 1]);
        return peek().ordinal() + 1;
    }

    public void b() throws IOException {
        beginArray();
    }

    public void n() throws IOException {
        endArray();
    }

    public void f() throws IOException {
        beginObject();
    }

    public void p() throws IOException {
        endObject();
    }

    public boolean u() throws IOException {
        return hasNext();
    }

    public String M() throws IOException {
        return nextName();
    }

    public void d0() throws IOException {
        skipValue();
    }
}
