/*
 * Maps business terminal localisation JSON, through Gson and the SerializedName keys, into nested
 * data classes grouped by section. Shared shapes come from BodyCtaTitle and BodyTitleCtaPS.
 * Nothing here runs logic, so a key absent from the JSON leaves its property null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class BusinessTerminalStrings(
    @SerializedName("alert")        val alert: Alert?,
    @SerializedName("payment_plan") val paymentPlan: PaymentPlan?,
    @SerializedName("set_up")       val setUp: SetUp?,
    @SerializedName("s700")         val s700: S700?,
) {
    data class SetUp(
        @SerializedName("connect") val connect: BodyTitleCtaPS?,
        @SerializedName("done")    val done   : BodyCtaTitle?,
        @SerializedName("pair")    val pair   : Pair?,
    ) {
        /**
         * Inside SetUp this name shadows kotlin.Pair, so code in this scope that means the
         * standard pair must qualify it.
         */
        data class Pair(
            @SerializedName("body")  val body : String?,
            @SerializedName("cta")   val cta  : BodyTitleCtaPS.Cta?,
            @SerializedName("form")  val form : Form?,
            @SerializedName("title") val title: String?
        ) {

            data class Form(
                @SerializedName("code")          val code    :String?,
                @SerializedName("mandatory")   val mandatory: String?,
                @SerializedName("name")          val name    :String?,
            )
        }
    }

    data class Alert(
        @SerializedName("order_submitted") val orderSubmitted: BodyCtaTitle?,
    )

    data class S700(
        @SerializedName("info_box")   val infoBox   : BodyCtaTitle,
        @SerializedName("setup_shop") val setupShop: String?,
    )

    /**
     * The properties clear and sign differ from their JSON keys clear_title and sign_title, and
     * the SerializedName values, not the property names, decide the mapping.
     */
    data class PaymentPlan(
        @SerializedName("cta")         val cta   : BodyTitleCtaPS.Cta?,
        @SerializedName("clear_title") val clear : String?,
        @SerializedName("sign_title")  val sign  : String?,
        @SerializedName("title")       val title : String?,
    )
}
