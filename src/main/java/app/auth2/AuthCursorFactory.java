/*
 * Dispatches p on variant. Variant 0 casts target to LoginViewModel and renders
 * AuthScreens.passwordlessContent with embedded false unless the changed-bits check routes to
 * composer.R(). Any other variant treats the four arguments as the database, cursor driver, edit
 * table and query of a SQLiteDatabase cursor-factory call. In that case it wraps the query in
 * z4.h_2, passes the values recorded on holder.e to it by type, and returns a new SQLiteCursor.
 */
package app.auth2;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

/** @noinspection ALL*/
public final class AuthCursorFactory implements y7.g {

    /**
     * Selects the branch of p: 0 for the LoginViewModel body, any other value for the cursor path.
     * target must have the type that branch casts to, or p throws ClassCastException.
     */
    public final int variant;
    public final Object target;

    public AuthCursorFactory(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object p(Object first, Object second, Object third, Object fourth) {
        switch (variant) {
            case 0: {
                LoginViewModel viewModel = (LoginViewModel) this.target;
                y.w_2 scope = (y.w_2) first;
                ((Boolean) second).booleanValue();
                r0.o_2 composer = (r0.o_2) third;
                int changed = (Integer) fourth;
                scope.getClass();
                // 0x81 is 129, so the test matches the one in other bodies: changed 128 with
                // composer.D() true skips to composer.R().
                if ((changed & 0x81) == 128 && composer.D()) {
                    composer.R();
                } else {
                    AuthScreens.passwordlessContent(viewModel, false, composer, 0, 2);
                }
                return j7.m_2.a;
            }
            default: {
                o3.v_2 holder = (o3.v_2) this.target;
                SQLiteDatabase database = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;
                // Objects.requireNonNull makes a null query fail with NullPointerException before
                // any value is passed to program.
                y4.d_2 program = new z4.h_2(Objects.requireNonNull(query));
                s4.e_2 roomQuery = (s4.e_2) holder.e;
                // Only g's length bounds the loop. An entry of h, i, j or k is read at the same
                // index only when g selects that array there, so each of those arrays must reach
                // every index whose type points at it. A g of length 0 or 1 passes nothing.
                int length = roomQuery.g.length;
                // Bind every argument by its recorded type; index 0 is unused.
                for (int index = 1; index < length; index++) {
                    int type = roomQuery.g[index];
                    // Type codes pick the source array and the call: 1 passes h[index] to d, 2
                    // passes i[index] to o, 3 passes j[index] to D, and 4 passes k[index] to g.
                    // Type 5 calls a with the index alone, and any other code skips that index.
                    // Example: g = {0, 3, 1} sends j[1] through D at index 1 and h[2] through d at
                    // index 2.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        program.a(index);
                                    }
                                } else {
                                    byte[] blob = roomQuery.k[index];
                                    // getClass() throws NullPointerException when k[index] is
                                    // null, before g is called. The text case below does the same
                                    // for j[index].
                                    blob.getClass();
                                    program.g(index, blob);
                                }
                            } else {
                                String text = roomQuery.j[index];
                                text.getClass();
                                program.D(text, index);
                            }
                        } else {
                            program.o(roomQuery.i[index], index);
                        }
                    } else {
                        program.d(roomQuery.h[index], index);
                    }
                }
                // The cursor is built from the driver, editTable and query exactly as received by
                // p.
                return new SQLiteCursor(driver, editTable, query);
            }
        }
    }
}
