/*
 * Builds nested ordered maps that describe a drawer command, with one Action.Open entry added per
 * call, and indexes Room migrations by start version and then by end version.
 */
package app.printer

import androidx.room.migration.Migration
import app.dispatch.ObjectHolder
import com.solsavan.core.utils.extensions.AppHelpers
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import java.util.TreeMap

class DrawerCommand {
    private val command: LinkedHashMap<Any, Any> = linkedMapOf(
        "category" to "Drawer",
        "contents" to ArrayList<Any?>()
    )

    fun actionOpen(parameter: ObjectHolder) {
        // The list is created with the map, so this cast holds, and entries are kept in the order
        // the calls were made.
        val contents = command["contents"] as MutableList<Any?>

        // Turns the channel into its label. A channel with no entry here gives null and throws on
        // the String cast.
        val channelName = mapOf(
            Channel.No1 to "No.1",
            Channel.No2 to "No.2"
        )[parameter.channel as Channel] as String

        contents.add(
            linkedMapOf(
                "method" to "Action.Open",
                "parameter" to linkedMapOf(
                    "channel" to channelName,
                    "on_time" to parameter.onTime
            ))
        )
    }

    fun getCommand(): LinkedHashMap<Any, Any> = command
}

class MigrationRegistry {
    // Start version -> (end version -> migration)
    val migrationsByStart: LinkedHashMap<Int, TreeMap<Int, Migration>> = LinkedHashMap()

    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            // getOrPut creates the inner TreeMap the first time a start version appears, and the
            // TreeMap keeps end versions sorted in ascending order.
            val targetMap = migrationsByStart.getOrPut(startVersion) { TreeMap() }
            // A second migration with the same start and end replaces the earlier one after a log
            // line. For example, registering two 3-to-4 migrations keeps only the last one.
            if (targetMap.containsKey(endVersion)) {
                AppHelpers.log("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
            }
            targetMap[endVersion] = migration
        }
    }
}
