// Stand-in for Room 2.7's Transactor (the pooled connection a useConnection block gets; the name util.ConnectionState
// the restored code uses). The served Room 2.5 has no connection pool, so nothing implements it here.
package util;

public interface ConnectionState {
}
