package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, which Gson reads by reflection to match JSON
 * keys.
 */
@Keep
class LocalisationDTO(
    @SerializedName("info")
    private val info: Info?
) {

    class RewardOffers(
        private val title: String?,
        private val sections: Sections?,
        private val detail: Detail?
    ) {

        /**
         * Fields without SerializedName match the JSON key by property name, so renaming one
         * changes the key read. Every field is nullable because Gson leaves absent keys null
         * whatever the Kotlin type says.
         */
        data class Detail(
            val sections: Sections?,
            val affiliate: Affiliate?,
            @SerializedName("detail_info")
            val detailInfo: DetailInfo?,
            @SerializedName("selected_voucher")
            val selectedVoucher: SelectedVoucher?,
            @SerializedName("unselected_voucher")
            val unselectedVoucher: SelectedVoucher?,
            val cta: Cta?
        ) {
            data class Affiliate(
                @SerializedName("use_type")
                val useType: UseType?,
                @SerializedName("days_left")
                val daysLeft: DaysLeft?,
                val expires: String?
            ) {

                data class UseType(
                    val single: Single?
                ) {
                    data class Single(
                        val title: String?,
                        val body: String?
                    )
                }

                data class DaysLeft(
                    val title: String?,
                    val subtitle: String?
                )
            }

            data class Cta(
                @SerializedName("select_amount")
                val selectAmount: String?,
                val purchase: String?
            )

            data class DetailInfo(
                val title: String?,
                val body: String?,
                @SerializedName("body_highlight")
                val bodyHighlights: String?
            )

            /**
             * The key is selected_amount but the property is selectAmount; only the annotation
             * value must match the payload.
             */
            data class Sections(
                @SerializedName("selected_amount")
                val selectAmount: String?,
                val detail: String?,
                val tnc: String?
            )

            /**
             * Used for both selected_voucher and unselected_voucher, which share the title and
             * subtitle shape.
             */
            data class SelectedVoucher(
                val title: String?,
                val subtitle: String?
            )
        }
    }
}
