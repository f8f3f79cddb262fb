/*
 * Writes AdModel objects into tbl_ad with a single insert-or-replace statement. The statement text
 * comes from createQuery, and bind fills in its seven parameters for each model. A row whose key
 * already exists is overwritten, not rejected.
 */
package com.quasavel.scarrydoorsmodmcpe.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quasavel.scarrydoorsmodmcpe.model.AdModel;

public final class AdInsertionAdapter extends EntityInsertionAdapter<AdModel> {
    public AdInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AdModel adModel) {
        // The id is bound as a long. The SQL wraps it in nullif(?, 0), so an id of 0 is written as
        // NULL, and any other id, such as 5, is stored as 5.
        statement.bindLong(1, (long) adModel.getId());
        // Null text fields are bound as SQL NULL; parameter positions 2 to 7 must match the column
        // list in createQuery().
        if (adModel.getAppOpen() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, adModel.getAppOpen());
        }
        if (adModel.getBanner() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, adModel.getBanner());
        }
        if (adModel.getNativeAd() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, adModel.getNativeAd());
        }
        if (adModel.getInterstitial() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, adModel.getInterstitial());
        }
        if (adModel.getRewarded() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, adModel.getRewarded());
        }
        if (adModel.getName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, adModel.getName());
        }
    }

    @Override
    public final String createQuery() {
        // Column order here fixes parameter positions: id is 1, app_open 2, banner 3, native 4,
        // interstitial 5, rewarded 6, name 7.
        return "INSERT OR REPLACE INTO `tbl_ad` (`id`,`app_open`,`banner`,`native`,`interstitial`,`rewarded`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
