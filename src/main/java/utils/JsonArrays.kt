package utils

import org.json.JSONArray

/** Reads JSON arrays of strings. */
object JsonArrays {
    /** The array's items in order, each read as a string. */
    fun toStringList(array: JSONArray): List<String> = (0 until array.length()).map { array.getString(it) }
}
