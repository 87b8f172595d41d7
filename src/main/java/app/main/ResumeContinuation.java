/*
 * Stores the resumption of a ServerFlowMapper.emit call. s saves the incoming value in result,
 * sets the sign bit of resultLabel, then calls emit again with itself as the continuation.
 */
package app.main;

import app.auth.ServerFlowMapper;

public final class ResumeContinuation extends q7.c_2 {
    public Object result;
    public final ServerFlowMapper repository;
    public int resultLabel;

    public ResumeContinuation(ServerFlowMapper serverFlowMapper, o7.c_2 continuation) {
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
