// Stand-in for DataStore's OkioStorageConnection (the file reads behind readScope) under the name datastore.FailureReason the restored frames name as their owner. The served DataStore does
// this work (SettingsDataStore hands it the real one), so these suspend bodies are not run here.
package datastore;

public class FailureReason {
    public static Object resume(FailureReason owner, q7.c_2 continuation) {
        throw new UnsupportedOperationException("FailureReason.resume");
    }
}
