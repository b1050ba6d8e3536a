/*
 * Fetches an existing ViewModel from an owner's ViewModelStore, or creates one there, by building
 * a ViewModelProvider and asking it for the class. resolve chooses factory and extras in a fixed
 * order; the composable entry points only adapt the class type and forward to it.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.closeable.DefaultFactory
import app.ids.EmptyCreationExtras
import kotlin.reflect.KClass

/**
 * Resolves a [ViewModel] from a [ViewModelStoreOwner].
 *
 * The given factory is used when present, otherwise the owner's default factory and extras.
 * If a `key` is provided, the [ViewModel] is looked up under that key.
 */
object ViewModelResolver {

    @JvmStatic
    fun resolve(
        owner: ViewModelStoreOwner,
        modelClass: KClass<out ViewModel>,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): ViewModel {
        // An explicit factory wins even when the owner also has a default one, and it gets the
        // caller's extras.
        val provider = when {
            factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
            // Uses the owner's factory but still the caller's extras, not
            // defaultViewModelCreationExtras.
            owner is HasDefaultViewModelProviderFactory -> {
                ViewModelProvider(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    extras
                )
            }
            else -> {
                // Reached only with no factory and no default owner factory, so
                // DefaultFactory.instance and EmptyCreationExtras.instance are used.
                val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultFactory.instance
                }
                val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyCreationExtras.instance
                }
                ViewModelProvider(owner.viewModelStore, defaultFactory, defaultExtras)
            }
        }

        // Same key returns the stored instance; distinct keys keep separate instances of one
        // class.
        return if (key != null) {
            provider.get(key, modelClass)
        } else {
            provider.get(modelClass)
        }
    }

    /**
     * Converts the Java Class with .kotlin; note owner comes second here.
     */
    @JvmStatic
    @Composable
    fun resolveCompose(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): ViewModel {
        return resolve(owner, modelClass.kotlin, key, factory, extras)
    }

    /**
     * Passes the KClass straight through to resolve.
     */
    @JvmStatic
    @Composable
    fun resolveComposeKotlin(
        modelClass: KClass<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): ViewModel {
        return resolve(owner, modelClass, key, factory, extras)
    }
}
