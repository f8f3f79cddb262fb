package com.quasavel.scarrydoorsmodmcpe.database;

import androidx.room.g_2;
import androidx.room.p_2;
import androidx.sqlite.db.f;

import com.quasavel.scarrydoorsmodmcpe.model.AdModel;

/**
 * Binds AdModel fields to the INSERT OR REPLACE statement, in the same order as the column list in
 * the SQL.
 */
public final class AdInsertionAdapter extends g_2 {
    public AdInsertionAdapter(p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(f statement, Object entity) {
        AdModel adModel = (AdModel) entity;
        // Parameter 1 goes through nullif(?, 0), so an id of 0 is stored as NULL and the table
        // assigns the key itself.
        statement.M(1, (long) adModel.id);
        // Null text fields are bound as SQL NULL; parameter positions 2 to 7 must match the column
        // list in b().
        if (adModel.appOpen == null) {
            statement.j0(2);
        } else {
            statement.s(2, adModel.appOpen);
        }
        if (adModel.banner == null) {
            statement.j0(3);
        } else {
            statement.s(3, adModel.banner);
        }
        if (adModel.nativeAd == null) {
            statement.j0(4);
        } else {
            statement.s(4, adModel.nativeAd);
        }
        if (adModel.interstitial == null) {
            statement.j0(5);
        } else {
            statement.s(5, adModel.interstitial);
        }
        if (adModel.rewarded == null) {
            statement.j0(6);
        } else {
            statement.s(6, adModel.rewarded);
        }
        if (adModel.name == null) {
            statement.j0(7);
        } else {
            statement.s(7, adModel.name);
        }
    }

    @Override
    public final String b() {
        // OR REPLACE means a row whose id already exists overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tbl_ad` (`id`,`app_open`,`banner`,`native`,`interstitial`,`rewarded`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
