// Stand-in for androidx.datastore.core.DataStore (the name w3.e_2 the restored code uses; q() = getData()). It is the
// real interface, so Kotlin files read `.data` and real code can call updateData.
package w3;

public interface e_2<T> extends androidx.datastore.core.DataStore<T> {
    default m8.i_2 q() {
        return m8.i_2.of(getData());
    }
}
