// Stand-in for kotlin.Triple (the name j7.k the restored code uses; the real class is final). d, e, f are first, second, third.
package j7;

import java.io.Serializable;
import java.util.Objects;

public final class k implements Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public k(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k)) {
            return false;
        }
        k that = (k) other;
        return Objects.equals(d, that.d) && Objects.equals(e, that.e) && Objects.equals(f, that.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, e, f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
