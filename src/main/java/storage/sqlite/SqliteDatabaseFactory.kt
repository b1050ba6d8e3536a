/*
 * Builds the result of e from a configuration, branching on the kind fixed at construction: kind 1
 * validates the configuration and returns a framework object passed through
 * io.sentry.android.sqlite.b.a, and any other kind delegates to OfflineDatabase.
 */
package storage.sqlite

import android.content.Context

import com.stripe.offlinemode.storage.OfflineDatabase

class SqliteDatabaseFactory(
    private val context: Context,
    private val kind: Int,
) : u2.d_2 {
    override fun e(configuration: u2.c_2): u2.e_2 {
        when (kind) {
            1 -> {
                val callback = configuration.c
                // Throws IllegalArgumentException if callback is null, before any object is built.
                require(
                    callback != null
                ) { "Must set a callback to create the configuration." }
                // Null and empty names both throw, so g_2 always receives a name.
                val databaseName: String? = configuration.b
                require(
                    !databaseName.isNullOrEmpty()
                ) { "Must set a non-null database name to a configuration that uses the no backup directory." }

                val frameworkSQLiteOpenHelper = androidx.sqlite.db.framework.g_2(
                    context,
                    databaseName,
                    callback,
                    true,
                    true
                )

                return io.sentry.android.sqlite.b.a(frameworkSQLiteOpenHelper)
            }
            else -> return OfflineDatabase.Companion.a(context, configuration)
        }
    }
}
