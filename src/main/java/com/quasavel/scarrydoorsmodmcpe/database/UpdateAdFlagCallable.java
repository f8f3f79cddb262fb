package com.quasavel.scarrydoorsmodmcpe.database;

import androidx.sqlite.db.f;

import java.util.concurrent.Callable;

import kotlin.o;

/**
 * Sets the unlocked flag to true for one resource id, inside its own transaction.
 */
public final class UpdateAdFlagCallable implements Callable {
    public final ResourceDaoImpl dao;
    public final boolean flag;
    public final int id;

    public UpdateAdFlagCallable(ResourceDaoImpl resourceDaoImpl, int resourceId) {
        dao = resourceDaoImpl;
        flag = true;
        id = resourceId;
    }

    @Override
    public final Object call() throws Exception {
        // The statement is borrowed from the shared update and handed back in finally so it can be
        // reused.
        f statement = dao.unlockedUpdate.a();
        statement.M(1, (long) (flag ? 1 : 0));
        statement.M(2, (long) id);
        dao.db.c();
        // Ending the transaction without a commit rolls the update back if executing it threw.
        try {
            statement.w();
            dao.db.s();
            return o.a;
        } finally {
            dao.db.o();
            dao.unlockedUpdate.c(statement);
        }
    }
}
