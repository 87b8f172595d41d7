// Stand-in for com.google.gson.stream.JsonReader (the name b7.a_2 the restored code uses); its IOExceptions pass undeclared, as from Kotlin.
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
    public int W() {
        setStrictness(Strictness.values()[r - 1]);
        try {
            return peek().ordinal() + 1;
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void b() {
        try {
            beginArray();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void n() {
        try {
            endArray();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void f() {
        try {
            beginObject();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void p() {
        try {
            endObject();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public boolean u() {
        try {
            return hasNext();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public String M() {
        try {
            return nextName();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void d0() {
        try {
            skipValue();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    // close() as Kotlin callers see it: an IOException is rethrown undeclared.
    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
