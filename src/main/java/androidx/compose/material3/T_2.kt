package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.reflect.Method

/** The app's icon call: material3 Icon for a vector, tinted with a packed colour, as composed code passes it. */
object T_2 {
    private var vectorIcon: Method? = null

    @JvmStatic
    fun b(
        imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        val icon = vectorIcon ?: h1_2.find(Class.forName("androidx.compose.material3.IconKt"), "Icon", ImageVector::class.java, 7).also { vectorIcon = it }
        h1_2.call(icon, imageVector, contentDescription, modifier, tint, composer, changed, defaults)
    }

    /** The same call with the tint as a Color. */
    @JvmStatic
    fun b(
        imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer?, changed: Int, defaults: Int,
    ) = b(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
