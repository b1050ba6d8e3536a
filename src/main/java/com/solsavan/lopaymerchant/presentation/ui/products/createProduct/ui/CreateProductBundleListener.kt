/*
 * One fragment-result callback, with kind choosing how the bundle is read. Kind 0 reads option
 * sets and variants, 1 a colour, 2 taxes, 3 tags, 4 categories, 5 a single variant, and any other
 * kind a cropped image path. Each branch reads Parcelables with the class-checked getters on API
 * 33 and above, or with filterIsInstance or a safe cast on older versions, so items of the wrong
 * type are dropped. The result is then forwarded to the fragment's view model as an event. For
 * kinds 1 to 5, receiving Bundle.EMPTY means the sheet was dismissed and sends DismissFragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import app.product.AddCategories
import createproduct.CategoriesCreated
import app.product.AddOptionSets
import app.product.UpdateVariant
import app.product.AddTags
import app.product.AddTaxOptions
import app.product.AddVariants
import createproduct.DismissFragment
import createproduct.SelectColour
import app.product.UploadProductImage
import java.io.File
import kotlin.Unit

internal class CreateProductBundleListener(
    private val fragment: CreateProductFragment,
    private val kind: Int,
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // Kind 0 checks both keys on their own, so one result can send both AddOptionSets
                // and AddVariants. A present key whose list comes back null still sends an empty
                // list.
                if (bundle.containsKey("selected_option_sets")) {
                    val optionSets: List<OptionSetDomainModel>? =
                        if (bundle.containsKey("selected_option_sets")) {
                            // Above S_V2 means API 33 or higher, the same level as TIRAMISU, where
                            // the getters that take a class were added.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                bundle.getParcelableArrayList(
                                    "selected_option_sets",
                                    OptionSetDomainModel::class.java
                                )?.toList()
                            } else {
                                bundle.getParcelableArrayList<Parcelable>("selected_option_sets")
                                    ?.filterIsInstance<OptionSetDomainModel>()
                            }
                        } else {
                            null
                        }

                    b@ run {
                        fragment.viewModel.onEvent(
                            AddOptionSets(optionSets ?: emptyList())
                        )
                    }
                }

                if (bundle.containsKey("selected_variants")) {
                    val variants: List<VariantDomainModel>? =
                        if (bundle.containsKey("selected_variants")) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                bundle.getParcelableArrayList(
                                    "selected_variants",
                                    VariantDomainModel::class.java
                                )?.toList()
                            } else {
                                bundle.getParcelableArrayList<Parcelable>("selected_variants")
                                    ?.filterIsInstance<VariantDomainModel>()
                            }
                        } else {
                            null
                        }

                    fragment.viewModel.onEvent(
                        AddVariants(variants ?: emptyList())
                    )
                }
            }
            1 -> {
                // Bundle does not override equals, so this matches only the shared Bundle.EMPTY
                // instance; a newly made empty Bundle is parsed as a result.
                if (bundle != Bundle.EMPTY) {
                    // getInt gives 0 when the key is missing, so a non-empty bundle without a
                    // colour still selects 0.
                    val selectedColour = bundle.getInt("selected_colour")
                    fragment.viewModel.onEvent(
                        SelectColour(selectedColour)
                    )
                } else {
                    fragment.viewModel.onEvent(DismissFragment)
                }
            }
            2 -> {
                if (bundle != Bundle.EMPTY) {
                    // Taxes and tags are read as arrays, while other kinds read ArrayLists. If the
                    // key is missing, nothing is sent, not even a dismiss.
                    val taxes: List<TaxDomainModel>? = if (bundle.containsKey("intent_bundle_extra")) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            bundle.getParcelableArray("intent_bundle_extra", TaxDomainModel::class.java)
                                ?.toList()
                        } else {
                            bundle.getParcelableArray("intent_bundle_extra")
                                ?.filterIsInstance<TaxDomainModel>()
                        }
                    } else {
                        null
                    }

                    taxes?.let { taxOptionsList ->
                        fragment.viewModel.onEvent(AddTaxOptions(taxOptionsList))
                    }
                } else {
                    fragment.viewModel.onEvent(
                        DismissFragment
                    )
                }
            }
            3 -> {
                if (bundle != Bundle.EMPTY) {
                    val tagList: List<TagDomainModel>? = if (bundle.containsKey("SELECTED_TAGS")) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            bundle.getParcelableArray("SELECTED_TAGS", TagDomainModel::class.java)
                                ?.toList()
                        } else {
                            bundle.getParcelableArray("SELECTED_TAGS")
                                ?.filterIsInstance<TagDomainModel>()
                        }
                    } else {
                        null
                    }

                    if (tagList !== null) {
                        fragment.viewModel.onEvent(AddTags(tagList))
                    }
                } else {
                    fragment.viewModel.onEvent(
                        DismissFragment
                    )
                }
            }
            4 -> {
                if (bundle != Bundle.EMPTY) {

                    val list: List<ProductDomainModel.CategoryDomainModel>? =
                        if (bundle.containsKey("selected_categories")) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                bundle.getParcelableArrayList(
                                    "selected_categories",
                                    ProductDomainModel.CategoryDomainModel::class.java
                                )?.toList()
                            } else {
                                bundle.getParcelableArrayList<Parcelable>("selected_categories")
                                    ?.filterIsInstance<ProductDomainModel.CategoryDomainModel>()
                            }
                        } else {
                            null
                        }

                    if (list !== null) {
                        // getBoolean defaults to false, so categories count as newly created only
                        // when FROM_CREATE is explicitly true.
                        if (bundle.getBoolean("FROM_CREATE")) {
                            fragment.viewModel.onEvent(
                                CategoriesCreated(list)
                            )
                        } else {
                            fragment.viewModel.onEvent(
                                AddCategories(list)
                            )
                        }
                    }
                } else {
                    fragment.viewModel.onEvent(
                        DismissFragment
                    )
                }
            }
            5 -> {
                if (bundle != Bundle.EMPTY) {
                    // Kind 5 reads one variant under the same key that kind 0 reads as a list.
                    val variant: VariantDomainModel? = if (bundle.containsKey("selected_variants")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable("selected_variants", VariantDomainModel::class.java)
                        } else {
                            // The safe cast yields null for a Parcelable of another type, and then
                            // no event is sent.
                            bundle.getParcelable<Parcelable>("selected_variants") as? VariantDomainModel
                        }
                    } else {
                        null
                    }

                    if (variant != null) {
                        fragment.viewModel.onEvent(UpdateVariant(variant))
                    }
                } else {
                    fragment.viewModel.onEvent(
                        DismissFragment
                    )
                }
            }
            else -> {
                // If the bundle is empty or has no path, nothing happens here; unlike kinds 1 to
                // 5, this branch sends no dismiss event.
                if (bundle != Bundle.EMPTY) {
                    bundle.getString("cropped_image_path")?.let { path ->
                        fragment.viewModel.onEvent(
                            UploadProductImage(file = File(path))
                        )
                    }
                }
            }
        }
    }
}
