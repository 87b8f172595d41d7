// Stand-in for kotlin.Pair (the name j7.g the restored code uses; the real class is final). d is first, e is second.
package j7;

import java.io.Serializable;
import java.util.Objects;

public class g implements Serializable {
    public final Object d;
    public final Object e;

    public g(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && Objects.equals(d, ((g) other).d) && Objects.equals(e, ((g) other).e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
