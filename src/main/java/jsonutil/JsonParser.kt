package jsonutil

import org.jose4j.json.JsonUtil

/** Parses JSON text into its map of members. */
object JsonParser {
    fun parseJson(json: String): MutableMap<String, Any?> = JsonUtil.parseJson(json)
}
