package com.example.commercial_vpn.vpn;

import kotlin.jvm.functions.Function1;

/** Hands a Kotlin function to a java.util.function.Function parameter (kind 0: a map's computeIfAbsent). */
public final class FunctionAdapter implements java.util.function.Function {
    public final Function1 function;
    public final int kind;

    public FunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p0) {
        return this.function.invoke(p0);
    }
}
