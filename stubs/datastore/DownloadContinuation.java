// Stand-in for DataStore's OkioWriteScope (writeData) under the name datastore.DownloadContinuation the restored frames name as their owner. The served DataStore does
// this work (SettingsDataStore hands it the real one), so these suspend bodies are not run here.
package datastore;

public class DownloadContinuation {
    public Object process(Object value, q7.c_2 continuation) {
        throw new UnsupportedOperationException("DownloadContinuation.process");
    }

}
