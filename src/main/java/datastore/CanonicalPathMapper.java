/*
 * Shared two-argument function that ignores the file system argument and returns a d0_2 built from
 * the path text after passing it through m5.f_2.n.
 */
package datastore;

import k9.m_2;
import k9.w_2;

import w3.d0_2;

import z7.k;

public final class CanonicalPathMapper extends k implements y7.e_2 {
    public static final CanonicalPathMapper INSTANCE = new CanonicalPathMapper(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        w_2 file = (w_2) obj;
        m_2 fileSystem = (m_2) obj2;
        w_2 clean = m5.f_2.n(file.d.p(), true);
        return new d0_2(clean.d.p());
    }

    public CanonicalPathMapper(int arity) {
        super(arity);
    }
}
