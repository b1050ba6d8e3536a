/*
 * Holds the localized text for the external accounts feature as a tree of data classes that Gson
 * fills from JSON, with SerializedName mapping snake_case keys onto camelCase properties. The root
 * class groups alert, connect, options, title and add-account sections, reusing the shared
 * BodyCtaTitle and BodyTitleCtaPS shapes.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave even a non-nullable
 * property such as alert null at runtime.
 */
data class ExternalAccounts(
  val alert: Alert,
  val connect: Connect,
  val cta: Cta,
  val helper: BodyCtaTitle,
  val options: Options,
  val title: String?,
  val titles: Titles,
  @SerializedName("add_account")
  val addAccount: AddAccount,
  @SerializedName("payout_scheduling_info")
  val payoutSchedulingInfo: BodyCtaTitle?,
  @SerializedName("open_banking_info")
  val openBankingInfo: BodyCtaTitle?,
  @SerializedName("open_banking_unavailable")
  val openBankingUnavailable: BodyCtaTitle?
) {
  data class Options(val body: String?, val cta: Cta, val title: String?) {
    /**
     * Inside Options this nested Cta shadows the outer ExternalAccounts.Cta, so the options cta
     * field takes cancel, primary and secondary labels.
     */
    data class Cta(val cancel: String?, val primary: String?, val secondary: String?)
  }

  data class AddAccount(@SerializedName("instant_supported_tooltip")
  val instantSupportedTooltip: InstantSupportedTooltip?, @SerializedName("invalid_card_error")
  val invalidCardError: String?, val selector: Selector?, val title: String?)

  data class Selector(val bank: String?, val card: String?)

  data class InstantSupportedTooltip(val body: String?, val cta: String?, val subtitle: String?, val title: String?)

  data class Titles(val account: String?, val available: String?, val current: String?,
  val default: String?, val details: String?, val connect: String?, @SerializedName("non_instant")
  val nonInstant: String?)

  data class Alert(
    val current: BodyCtaTitle,
    val default: BodyCtaTitle,
    @SerializedName("default_card")
    val defaultCard: BodyCtaTitle,
    @SerializedName("non_instant")
    val nonInstant: BodyCtaTitle,
    val delete: BodyTitleCtaPS,
    @SerializedName("non_instant_upgrade")
    val nonInstantUpgrade: BodyTitleCtaPS
  )

  data class Connect(val intro: BodyTitleCtaPS)

  data class Cta(val add: String?, val company: String?, val connect: String?, val individual: String?, val manual: String?)
}
