/*
 * No-argument action passing one legal document address to $urlOpener.a: caseIndex 0 gives the
 * terms address, and every other value the privacy address. Returns j7.m_2.a.
 */
package app.auth2;

import app.auth.session.z0_2;

public final class LegalLinkAction implements y7.a_2 {
    public final int caseIndex;
    public final z0_2 $urlOpener;

    public LegalLinkAction(z0_2 $urlOpener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$urlOpener = $urlOpener;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0:
                $urlOpener.a("https://vpn-app.example/terms");
                break;
            default:
                $urlOpener.a("https://vpn-app.example/privacy");
                break;
        }
        return j7.m_2.a;
    }
}
