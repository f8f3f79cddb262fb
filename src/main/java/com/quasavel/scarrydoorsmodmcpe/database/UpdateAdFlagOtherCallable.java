/*
 * Sets a flag to 1 for one resource row through the DAO's pooled downloadedUpdate statement. The
 * flag is fixed to true by the constructor, and the id fills parameter 2. The write runs in its
 * own transaction, and the statement is released in the finally block so the next caller can reuse
 * it.
 */
package com.quasavel.scarrydoorsmodmcpe.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateAdFlagOtherCallable implements Callable {
    public final ResourceDaoImpl dao;
    public final boolean flag;
    public final int id;

    public UpdateAdFlagOtherCallable(ResourceDaoImpl resourceDaoImpl, int resourceId) {
        dao = resourceDaoImpl;
        // The constructor never takes a flag, so this is always true and binds as 1.
        flag = true;
        id = resourceId;
    }

    @Override
    public final Object call() throws Exception {
        // The statement is acquired and bound before the transaction begins.
        SupportSQLiteStatement statement = dao.downloadedUpdate.acquire();
        statement.bindLong(1, (long) (flag ? 1 : 0));
        statement.bindLong(2, (long) id);
        dao.db.beginTransaction();
        try {
            // The affected row count is not checked, so an id with no matching row still commits
            // without error.
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
            // The statement goes back to the pool after the transaction ends, on success or
            // failure.
            dao.downloadedUpdate.release(statement);
        }
    }
}
