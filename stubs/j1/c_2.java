// Stand-in for Compose's Offset (the name j1.c_2 the restored code uses): a the packed x/y value.
package j1;

public final class c_2 {
    public final long a;

    public c_2(long packedValue) {
        this.a = packedValue;
    }
}
