package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Used only as a namespace for localisation payloads; it has no state of its own.
 */
class CardStrings {

    /**
     * title and settings are private, so nothing outside this class can read them. Gson still
     * fills them by reflection. SetupAccount is only nested here and is not a property of Main.
     */
    data class Main(
        private val title: String?,
        private val settings: Settings?
    ) {
        /**
         * Every field is nullable because Gson leaves keys absent from the JSON as null, so
         * callers must supply fallbacks.
         */
        data class Settings(
            val title: String?,
            val item: Item?,
            val description: String?
        ) {
            data class Item(
                @SerializedName("expense_management_toggle") val expenseManagementToggle: ExpenseManagementToggle?
            ) {
                data class ExpenseManagementToggle(
                    val title: String?,
                    val subtitle: Subtitle?
                ) {
                    data class Subtitle(
                        val on: String?,
                        val off: String?
                    )
                }
            }
        }

        data class SetupAccount(
            val title: String?,
            val subtitle: String?,
            val cta: Cta?
        ) {
            data class Cta(
                val setup: String?
            )
        }
    }

    data class Ordering(
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("confirm_address") val confirmAddress: String?,
        @SerializedName("card_features") val cardFeatures: CardFeatures?,
        @SerializedName("form") val form: Form?,
        @SerializedName("pin_error") val pinError: String?,
        @SerializedName("title") val title: String?,
        val titleNew: String?,
        @SerializedName("fee_note") val feeNote: String?,
        @SerializedName("tnc") val tnc: Tnc?

    )

    data class Deposit(
        val title: String?
    )

    data class Limits(
        @SerializedName("header1") val header1: String?,
        @SerializedName("header2") val header2: String?
    )

    data class YourCardActivation(
        val title: String?,
        val subtitle: String?,
        val cta: Cta?
    ) {
        data class Cta(
            val activate: String?
        )
    }

    data class PinCodeChange(
        val title: String?,
        val currentPin: CurrentPin?,
        val newPin: NewPin?,
        val cta: Cta?
    ) {
        data class CurrentPin(
            val title: String?,
            val placeholder: String?
        )

        data class NewPin(
            val title: String?,
            val placeholder: String?
        )

        data class Cta(
            val confirm: String?
        )
    }

    data class PinCodeCreate(
        val title: String?,
        val newPin: NewPin?,
        val cta: Cta?
    ) {
        data class NewPin(
            val title: String?,
            val placeholder: String?
        )
        data class Cta(val submit: String?)
    }

    data class PinCodeOnboarding(
        val first: First?,
        val second: Second?
    ) {
        data class First(
            val title: String?,
            val line1: String?,
            val cta: Cta?,
            val line2: String?
        ) {
            data class Cta(
                val submit: String?
            )
        }

        data class Second(
            val title: String?,
            val cta: Cta?
        ) {
            data class Cta(
                val activate: String?
            )
        }
    }


    data class Popup(
        @SerializedName("error") val error: CodeError?,
        val title: String?,
        val subtitle: String?,
        val cta: Cta?
    ) {
        data class CodeError(
            @SerializedName("1000") val value1000: String?,
            @SerializedName("1001") val value1001: String?,
            @SerializedName("1002") val value1002: String?,
            @SerializedName("1003") val value1003: String?,
            @SerializedName("1004") val value1004: String?,
            @SerializedName("1005") val value1005: String?,
            @SerializedName("1006") val value1006: String?,
            @SerializedName("1007") val value1007: String?,
            @SerializedName("1008") val value1008: String?,
            @SerializedName("1009") val value1009: String?,
            @SerializedName("1010") val value1010: String?,
            @SerializedName("1011") val value1011: String?,
            @SerializedName("1012") val value1012: String?,
            @SerializedName("1013") val value1013: String?,
            @SerializedName("1014") val value1014: String?,
            @SerializedName("1015") val value1015: String?,
            @SerializedName("1016") val value1016: String?,
            @SerializedName("1017") val value1017: String?,
            @SerializedName("1018") val value1018: String?,
            @SerializedName("1019") val value1019: String?,
            @SerializedName("1020") val value1020: String?,
            @SerializedName("1021") val value1021: String?,
            @SerializedName("1022") val value1022: String?,
            @SerializedName("1023") val value1023: String?,
            @SerializedName("1024") val value1024: String?
        )

        data class Cta(
            val submit: String?,
            val cancel: String?
        )
    }

    data class NewCard(
        val h1: String?,
        val h2: String?,
        val items: List<Item>?
    )

    /**
     * Only partnerProgramIds is visible to callers, through PartnerPrograms. The other fields are
     * private and are set by Gson alone.
     */
    data class Item(
        private val title: String?,
        private val subtitle: String?,
        private val amount: String?,
        override val partnerProgramIds: List<String>?
    ) : PartnerPrograms
}
