package sqlite

typealias SupportSQLiteProgram = androidx.sqlite.db.SupportSQLiteProgram

/** A query: its SQL, and how its arguments are bound to a statement. */
interface SupportSQLiteQuery {
    fun getSql(): String?

    fun bindTo(statement: SupportSQLiteProgram)
}
