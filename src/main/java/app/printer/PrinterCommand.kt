/*
 * Builds a printer command as an ordered map whose contents list gains one method-and-parameter
 * entry per call, so the entries keep the order of the calls.
 */
package app.printer

import com.starmicronics.stario10.starxpandcommand.printer.Alignment

class PrinterCommand {
    val command: LinkedHashMap<Any, Any> = linkedMapOf(
        "category" to "Printer",
        "contents" to ArrayList<Any?>()
    )

    fun setAlignment(position: Alignment) {
        val contents = command["contents"] as MutableList<Any?>

        // An alignment with no entry in this map gives null and throws on the String cast.
        val alignmentName = mapOf(
            Alignment.Left to "Left",
            Alignment.Center to "Center",
            Alignment.Right to "Right"
        )[position] as String

        contents.add(
            linkedMapOf(
                "method" to "Style.Alignment",
                "parameter" to linkedMapOf(
                    "position" to alignmentName
        )))
    }

    fun setBold(bold: Boolean) {
        val contents = command["contents"] as MutableList<Any?>
        contents.add(
            linkedMapOf(
                "method" to "Style.Bold",
                "parameter" to linkedMapOf(
                    "enable" to bold
        )))
    }

    fun addText(content: String) {
        val contents = command["contents"] as MutableList<Any?>

        // Escape backslashes, line breaks, quotes and tabs
        var buffer = content
        // Backslashes are doubled first, so the backslashes added by the later escapes are not
        // doubled again.
        buffer = buffer.replace("\\", "\\\\")
        // The two-character break is replaced before the lone ones, so a\r\nb becomes a, a
        // backslash, n and then b, with one escape rather than two.
        for (lineBreak in arrayOf("\r\n", "\n", "\r")) {
            buffer = buffer.replace(lineBreak, "\\n")
        }
        buffer = buffer.replace("\"", "\\\"").replace("\t", "\\t")

        contents.add(
            linkedMapOf(
                "method" to "Action.Print.Text",
                "parameter" to linkedMapOf(
                    "content" to buffer
        )))
    }
}
