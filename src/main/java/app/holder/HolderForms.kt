package app.holder

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import io.sentry.ISpan
import io.sentry.SpanStatus

/** The short names ValueHolder's query calls: b acquires a query of argCount arguments, a sets a span's status, d finishes it. */
fun RoomSQLiteQuery.Companion.b(argCount: Int, sql: String): RoomSQLiteQuery = acquire(sql, argCount)

fun ISpan.a(status: SpanStatus) = setStatus(status)

fun ISpan.d(status: SpanStatus) = finish(status)

/** Inserts a work tag (kind 6): tag, then work spec id. */
class EntityAdapter(db: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<Array<String?>>(db) {
    override fun createQuery() = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Array<String?>) {
        entity.forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 1) else statement.bindString(i + 1, v) }
    }
}

/** Deletes the tags of one work spec (kind 19). */
class StatementHolder(db: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(db) {
    override fun createQuery() = "DELETE FROM worktag WHERE work_spec_id=?"
}
