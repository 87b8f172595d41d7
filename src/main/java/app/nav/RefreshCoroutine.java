/*
 * Two-argument task object that calls deps.settings.onRefresh once it runs. Kinds 0 and 1 behave
 * the same and differ only in which NavActionFunction branch creates them.
 */
package app.nav;

import app.account.w_2;

import o7.c_2;

import q7.i_2;

import y7.e_2;

public final class RefreshCoroutine extends i_2 implements e_2 {

    public final int kind;
    public final AppNavDeps deps;

    public RefreshCoroutine(AppNavDeps deps, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.deps = deps;
    }

    /**
     * Builds a fresh instance bound to completion with the same deps; kind 0 stays 0, and any
     * other kind becomes 1.
     */
    @Override
    public final c_2 q(Object value, c_2 completion) {
        switch (this.kind) {
            case 0:
                return new RefreshCoroutine(
                    this.deps,
                    completion,
                    0
                );
            default:
                return new RefreshCoroutine(
                    this.deps,
                    completion,
                    1
                );
        }
    }

    /**
     * Runs s on a new instance built by q, passing j7.m_2.a, so the receiver itself is not the
     * instance that executes.
     */
    @Override
    public final Object h(
        Object coroutineScope,
        Object continuation
    ) {
        Object p1 = coroutineScope;
        c_2 p2 = (c_2) continuation;
        return (
            (RefreshCoroutine) q(
                p1,
                p2
            )
        ).s(
            j7.m_2.a
        );
    }

    /**
     * Both branches pass the incoming value to w_2.P before calling onRefresh and return j7.m_2.a.
     */
    @Override
    public final Object s(Object value) {
        switch (this.kind) {
            case 0:
                w_2.P(value);
                this.deps.settings.onRefresh.a();
                return j7.m_2.a;
            default:
                w_2.P(value);
                this.deps.settings.onRefresh.a();
                return j7.m_2.a;
        }
    }
}
