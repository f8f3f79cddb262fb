/*
 * Maps the tbl_ad table to and from AdModel objects through Room, and both methods return through
 * a Kotlin Continuation by handing a Callable to CoroutinesRoom.execute. getAll builds one
 * parameterless query, a cancellation signal and a Callable. The Callable walks the cursor and
 * builds one AdModel per row. insertAll runs the shared insertion adapter inside an explicit
 * transaction. The database and adapter are set once in the constructor and used by both calls, so
 * one AdDaoImpl can serve many calls.
 */
package com.quasavel.scarrydoorsmodmcpe.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quasavel.scarrydoorsmodmcpe.model.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdDaoImpl implements ItemDao {
    /**
     * Room database that runs every query and transaction in this DAO.
     */
    public final RoomDatabase database;

    /**
     * Built once against the same database, and reused by every insertAll call.
     */
    public final AdInsertionAdapter insertionAdapter;

    public AdDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new AdInsertionAdapter(roomDatabase);
    }

    @Override
    public final Object getAll(Continuation<? super List<AdModel>> continuation) {
        try {
            // Zero bound arguments; the query object comes from Room's pool and is handed back in
            // the finally block below.
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_ad", 0);
            CancellationSignal cancellationSignal = new CancellationSignal();
            Callable callable = new Callable() {
                @Override
                public final List call() throws Exception {
                    // The signal lets a cancelled coroutine stop the query while the cursor is
                    // being read.
                    Cursor cursor = DBUtil.query(database, query, false, cancellationSignal);
                    ArrayList list;
                    try {
                        // Column positions are looked up once, by name, before the loop; a missing
                        // column throws here instead of returning partly built models.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "app_open");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "native");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "interstitial");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "rewarded");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        // Sized to the row count so the list does not regrow; an empty table
                        // yields an empty list, not null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // id is read without a null check, so a NULL id comes back as 0.
                            int id = cursor.getInt(columnIndexOrThrow);
                            // Each text column keeps SQL NULL as Java null instead of an empty
                            // string.
                            String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                            String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                            String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                            String string4 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                            String string5 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                            String string6 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                            // Argument order must match the AdModel constructor: id, app_open,
                            // banner, native, interstitial, rewarded, name.
                            list.add(new AdModel(id, string, string2, string3, string4, string5, string6));
                        }
                    } finally {
                        // Closing and releasing run even when mapping throws; after release the
                        // query belongs to the pool again and must not be touched.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            };
            // Room runs the query on its executor, or inline when this thread already holds an
            // open transaction; cancelling the caller cancels the signal.
            return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, checked or not, since the method signature declares
            // no exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object insertAll(final List<AdModel> list, Continuation<? super Unit> continuation) {
        // true asks Room to treat this as a transaction-bound write.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // All rows go in one transaction: if insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back every row of the list, not just the
                // failing one.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // Rethrows checked exceptions from the query without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is and this
        // line never returns.
        throw (T) thrown;
    }
}
