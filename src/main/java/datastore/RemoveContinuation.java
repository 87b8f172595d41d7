/*
 * Saved state for DownloadContinuation.process: s stores the incoming result, sets label's top bit
 * and calls process again with a null first argument, passing itself.
 */
package datastore;

import k9.s_2;
import k9.y_2;

public final class RemoveContinuation extends q7.c_2 {
    public s_2 first;
    public final DownloadContinuation handler;
    public Object result;
    public int label;
    public y_2 state;
    public s_2 second;

    public RemoveContinuation(DownloadContinuation handler, q7.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.process(null, this);
    }
}
