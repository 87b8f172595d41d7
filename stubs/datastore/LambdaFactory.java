// Stand-in for DataStore's OkioReadScope (readData and its block) under the name datastore.LambdaFactory the restored frames name as their owner. The served DataStore does
// this work (SettingsDataStore hands it the real one), so these suspend bodies are not run here.
package datastore;

public class LambdaFactory {
    public Object invoke(Object value, q7.c_2 continuation) {
        throw new UnsupportedOperationException("LambdaFactory.invoke");
    }

    public Object process(Object value, q7.c_2 continuation) {
        throw new UnsupportedOperationException("LambdaFactory.process");
    }

}
