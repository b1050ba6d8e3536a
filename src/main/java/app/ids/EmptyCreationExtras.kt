package app.ids

import androidx.lifecycle.viewmodel.CreationExtras

/** Creation extras that hold nothing, for an owner that has no default extras. */
object EmptyCreationExtras {
    @JvmStatic
    val instance: CreationExtras = CreationExtras.Empty
}
