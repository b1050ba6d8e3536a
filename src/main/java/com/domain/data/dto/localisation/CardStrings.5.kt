/*
 * Holds card-related localised strings as a tree of nested classes that Gson fills from JSON, each
 * property matching the JSON key of the same name unless @SerializedName gives a snake_case key.
 * Every field is nullable, so a key missing from the JSON stays null and callers need their own
 * fallback text.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

class CardStrings(
    val loading: Loading?,
    val info: InfoContent?,
    val settings: Settings?,
    val indonesia: Indonesia?,
    val lifecycle: Lifecycle?,
    val default_cvv: DefaultCvv?,
    val renew_settings: RenewSettings?,
    val renew_good_thru: RenewGoodThru?,
    val main: Main?,
    val mainScreen: MainScreen?,
    val mainScreenTopBar: MainScreenTopBar?,
    val renewCard: RenewCard?
) {
    /**
     * Unlike its nested types, Main is not a data class, so two instances compare by identity.
     */
    class Main(
        val title: String?,
        val row: Row?,
        val settings: Settings?,
        val offline: Offline?
    ) {
        data class Row(
            val settings: String?,
            @SerializedName("expense_management")
            val expenseManagement: String?,
            val todo: Todo?,
        ) {
            data class Todo(
                val title: String?,
                val subtitle: String?,
            )
        }

        data class IntroTile(
            val title: String?,
            val subtitle: String?,
            val cta: Cta?
        ) {
            data class Cta(
                val setup: String?,
                @SerializedName("learn_more")
                val learnMore: String?
            )
        }

        data class Offline(
            val title: String?,
            val body: String?
        )

        data class PayoutAnnouncement(
            val title: String?,
            val body: String?,
            val cta: Cta?,
            val confirmation: Confirmation?
        ) {
            /**
             * Inside Confirmation, Cta refers to its own nested Cta, which has only primary, not
             * the outer Cta with learnMore and switch.
             */
            data class Confirmation(
                val title: String?,
                val body: String?,
                val cta: Cta?
            ) {
                data class Cta(
                    val primary: String?
                )
            }
            data class Cta(
                @SerializedName("learn_more")
                val learnMore: String?,
                val switch: String?
            )
        }
    }
}
