package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

/** Binds a query's arguments to a statement, 1-based in order. */
object QueryArgs {
    fun bind(statement: SupportSQLiteProgram, args: Array<Any?>?) = SimpleSQLiteQuery.bind(statement, args)
}
