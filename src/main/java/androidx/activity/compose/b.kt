/*
 * Routes activity and permission results back to the screen that asked for them. Each instance of
 * b pairs a target object with an integer selector, and onActivityResult switches on that selector
 * to decide how to cast both the target and the incoming value. Most cases expect an
 * ActivityResult and act only when resultCode is -1 (Activity.RESULT_OK). They unpack extras from
 * the returned Intent, usually from a nested Bundle under result_bundle_extra, and send a matching
 * event to the target's viewModel. Parcelable extras are read through a helper on API level 33 and
 * above, and through the older getParcelable call below it. The selector and target type must
 * agree when the callback is built; a mismatch shows up only as a failed cast once the result
 * arrives.
 */
package androidx.activity.compose

import accounttype.BankAccountSelected
import app.actions6.AccountSetupEvents
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.compose.material3.internal.u_2
import androidx.compose.runtime.State
import appsecurity.SecurityResultReceived
import bundles.BundleFactory
import callback.ResultCallback
import cards.mvi.CardReplacedEvent
import cardtransactions.ClearTeamFilter
import app.reports.events.TeamFilterReceived
import app.payment.state.PaymentOptionSelected
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.p_2
import com.canhub.cropper.m
import com.canhub.cropper.o
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeFragment
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui.CardOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsFragment
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.state.ChargeOption
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui.AddProductToGridBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui.MerchantListFragment
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragment
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopResultListener
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import folderitems.AddFolderProducts
import app.analytics.ml.FragmentResultBus
import app.cards.events.TransactionUpdated
import home.MerchantNameChanged
import io.intercom.android.sdk.activities.IntercomSheetActivity
import merchantlist.ReloadMerchants
import app.accounts.actions.SettingsUpdated.INSTANCE as SettingsUpdated
import selnodex.UpdateAccount
import productbreakdown.ProductBreakdownAction
import reportslist.ClearTeamSelection
import reportslist.TeamSelected
import app.cards.info.ClearTeamEvent
import app.cards.info.SelectTeamEvent
import scheduledpayout.PayoutAccountSelected
import settings.MerchantIdChanged
import settings.RefreshConfig
import settings.RefreshUser
import settings.UpdateMerchantName
import settings.UpdatedToInstant
import app.velvelix.base.AddProductsToCollection
import app.velvelix.base.ApplyCategoryFilters
import shop.ProductsDeleted
import app.selrivo.HandlePermissionResult
import tax.selection.TaxListEventSearch
import twofa.UpdateCode as TwoFAUpdateCode
import verifymobile.UpdateCode as VerifyMobileUpdateCode

