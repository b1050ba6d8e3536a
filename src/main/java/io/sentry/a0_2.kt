package io.sentry

import app.holder.ValueHolder

/**
 * Writes any value as JSON: maps as objects, booleans and numbers as such, null as null, and
 * everything else as its string. Objects nested deeper than [maxDepth] are written as strings.
 */
class a0_2(private val maxDepth: Int) {
    private var depth = 0

    fun a(writer: ValueHolder, logger: ILogger, value: Any?) {
        when {
            value == null -> writer.writeNullableBoolean(null)
            value is Boolean -> writer.writeBoolean(value)
            value is Number -> writer.writeNumber(value)
            value is Map<*, *> && depth < maxDepth -> {
                depth++
                writer.beginObject()
                for ((key, item) in value) {
                    writer.writeName(key.toString())
                    a(writer, logger, item)
                }
                writer.endObject()
                depth--
            }
            else -> {
                if (value is Map<*, *>) logger.log(SentryLevel.ERROR, "Max depth exceeded. Calling toString() on object.")
                writer.writeString(value.toString())
            }
        }
    }
}
