// Stand-in for okio.BufferedSource (the name k9.h_2 the restored code uses).
package k9;

public interface h_2 extends f0_2 {
    // getBuffer()
    f_2 c();

    // request(byteCount)
    boolean m(long byteCount);

    // readByteArray()
    byte[] q();

    // inputStream()
    java.io.InputStream P();
}
