package start

import com.starmicronics.stario10.starxpandcommand.StarXpandCommandParser
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for the printer SDK's native StarXpand command parser (libStarXpandCommandParser, which no registry
 * serves and Robolectric can't load): turns the StarXpand JSON document the receipt builder writes into StarPRNT
 * bytes, the emulation of the stand-in printer (stubs/starmicronics/stubs/printer). Only the commands the app
 * builds; others fail as the native parser does on a bad document. Registered in robolectric.properties.
 */
@Implements(StarXpandCommandParser::class, isInAndroidSdk = false)
class ShadowStarXpandCommandParser {
    @RealObject
    private lateinit var parser: StarXpandCommandParser

    @Implementation
    fun parse(command: String): List<Byte> {
        require(parser.emulationName == "StarPRNT") { "Not supported emulation: ${parser.emulationName}" }
        val out = ByteArrayOutputStream()
        fun put(vararg bytes: Int) = bytes.forEach { out.write(it) }
        fun walk(node: Any?) {
            if (node is JSONArray) for (i in 0 until node.length()) walk(node.get(i))
            if (node !is JSONObject) return
            if (!node.has("method")) return walk(node.opt("contents"))
            val p = node.optJSONObject("parameter") ?: JSONObject()
            when (val method = node.getString("method")) {
                "Style.InternationalCharacter" -> put(ESC, 'R'.code, CHARACTER_SETS.indexOf(p.getString("type")).also { require(it >= 0) })
                "Style.CharacterSpace" -> put(ESC, ' '.code, p.getDouble("width").toInt())
                "Style.Alignment" -> put(ESC, GS, 'a'.code, listOf("Left", "Center", "Right").indexOf(p.getString("position")))
                "Style.Bold" -> put(ESC, if (p.getBoolean("enable")) 'E'.code else 'F'.code)
                "Action.Print.Text" -> out.write(p.getString("content").toByteArray(Charsets.ISO_8859_1))
                "Action.Feed.Line" -> put(ESC, 'a'.code, p.getInt("lines"))
                "Action.Cut" -> put(ESC, 'd'.code, listOf("FullDirect", "PartialDirect", "Full", "Partial").indexOf(p.getString("type")))
                "Action.Open" -> put(if (p.getString("channel") == "No.1") 0x07 else 0x1A)
                else -> throw IllegalArgumentException("Invalid command: $method")
            }
        }
        walk(JSONObject(command))
        return out.toByteArray().toList()
    }

    private companion object {
        const val ESC = 0x1B
        const val GS = 0x1D
        val CHARACTER_SETS = listOf("Usa", "France", "Germany", "UK", "Denmark", "Sweden", "Italy", "Spain", "Japan", "Norway",
            "Denmark2", "Spain2", "LatinAmerica", "Korea", "Ireland", "Slovenia", "Croatia", "China", "Vietnam", "Arabic", "Legal")
    }
}
