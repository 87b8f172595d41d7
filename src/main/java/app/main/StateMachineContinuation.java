/*
 * Stores the resumption of a ServerFlowMapper.emit call, in the same shape as ResumeContinuation.
 * On resume, s stores the value, sets resultLabel's sign bit and re-enters emit with itself.
 */
package app.main;

import app.auth.ServerFlowMapper;

public final class StateMachineContinuation extends q7.c_2 {
    public Object result;
    public final ServerFlowMapper repository;
    public int resultLabel;

    public StateMachineContinuation(ServerFlowMapper serverFlowMapper, o7.c_2 continuation) {
        super(continuation);
        this.repository = serverFlowMapper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
