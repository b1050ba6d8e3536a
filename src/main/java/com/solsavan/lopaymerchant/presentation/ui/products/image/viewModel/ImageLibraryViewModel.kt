/*
 * Loads a merchant's image library into an observable list and, when an image is tapped, fetches
 * the URL needed to edit it and publishes a navigation state. Each request emits a loading state
 * first. It then emits either a failure state carrying the use case error or a state with a fresh
 * BaseState. Every state helper starts from createInitialState, so all of them share the
 * companion's defaults.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.error.NoError
import app.imagelibrary.ActionDefault
import app.imagelibrary.DefaultValues
import app.imagelibrary.ImageClicked
import app.imagelibrary.ImageLibraryState
import app.imagelibrary.NavigateToEditImage
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.params.ImageLibraryParams
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.domain.domain.model.images.ImageLibraryListDomainModel
import com.domain.domain.model.images.ImageToProcessDomainModel
import com.domain.domain.useCase.GetImageLibraryUseCase
import com.domain.domain.useCase.GetImageToProcessUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ImageLibraryViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val getImageLibraryUseCase: GetImageLibraryUseCase,
    private val getImageToProcessUseCase: GetImageToProcessUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ImageLibraryState, ImageClicked>() {

    override fun initialState(): ImageLibraryState =
        createInitialState()

    /**
     * Built from a fresh initial state rather than currentState, so any navigation held in the
     * current state is not carried into the loading state.
     */
    override fun loadingState(): ImageLibraryState =
        createInitialState().copy(baseState = createInitialState().baseState.loading())

    override fun idleState(): ImageLibraryState =
        createInitialState().copy(baseState = BaseState(NoError, false, true))

    /** The current state, as the composed image pick builds the next one from it. */
    val baseState: ImageLibraryState get() = currentState

    /**
     * Observed by Compose; its contents are replaced only when a library load succeeds, so a
     * failed load keeps the images shown before.
     */
    val images = SnapshotStateList<ImageLibraryImageDomainModel>()
    /**
     * Read once when loadImages builds its params, so editing the query after a request starts
     * does not change that request.
     */
    val searchQuery = mutableStateOf("")

    val selectedFilter = mutableStateOf("")

    fun loadImages() {
        // Starting from the initial state resets navigation and values to their defaults while the
        // library loads.
        emitState(createInitialState().copy(baseState = createInitialState().baseState.loading()))
        val params = ImageLibraryParams.GetAllImageLibrary(
            merchantServices.getMerchantId(),
            searchQuery.value
        )
        // The launched coroutine belongs to viewModelScope; the injected dispatcher is not used on
        // this path.
        viewModelScope.launch {
            // On Left the current state keeps everything but gets a failure base state. On Right
            // the list is cleared and then refilled, so a reload replaces the images rather than
            // appending to them, and baseState is reset.
            getImageLibraryUseCase.invoke(
                params,
                DispatcherProvider
            ) { result ->
                emitState(
                    result.fold(
                        ifLeft = {
                            currentState.copy(baseState = createInitialState().baseState.failure(it.error))
                        },
                        ifRight = { libraryImages ->
                            images.clear()
                            images.addAll((libraryImages as ImageLibraryListDomainModel).images)
                            currentState.copy(baseState = BaseState())
                        }
                    )
                )
            }
        }
    }

    /** The library grid's tap. */
    fun openImage(image: ImageLibraryImageDomainModel) = onEvent(ImageClicked(image))

    /**
     * Fetches the image to process through its processingUrl. On success navigation becomes
     * NavigateToEditImage with the tapped image and the returned url; on failure only baseState
     * changes.
     */
    fun onEvent(event: ImageClicked) {
        val image = event.image
        // Unlike loadImages, this path goes through triggerActionWithLoading on the injected
        // dispatcher.
        triggerActionWithLoading(dispatcher) {
            getImageToProcessUseCase.invoke(
                ImageLibraryParams.GetImageToProcess(image.processingUrl),
                DispatcherProvider
            ) { result ->
                emitState(
                    result.fold(
                        ifLeft = {
                            currentState.copy(baseState = createInitialState().baseState.failure(it.error))
                        },
                        ifRight = {
                            currentState.copy(navigation = NavigateToEditImage(image, (it as ImageToProcessDomainModel).url), baseState = BaseState())
                        }
                    )
                )
            }
        }
    }

    companion object {
        /**
         * A new default state: the default values, the default action and a new BaseState.
         */
        fun createInitialState(): ImageLibraryState = ImageLibraryState(
            DefaultValues.INSTANCE,
            ActionDefault.INSTANCE,
            BaseState()
        )
    }
}
