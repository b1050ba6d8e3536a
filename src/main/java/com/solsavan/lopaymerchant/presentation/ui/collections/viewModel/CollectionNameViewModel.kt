/*
 * Drives a form for naming a collection, then creating or renaming it. ParseArgs must come first:
 * it loads the collection from the bundle into selectedCollection and builds formState, whose
 * change and next callbacks write back into this view model. SaveCollection then reads
 * selectedCollection, picks create or rename by its id, sends the request and maps the response
 * into a new state, while BackPressed emits a dismissal.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import collections.BackPressed
import collections.Dismiss
import collections.Idle
import collections.CollectionNameState
import collections.ParseArgs
import collections.SaveCollection
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.IoDispatcher
import com.solsavan.core.base.UIRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.CollectionParam
import com.domain.data.params.GridParam
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.useCase.UpdateCollectionUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.velvelix.base.CollectionAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class CollectionNameViewModel @Inject constructor(
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val updateCollectionUseCase: UpdateCollectionUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<CollectionNameState, CollectionAction>() {

    /**
     * Stays null until ParseArgs runs, so a SaveCollection sent before that goes out with an empty
     * id and name and becomes a Create.
     */
    var selectedCollection:CollectionDigestDomainModel? = null

    val formState = mutableStateOf<TextFieldData?>(null)
    /**
     * Starts false, and in the code shown only CollectionNameChangeHandler changes it: "Shop" sets
     * it true, "  " sets it false.
     */
    @JvmField val canSave = mutableStateOf(false)


    override fun initialState(): CollectionNameState =
        CollectionNameState(action = Idle, baseState = BaseState())

    override fun loadingState(): CollectionNameState =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): CollectionNameState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    private fun parseArgsToState(bundle:Bundle):CollectionDigestDomainModel?{
        if (bundle.containsKey("BUNDLE_DATA")){
            // From API 33 the typed getParcelable is used; older releases read an untyped
            // Parcelable, and the safe cast gives null when the stored value is another type.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_DATA", CollectionDigestDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_DATA") as? CollectionDigestDomainModel
            }
        }
        return null
    }
    fun onEvent(event: CollectionAction) {
        when(event){
            is ParseArgs ->{
                // Falls back to a model built from two empty strings, so selectedCollection is
                // non-null from here on, even when the bundle lacks BUNDLE_DATA or holds another
                // type.
                selectedCollection = parseArgsToState(event.bundle) ?: CollectionDigestDomainModel("","")
                formState.value = TextFieldData(
                    uiRowType = UIRowType.Single,
                    itemTitle = localisationService.newCollectionFormNameTitle,
                    text = selectedCollection?.name ?: "",
                    placeholder = localisationService.formEnterPlaceholder,
                    maxLines = 1,
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Ascii,
                    maxLength = 10,
                    onNext = SaveCollectionCallback(this@CollectionNameViewModel),
                    onValueChange = CollectionNameChangeHandler(this@CollectionNameViewModel)
                )
            }

            is SaveCollection ->{
                triggerActionWithLoading(dispatcher){
                    val genericParam = GridParam.GenericParam(
                        merchantId = merchantServices.getMerchantId(),
                        collectionId = selectedCollection?.id ?: "",
                        requestBody = requestBodyUtils.getNameBody(selectedCollection?.name ?: "")
                    )
                    val result = when {
                        // A null or empty id means the collection does not exist yet: id "" gives
                        // Create, id "42" gives Rename.
                        selectedCollection?.id.isNullOrEmpty() -> CollectionParam.Create(genericParam)
                        else -> CollectionParam.Rename(genericParam)
                    }

                    // The request runs on IoDispatcher, and the response goes to handleResult with
                    // one mapper built in mode 0 and one in mode 1.
                    updateCollectionUseCase.invoke(result, IoDispatcher){ response ->
                        handleResult(
                            response,
                            CollectionResultMapper(this@CollectionNameViewModel, 0),
                            CollectionResultMapper(this@CollectionNameViewModel, 1)
                        )
                    }
                }
            }

            BackPressed ->{
                // The whole state is rebuilt from initialState, so any loading or failure in
                // baseState is cleared along with emitting Dismiss.
                emitState(initialState().copy(action = Dismiss))
            }
        }
    }
}
