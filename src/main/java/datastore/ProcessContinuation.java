/*
 * Saved state for LambdaFactory.process: s stores the incoming result in value, sets label's top
 * bit and calls process again with a null first argument, passing itself.
 */
package datastore;

import k9.w_2;

public final class ProcessContinuation extends q7.c_2 {
    public Object data;
    public w_2 file;
    public int label;
    public LambdaFactory owner;
    public Object payload;
    public Object value;
    public final LambdaFactory handler;

    public ProcessContinuation(LambdaFactory handler, q7.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.handler.process(null, this);
    }
}
