package com.example.commercial_vpn.vpn;

import app.auth2.EmailAuthUiState;

import o7.c_2;

import q7.i_2;

import y7.e_2;

/**
 * Launched effects of the sign-in form. Kind 1 runs when the keyboard shows or the stage changes:
 * while the keyboard is up, it asks the requester to bring the primary action into view.
 */
public final class ScrollEffect extends i_2 implements e_2 {
    public final int kind;
    public final boolean imeVisible;
    public final EmailAuthUiState state;
    public final b0.c_2 requester;

    public ScrollEffect(boolean imeVisible, EmailAuthUiState state, b0.c_2 requester, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.imeVisible = imeVisible;
        this.state = state;
        this.requester = requester;
    }

    @Override
    public final c_2 q(Object value, c_2 completion) {
        return new ScrollEffect(this.imeVisible, this.state, this.requester, completion, this.kind);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ScrollEffect) q(coroutineScope, (c_2) continuation)).s(j7.m_2.a);
    }

    @Override
    public final Object s(Object result) {
        app.account.w_2.P(result);
        if (this.imeVisible) {
            return this.requester.a(null, this);
        }
        return j7.m_2.a;
    }
}
