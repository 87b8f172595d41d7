package provisioning;

/**
 * The account's permission for one connect attempt. The connection controller keeps the lease it
 * connected under, and an attempt whose lease is no longer the kept one stops; its fields come in
 * with the code that reads them.
 */
public final class AccountLease {
}
