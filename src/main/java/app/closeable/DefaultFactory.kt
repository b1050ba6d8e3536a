package app.closeable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory used for an owner that has no default factory of its own: it builds a [ViewModel]
 * through the class's no-argument constructor.
 */
class DefaultFactory private constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()

    companion object {
        @JvmStatic
        val instance = DefaultFactory()
    }
}
