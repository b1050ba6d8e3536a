package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a query on a Room database. */
object DbQueries {
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = db.query(query)
}
