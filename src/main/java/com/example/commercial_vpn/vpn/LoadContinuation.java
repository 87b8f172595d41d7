/*
 * Resumable frame for a6.w_2: s stores the resumed value, sets the top bit of label, and returns
 * mapper.l(null, this) as is, without wrapping.
 */
package com.example.commercial_vpn.vpn;

public final class LoadContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final a6.w_2 mapper;

    public LoadContinuation(a6.w_2 mapper, o7.c_2 continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.mapper.l(null, this);
    }
}
