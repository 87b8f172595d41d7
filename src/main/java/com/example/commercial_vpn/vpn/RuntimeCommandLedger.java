package com.example.commercial_vpn.vpn;

import java.io.File;
import java.io.IOException;

/**
 * The runtime command ledger under the name the engines and receivers use: the same ledger as
 * CommandLedger, with the names its callers call it by.
 */
public final class RuntimeCommandLedger extends CommandLedger {
    public static final StorageDirectories Companion = DIRECTORY_SYNCER;

    public RuntimeCommandLedger(File directory, String baseName) {
        super(directory, baseName);
    }

    public boolean hasInactiveFault() {
        return isFaulted();
    }

    public void recoverInactiveFault(app.auth.BooleanSource inactivity) throws IOException {
        recoverInactive(inactivity);
    }

    /** The same, as BoundaryAction calls it: its inactivity check is BoundaryActions kind 9. */
    public void recoverInactiveFault(functions.Supplier inactivity) throws IOException {
        recoverInactive(inactivity::compute);
    }

    /** Recovery under the name BoundaryActions calls, with its inactivity check as a Supplier. */
    public void recoverInactiveLedger(functions.Supplier inactivity) throws IOException {
        recoverInactive(inactivity::compute);
    }

    /** The accepted command's request: the one a stop targets when no service field names one. */
    public AcceptedCommand currentAcceptedCommand() throws IOException {
        return new AcceptedCommand(loadLedger().accepted.requestId);
    }

    public static final class AcceptedCommand {
        public final String activeRequestId;

        public AcceptedCommand(String activeRequestId) {
            this.activeRequestId = activeRequestId;
        }
    }

    public RuntimeCommand issueCommand(TunnelAction kind, String ticket) {
        return issue(kind, ticket);
    }

    public RuntimeCommand nextCommand(LedgerState state, TunnelAction kind, String ticket) throws IOException {
        return appendNext(state, kind, ticket);
    }

    public boolean isCurrentCommand(RuntimeCommand command) {
        return isCurrent(command);
    }

    // AwgStopCoroutine2's commandGate: the stop goes out only while it is still the issued command.
    public boolean tryAccept(RuntimeCommand command) {
        return isCurrent(command);
    }

    public SessionOutcome acceptCommand(RuntimeCommand command) {
        return accept(command);
    }

    public boolean runIfTicketCurrent(long sequence, String ticket, y7.Supplier action) throws IOException {
        return runIfStartOwned(sequence, ticket, action);
    }

    // VpnUiBlock kind 0 (the status receiver's block): the action runs only while the issued
    // command is the START with this sequence and ticket.
    public boolean runIfStarting(long sequence, String ticket, y7.a_2 action) throws IOException {
        return runIfStartOwned(sequence, ticket, action::a);
    }

    public static void requireTicket(String ticket, boolean startNotification) {
        validateCommandFields(ticket, startNotification);
    }
}
