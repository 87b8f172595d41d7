/*
 * IllegalStateException for route catalog problems, with the message built from a kind code, a
 * lookup result or given text.
 */
package app.auth;

import java.util.Locale;

import provisioning.RouteLookupResult;

public final class RouteCatalogException extends IllegalStateException {
    public RouteCatalogException(int kind) {
        // Kind 3 reports that the catalog changed before the local commit; any other kind reports
        // a superseded commit.
        super(kind != 3
                ? "Provisioned route catalog commit was superseded"
                : "Provisioned route catalog changed before local commit");
    }

    public RouteCatalogException(RouteLookupResult result) {
        // The lookup result's enum name is lowercased with Locale.ROOT, so the message does not
        // vary with the device locale.
        super("Offline provisioning profile unavailable: ".concat(result.name().toLowerCase(Locale.ROOT)));
    }

    public RouteCatalogException(String message) {
        super(message);
    }
}
