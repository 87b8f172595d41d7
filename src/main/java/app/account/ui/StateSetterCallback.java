/*
 * Turns a one-argument y7.c_2 callback into a write of that argument into one s0_2 holder. kind
 * only picks the cast: 0 expects a ManagedDevice, and any other value expects a String.
 */
package app.account.ui;

import com.example.commercial_vpn.auth.ManagedDevice;

import r0.s0_2;

// Stores the received value in the given state.
public final class StateSetterCallback implements y7.c_2
{

    public final int kind;
    public final s0_2 state;

    public StateSetterCallback(s0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object o) {
        // A wrong argument type fails the cast with ClassCastException before the state is
        // touched. Null passes the cast and is stored as is.
        switch (kind) {
            case 0:
                {
                    ManagedDevice device = (ManagedDevice) o;
                    state.setValue(device);
                    break;
                }
            case 1:
                {
                    String s = (String) o;
                    state.setValue(s);
                    break;
                }
            default:
                {
                    String s = (String) o;
                    state.setValue(s);
                    break;
                }
        }
        return j7.m_2.a;
    }

}
