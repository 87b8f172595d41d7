// Stand-in for Compose's MutableState under the readable name state.MutableLiveData: an r0.a1_2.
package state;

public class MutableLiveData extends r0.a1_2<Object> {
    public MutableLiveData(Object value) {
        super(value);
    }
}
