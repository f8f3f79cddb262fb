package com.quasavel.scarrydoorsmodmcpe.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.r_2;
import androidx.room.p_2;
import androidx.room.t;
import androidx.room.y;

import com.quasavel.scarrydoorsmodmcpe.model.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.o;

import kotlinx.coroutines.f1;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.y0;

/**
 * Room data access for the tbl_ad table: reads every row as an AdModel and writes ad rows through
 * one insertion adapter bound to the same database.
 */
public final class AdDaoImpl implements ItemDao {
    public final p_2 database;

    public final AdInsertionAdapter insertionAdapter;

    public AdDaoImpl(p_2 roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new AdInsertionAdapter(roomDatabase);
    }

    @Override
    public final Object getAll(kotlin.coroutines.d_2<? super List<AdModel>> continuation) {
        try {
            // The query has no bind arguments, so the count passed is zero.
            final t query = t.i.a("SELECT * FROM tbl_ad", 0);
            CancellationSignal cancellationSignal = new CancellationSignal();
            Callable callable = new Callable() {
                @Override
                public final List call() throws Exception {
                    // The cursor and the query are both released in the finally block below, even
                    // if reading a column throws.
                    Cursor cursor = androidx.room.util.a_2.b(database, query);
                    ArrayList list;
                    try {
                        // Column indexes are looked up by name once, before the loop, so the query
                        // result need not follow a fixed column order; a missing column throws
                        // here.
                        int columnIndexOrThrow = r_2.v(cursor, "id");
                        int columnIndexOrThrow2 = r_2.v(cursor, "app_open");
                        int columnIndexOrThrow3 = r_2.v(cursor, "banner");
                        int columnIndexOrThrow4 = r_2.v(cursor, "native");
                        int columnIndexOrThrow5 = r_2.v(cursor, "interstitial");
                        int columnIndexOrThrow6 = r_2.v(cursor, "rewarded");
                        int columnIndexOrThrow7 = r_2.v(cursor, "name");
                        // The list is presized to the row count; with an empty table the result is
                        // an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(columnIndexOrThrow);
                            // Each text column is checked for SQL NULL first so a null value
                            // reaches AdModel as null rather than going through getString.
                            String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                            String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                            String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                            String string4 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                            String string5 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                            String string6 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                            list.add(new AdModel(id, string, string2, string3, string4, string5, string6));
                        }
                    } finally {
                        cursor.close();
                        query.g();
                    }
                    return list;
                }
            };
            Object result;
            // When this thread already holds an open transaction, the query runs inline so it sees
            // that transaction's uncommitted writes.
            if (database.q() && database.m()) {
                // Already inside an open transaction: run the query directly
                result = callable.call();
            } else {
                // A transaction element in the coroutine context supplies its own dispatcher;
                // without one, the database's default dispatcher is used.
                y transactionElement = continuation.getContext().get(y.c);
                kotlin.coroutines.e_2 dispatcher;
                if (transactionElement == null || (dispatcher = transactionElement.a) == null) {
                    dispatcher = androidx.appcompat.c_2.B0(database);
                }
                // The suspension is cancellable: cancelling the caller triggers the handler
                // attached below, which cancels both the signal and the launched job.
                k_2 cancellable = new k_2<>(com.google.android.material.shape.e_2.e0(continuation), 1);
                cancellable.u();
                f1 job = kotlinx.coroutines.f.g(y0.a, dispatcher, 0, new androidx.room.d_2((Callable) callable, cancellable, null), 2);
                cancellable.w(new androidx.room.c_2(cancellationSignal, job));
                result = cancellable.t();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object insertAll(final List<AdModel> list, kotlin.coroutines.d_2<? super o> continuation) {
        return r_2.u(database, new Callable() {
            @Override
            public final Object call() throws Exception {
                database.c();
                try {
                    insertionAdapter.e(list);
                    // The transaction is committed only if every insert succeeded; otherwise
                    // ending it in finally rolls it back.
                    database.s();
                    return o.a;
                } finally {
                    database.o();
                }
            }
        }, continuation);
    }

    // Rethrows checked exceptions from the query without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
