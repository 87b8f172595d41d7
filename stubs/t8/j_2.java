// Stand-in for okhttp3.Dns (the name t8.j_2 the restored code uses): is a real Dns; a = lookup.
package t8;

public interface j_2 extends okhttp3.Dns {
    java.util.List a(String hostname);

    @Override
    @SuppressWarnings("unchecked")
    default java.util.List<java.net.InetAddress> lookup(String hostname) {
        return a(hostname);
    }
}
