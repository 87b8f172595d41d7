// Stand-in for DataStore's OkioStorageConnection's canonical path holder (the name w3.d0_2 the restored code uses).
package w3;

public class d0_2 {
    public final String path;

    public d0_2(String path) {
        this.path = path;
    }
}
