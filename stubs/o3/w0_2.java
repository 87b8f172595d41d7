// Stand-in for the interface the restored code calls o3.w0_2, the supertype of VpnUtils (androidx.core's TypefaceCompatBaseImpl merged with two no-argument callbacks, b and c).
package o3;

public interface w0_2 {
    void b();

    void c();
}