class b(@JvmField val b: Any?, @JvmField val a: Int) : ResultCallback<Any?> {
    /**
     * UNCHECKED_CAST covers the casts to a lambda type and to List<ProductDomainModel>, which
     * cannot be checked at runtime; DEPRECATION covers the single-argument getParcelable and
     * getParcelableArray calls used below API level 33.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onActivityResult(value: Any?) {
        // The target is read once into a local, so every branch works from the same reference,
        // then cast to the one type that branch expects.
        val target = b
        when (a) {
            // The target is a Compose State whose value is a one-argument lambda; reading value at
            // delivery time means the lambda current at that moment gets the result, not one
            // captured when the callback was built.
            0 -> {
                ((target as State<*>).value as (Any?) -> Unit).invoke(value)
            }
            // Image pick for the cropper: a successful result loads the chosen image, and any
            // other outcome cancels and closes the crop activity.
            1 -> {
                val result = value as ActivityResult
                val cropper = target as p_2
                if (result.resultCode == -1) {
                    // The Intent's data Uri wins, and cropper.d is used only when the result
                    // carries no data Uri.
                    val uri = result.data?.data ?: cropper.d
                    val cropActivity = cropper.a.b_2 as CropImageActivity
                    // With no Uri from either source, the crop activity reports result code 0
                    // (RESULT_CANCELED) and finishes instead of trying to load nothing.
                    if (uri == null) {
                        cropActivity.setResult(0)
                        cropActivity.finish()
                    } else {
                        // The Uri is stored in m before loading, and the load call is skipped when
                        // o is null.
                        cropActivity.m = uri
                        cropActivity.o?.setImageUriAsync(uri)
                    }
                } else {
                    // Any result code other than -1 takes this path, so a cancelled pick also
                    // closes the crop activity with RESULT_CANCELED.
                    val cropActivity = cropper.a.b_2 as CropImageActivity
                    cropActivity.setResult(0)
                    cropActivity.finish()
                }
            }
            2 -> {
                val result = value as ActivityResult
                // Only the result code matters here; the returned Intent is not read, and a single
                // fixed event is sent.
                if (result.resultCode == -1) {
                    (target as AccountSetupBottomSheet).viewModel.onEvent(AccountSetupEvents)
                }
            }
            // Cases 3, 4, 15 and 20 share the same bank-account extraction and differ only in the
            // target type and the event they send.
            3 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    // getBundleExtra is reached through the safe call, so a result with no Intent
                    // leaves bundleExtra null and nothing is dispatched.
                    val bundleExtra = result.data?.getBundleExtra("result_bundle_extra")
                    // When the bundle exists but has no EXISTING_ACCOUNT key, Bundle.getBoolean
                    // returns false; the true fallback applies only when bundleExtra itself is
                    // null.
                    val existingAccount = bundleExtra?.getBoolean("EXISTING_ACCOUNT") ?: true
                    if (bundleExtra != null) {
                        // Checking containsKey first lets a bundle without selected_option end
                        // with a null model instead of reaching either read path.
                        val parcelable: Parcelable? = if (bundleExtra.containsKey("selected_option")) {
                            // API level 33 and above use the u_2.e helper; older levels use the
                            // deprecated getParcelable, and the safe cast turns any other
                            // Parcelable type into null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                u_2.e(bundleExtra)
                            } else {
                                bundleExtra.getParcelable<Parcelable>("selected_option") as? BankAccountDomainModel
                            }
                        } else {
                            null
                        }
                        // A null model, whether from a missing key or a failed safe cast, means no
                        // event is sent.
                        val model = parcelable as BankAccountDomainModel?
                        if (model != null) {
                            (target as AccountTypeBottomSheet).viewModel.onEvent(BankAccountSelected(model, existingAccount))
                        }
                    }
                }
            }
            // Same extraction as case 3, delivered to AccountTypeFragment instead of the bottom
            // sheet.
            4 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val bundleExtra = result.data?.getBundleExtra("result_bundle_extra")
                    val existingAccount = bundleExtra?.getBoolean("EXISTING_ACCOUNT") ?: true
                    if (bundleExtra != null) {
                        val parcelable: Parcelable? = if (bundleExtra.containsKey("selected_option")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                u_2.e(bundleExtra)
                            } else {
                                bundleExtra.getParcelable<Parcelable>("selected_option") as? BankAccountDomainModel
                            }
                        } else {
                            null
                        }
                        val model = parcelable as BankAccountDomainModel?
                        if (model != null) {
                            (target as AccountTypeFragment).viewModel.onEvent(BankAccountSelected(model, existingAccount))
                        }
                    }
                }
            }
            // The whole result bundle is passed on in CardReplacedEvent; this branch does not
            // inspect any key inside it.
            5 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        // Both the Intent and its nested bundle must be present, otherwise the OK
                        // result is ignored.
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        if (bundleExtra != null) {
                            (target as CardOptionsBottomSheet).viewModel.onEvent(CardReplacedEvent(bundleExtra))
                        }
                    }
                }
            }
            // Team filter result for card transactions: either clears the filter or applies a
            // selected team.
            6 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val fragment = target as CardTransactionsFragment
                    val data = result.data
                    // hasExtra only checks that IS_CLEARED is present, so the filter is cleared
                    // whatever value that extra holds.
                    if (data != null && data.hasExtra("IS_CLEARED")) {
                        fragment.viewModel.onEvent(ClearTeamFilter)
                    } else {
                        // On this path bundle_id and merchant_name are both required; a missing
                        // extra throws here before any event is sent.
                        val bundleId = data?.getStringExtra("bundle_id")!!
                        val merchantName = data?.getStringExtra("merchant_name")!!
                        fragment.viewModel.onEvent(TeamFilterReceived(bundleId, merchantName))
                    }
                }
            }
            // An OK result always selects ChargeOption.Terminal; nothing in the returned Intent is
            // read.
            7 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    (target as ChargeOptionsBottomSheet).viewModel.onEvent(PaymentOptionSelected(ChargeOption.Terminal))
                }
            }
            // Merchant list result: reloads the list first, then forwards any returned bundle to
            // the hosting activity.
            8 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val fragment = target as MerchantListFragment
                    // The reload is sent for every OK result, before and independently of whether
                    // a bundle came back.
                    fragment.viewModel.onEvent(ReloadMerchants)
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        if (bundleExtra != null) {
                            // setResult must run before finish for the caller to receive it; the
                            // nested bundle is re-wrapped under the same result_bundle_extra key
                            // with RESULT_OK.
                            fragment.requireActivity().setResult(-1, Intent().putExtra("result_bundle_extra", bundleExtra))
                            // The hosting activity closes only when matchesPattern(null) holds for
                            // the returned MERCHANT_ID; otherwise it stays open with its result
                            // already set.
                            if (bundleExtra.getString("MERCHANT_ID", "").matchesPattern(null)) {
                                fragment.requireActivity().finish()
                            }
                        }
                    }
                }
            }
            // Settings result: clears the MainActivity update flag, then sends one event per flag
            // present in the returned bundle.
            9 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val sheet = target as SettingsBottomSheet
                    // This cast assumes the sheet is hosted by MainActivity, and the flag is
                    // cleared for every OK result, even with no bundle.
                    MainActivity.clearUpdateFlag(sheet.requireActivity() as MainActivity)
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        if (bundleExtra != null) {
                            // The checks below are independent, so one result can send several
                            // events, in the order merchant name, user, config, instant and
                            // merchant id; for example, REFRESH_USER and REFRESH_CONFIG both true
                            // send RefreshUser then RefreshConfig.
                            if (bundleExtra.getString("merchant_name") != null) {
                                sheet.viewModel.onEvent(UpdateMerchantName)
                            }
                            // getBoolean with a false default means a missing key and an explicit
                            // false are treated the same.
                            if (bundleExtra.getBoolean("REFRESH_USER", false)) {
                                sheet.viewModel.onEvent(RefreshUser)
                            }
                            if (bundleExtra.getBoolean("REFRESH_CONFIG", false)) {
                                sheet.viewModel.onEvent(RefreshConfig)
                            }
                            if (bundleExtra.getBoolean("UPDATED_TO_INSTANT", false)) {
                                sheet.viewModel.onEvent(UpdatedToInstant)
                            }
                            // The same matchesPattern(null) test used for the merchant list
                            // decides whether MerchantIdChanged is sent.
                            if (bundleExtra.getString("MERCHANT_ID", "").matchesPattern(null)) {
                                sheet.viewModel.onEvent(MerchantIdChanged)
                            }
                        }
                    }
                }
            }
            // Here the value is a Boolean rather than an ActivityResult, and it is forwarded
            // as-is, with no result-code check, whether true or false.
            10 -> {
                val granted = value as Boolean
                (target as TapToPayTermsBottomSheet).viewModel.onEvent(HandlePermissionResult(granted))
            }
            // History result: picks up an updated transaction from item_to_update and passes it to
            // the list.
            11 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        if (bundleExtra != null) {
                            // API level 33 and above read through
                            // BundleArguments.getTransactionToUpdate; older levels use
                            // getParcelable with a safe cast to TransactionDomainModel.
                            val parcelable: Parcelable? = if (bundleExtra.containsKey("item_to_update")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BundleArguments.getTransactionToUpdate(bundleExtra) as Parcelable?
                                } else {
                                    bundleExtra.getParcelable<Parcelable>("item_to_update") as? TransactionDomainModel
                                }
                            } else {
                                null
                            }
                            // The cast to a nullable type lets a missing or wrong-typed item end
                            // as null, which skips the event.
                            val model = parcelable as TransactionDomainModel?
                            if (model != null) {
                                (target as HistoryFragment).viewModel.onEvent(TransactionUpdated(model))
                            }
                        }
                    }
                }
            }
            // The target here is MainActivity itself, so the update flag is cleared on it directly
            // rather than through a fragment's host.
            12 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val activity = target as MainActivity
                    MainActivity.clearUpdateFlag(activity)
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        // Only the presence of merchant_name matters; its value is not read, and
                        // MerchantNameChanged carries no data.
                        if (bundleExtra != null && bundleExtra.getString("merchant_name") != null) {
                            activity.viewModel.onEvent(MerchantNameChanged)
                        }
                    }
                }
            }
            // An OK result only clears the update flag on the hosting MainActivity; no event is
            // sent to the fragment.
            13 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    MainActivity.clearUpdateFlag((target as HomeFragment).requireActivity() as MainActivity)
                }
            }
            // Account result: clears the update flag, then reports a settings change if the bundle
            // carries UPDATED_TO_INSTANT.
            14 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val sheet = target as MyAccountBottomSheet
                    MainActivity.clearUpdateFlag(sheet.requireActivity() as MainActivity)
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        // containsKey tests presence only, so an UPDATED_TO_INSTANT of false still
                        // sends SettingsUpdated, unlike the getBoolean check in case 9.
                        if (bundleExtra != null && bundleExtra.containsKey("UPDATED_TO_INSTANT")) {
                            sheet.viewModel.onEvent(SettingsUpdated)
                        }
                    }
                }
            }
            // Same bank-account extraction as case 3, but without the EXISTING_ACCOUNT flag; the
            // account is sent in UpdateAccount.
            15 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        if (bundleExtra != null) {
                            val parcelable: Parcelable? = if (bundleExtra.containsKey("selected_option")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    u_2.e(bundleExtra)
                                } else {
                                    bundleExtra.getParcelable<Parcelable>("selected_option") as? BankAccountDomainModel
                                }
                            } else {
                                null
                            }
                            val model = parcelable as BankAccountDomainModel?
                            if (model != null) {
                                (target as SelnoDexBottomSheet).viewModel.onEvent(UpdateAccount(model))
                            }
                        }
                    }
                }
            }
            // Team selection for the reports list, following the same clear-or-select rule as case
            // 6.
            16 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val fragment = target as ReportsListFragment
                    val data = result.data
                    if (data != null && data.hasExtra("IS_CLEARED")) {
                        fragment.viewModel.onEvent(ClearTeamSelection)
                    } else {
                        val bundleId = data?.getStringExtra("bundle_id")!!
                        val merchantName = data?.getStringExtra("merchant_name")!!
                        fragment.viewModel.onEvent(TeamSelected(bundleId, merchantName))
                    }
                }
            }
            // Product breakdown result: reloads the view model, then posts a result so other
            // listeners learn of the change.
            17 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val fragment = target as ProductBreakdownFragment
                    fragment.viewModel.onEvent(ProductBreakdownAction.Reload)
                    // An empty Bundle is posted under fragment_result_listener, so listeners
                    // receive only the signal and no data.
                    FragmentResultBus.setResult(fragment, "fragment_result_listener", Bundle.EMPTY)
                }
            }
            // Team selection for the sales list, again clearing on IS_CLEARED and otherwise
            // requiring bundle_id and merchant_name.
            18 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val fragment = target as SaleListFragment
                    val data = result.data
                    if (data != null && data.hasExtra("IS_CLEARED")) {
                        fragment.viewModel.onEvent(ClearTeamEvent)
                    } else {
                        val bundleId = data?.getStringExtra("bundle_id")!!
                        val merchantName = data?.getStringExtra("merchant_name")!!
                        fragment.viewModel.onEvent(SelectTeamEvent(bundleId, merchantName))
                    }
                }
            }
            // Rewards activity result: refreshes through activities.d() only when the bundle
            // carries REFRESH_LIST_LISTENER.
            19 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val bundleExtra = result.data?.getBundleExtra("result_bundle_extra")!!
                    // Only the key's presence is checked; its value is never read.
                    if (bundleExtra.containsKey("REFRESH_LIST_LISTENER")) {
                        (target as RewardsActivityBottomSheet).activities.d()
                    }
                }
            }
            // Same extraction as case 3; the account and EXISTING_ACCOUNT flag go into
            // PayoutAccountSelected for the scheduled payout sheet.
            20 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val bundleExtra = result.data?.getBundleExtra("result_bundle_extra")
                    // As in case 3, a bundle without EXISTING_ACCOUNT yields false, and the true
                    // fallback only applies when no bundle returned.
                    val existingAccount = bundleExtra?.getBoolean("EXISTING_ACCOUNT") ?: true
                    if (bundleExtra != null) {
                        val parcelable: Parcelable? = if (bundleExtra.containsKey("selected_option")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                u_2.e(bundleExtra)
                            } else {
                                bundleExtra.getParcelable<Parcelable>("selected_option") as? BankAccountDomainModel
                            }
                        } else {
                            null
                        }
                        val model = parcelable as BankAccountDomainModel?
                        if (model != null) {
                            (target as ScheduledPayoutBottomSheet).viewModel.onEvent(PayoutAccountSelected(model, existingAccount))
                        }
                    }
                }
            }
            // The security result bundle is forwarded whole in SecurityResultReceived; the view
            // model interprets its keys.
            21 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        val bundleExtra = data.getBundleExtra("result_bundle_extra")
                        if (bundleExtra != null) {
                            (target as AppSecurityBottomSheet).viewModel.onEvent(SecurityResultReceived(bundleExtra))
                        }
                    }
                }
            }
            // Two-factor entry: the value is the SMS delivered under the Play Services SMS message
            // extra, and a code found in it fills the field.
            22 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val smsMessage = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    // Pulls the six-character verification code out of the SMS body
                    val code = Regex("[A-Z0-9]{6}").find(smsMessage ?: "")?.value
                    // The regex returns the first run of six uppercase letters or digits; for
                    // "Your code is 4F7K2Q" it yields 4F7K2Q, a longer run such as AB12CD34 yields
                    // AB12CD, and a message or missing extra with no such run leaves code null so
                    // nothing is sent.
                    if (code != null) {
                        (target as EnterTwoFAFragment).viewModel.onEvent(TwoFAUpdateCode(code))
                    }
                }
            }
            // Same SMS code extraction as case 22, delivered to the mobile verification screen
            // under its own UpdateCode event.
            23 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val smsMessage = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    // Pulls the six-character verification code out of the SMS body
                    val code = Regex("[A-Z0-9]{6}").find(smsMessage ?: "")?.value
                    // Lowercase letters never match, so a code written as 4f7k2q is not found and
                    // no event is sent.
                    if (code != null) {
                        (target as VerifyMobileFragment).viewModel.onEvent(VerifyMobileUpdateCode(code))
                    }
                }
            }
            // Folder items result: reads the array of selected products and adds them to the
            // folder.
            24 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data?.hasExtra("SELECTED_PRODUCT") == true) {
                        val extras = data.extras
                        if (extras != null) {
                            val list: List<ProductDomainModel>? = if (extras.containsKey("SELECTED_PRODUCT")) {
                                // SDK_INT > 32 is the same threshold as >= 33 used elsewhere; this
                                // path reads through SalesReportBundleArgs.getSelectedProducts and
                                // casts the whole list without checking each element.
                                if (Build.VERSION.SDK_INT > 32) {
                                    val parcelables = SalesReportBundleArgs.getSelectedProducts(extras) as Array<Parcelable>?
                                    parcelables?.toList() as List<ProductDomainModel>?
                                } else {
                                    // Below API level 33 the array is filtered with
                                    // filterIsInstance, so elements that are not
                                    // ProductDomainModel are dropped instead of failing a cast; an
                                    // array with none left gives an empty list, which is still
                                    // dispatched.
                                    extras.getParcelableArray("SELECTED_PRODUCT")?.filterIsInstance<ProductDomainModel>()
                                }
                            } else {
                                null
                            }
                            if (list != null) {
                                (target as FolderItemsBottomSheet).viewModel.onEvent(AddFolderProducts(list))
                            }
                        }
                    }
                }
            }
            // Shop result: each extra below is checked on its own, so one result can delete
            // products, apply category filters, add products and open the grid sheet, in that
            // order.
            25 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    val data = result.data
                    val fragment = target as ShopFragment
                    // Presence of deleted_products alone triggers ProductsDeleted; its value is
                    // not read.
                    if (data?.hasExtra("deleted_products") == true) {
                        fragment.viewModel.onEvent(ProductsDeleted)
                    }
                    // The category list is passed as read; getStringArrayListExtra can return null
                    // if the extra holds another type, and that null goes into
                    // ApplyCategoryFilters.
                    if (data?.hasExtra("selected_categories") == true) {
                        val categories = data.getStringArrayListExtra("selected_categories")
                        fragment.viewModel.onEvent(ApplyCategoryFilters(categories))
                    }
                    // Selected products use the same API-level split as case 24, and the resulting
                    // list goes into AddProductsToCollection.
                    if (data?.hasExtra("SELECTED_PRODUCT") == true) {
                        val extras = data.extras
                        if (extras != null) {
                            val list: List<ProductDomainModel>? = if (extras.containsKey("SELECTED_PRODUCT")) {
                                if (Build.VERSION.SDK_INT > 32) {
                                    val parcelables = SalesReportBundleArgs.getSelectedProducts(extras) as Array<Parcelable>?
                                    parcelables?.toList() as List<ProductDomainModel>?
                                } else {
                                    extras.getParcelableArray("SELECTED_PRODUCT")?.filterIsInstance<ProductDomainModel>()
                                }
                            } else {
                                null
                            }
                            if (list != null) {
                                fragment.viewModel.onEvent(AddProductsToCollection(list))
                            }
                        }
                    }
                    // This step reads intent_bundle_extra, not the result_bundle_extra key used by
                    // the other cases.
                    if (data != null) {
                        // A product under PRODUCT_ADDED opens AddProductToGridBottomSheet for it;
                        // with no bundle or no product, nothing is shown.
                        val bundleExtra = data.getBundleExtra("intent_bundle_extra")
                        if (bundleExtra != null) {
                            val parcelable: Parcelable? = if (bundleExtra.containsKey("PRODUCT_ADDED")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BundleArguments.getProductDomainModel(bundleExtra) as Parcelable?
                                } else {
                                    bundleExtra.getParcelable<Parcelable>("PRODUCT_ADDED") as? ProductDomainModel
                                }
                            } else {
                                null
                            }
                            val model = parcelable as ProductDomainModel?
                            if (model != null) {
                                // The sheet gets the product and FROM_COLLECTION_GRID set to true
                                // as arguments and is shown on the fragment's parent
                                // FragmentManager.
                                val sheet = AddProductToGridBottomSheet()
                                sheet.arguments = BundleFactory.fromPairs("PRODUCT_ADDED" to model, "FROM_COLLECTION_GRID" to true)
                                sheet.show(fragment.parentFragmentManager, sheet.tag)
                                // After showing the sheet, a ShopResultListener built with the
                                // fragment and selector 6 is registered under COLLECTIONS_SELECTED
                                // on the fragment.
                                FragmentResultBus.setResultListener(fragment, "COLLECTIONS_SELECTED", ShopResultListener(fragment, 6))
                            }
                        }
                    }
                }
            }
            // Tax list result: the presence of TAX_INFORMATION sends TaxListEventSearch; the
            // extra's contents are not read.
            26 -> {
                val result = value as ActivityResult
                if (result.resultCode == -1) {
                    if (result.data?.hasExtra("TAX_INFORMATION") == true) {
                        (target as TaxListBottomSheet).viewModel.onEvent(TaxListEventSearch)
                    }
                }
            }
            // The target and value are handed to GooglePayLauncher.a with no result-code check in
            // this class.
            27 -> GooglePayLauncher.a(target as GooglePayLauncher.ResultCallback, value as GooglePayLauncher.Result)
            // The value here is a PaymentFlowResult.Unvalidated, passed with the activity to
            // Stripe3ds2TransactionActivity.h; any selector not listed above falls to the
            // IntercomSheetActivity branch.
            28 -> Stripe3ds2TransactionActivity.h(target as Stripe3ds2TransactionActivity, value as PaymentFlowResult.Unvalidated)
            else -> IntercomSheetActivity.h(target as IntercomSheetActivity, value as ActivityResult)
        }
    }
}
