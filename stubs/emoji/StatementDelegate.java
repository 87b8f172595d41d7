// Stand-in for Room's RoomOpenDelegate (the name emoji.StatementDelegate the restored code uses): told when a connection opens.
package emoji;

import app.sql.Database;

public class StatementDelegate {
    public void onOpen(Database connection) {
    }
}
