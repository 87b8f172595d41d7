// Stand-in for Room 2.7's RawConnectionAccessor (the name util.IndexMap the restored code uses; getDatabase =
// getRawConnection): the SQLite connection behind a pooled one.
package util;

import app.sql.Database;

public interface IndexMap extends ConnectionState {
    Database getDatabase();
}
