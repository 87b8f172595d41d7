package com.example.commercial_vpn.vpn;

/**
 * The kind of a runtime command in the ledger. The ledger file stores the name, and parseCommand
 * reads it back with valueOf.
 */
public enum CommandType {
    START,
    STOP
}
