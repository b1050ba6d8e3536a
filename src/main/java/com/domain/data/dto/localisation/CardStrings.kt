/*
 * Maps a JSON tree of localised card text onto nested immutable Kotlin data classes through Gson.
 * Each @SerializedName value names the JSON key for its property, and a property without one is
 * matched by its own field name under Gson's default naming policy. CardStrings is the root: each
 * of its properties holds one subtree, and each subtree class nests the classes for its own
 * children, so the Kotlin nesting mirrors the JSON nesting. Almost every leaf is a nullable
 * String, so a key that is absent or null in the JSON comes through as null and readers must
 * handle it. The nested types from Deposit onward are not the type of any CardStrings property, so
 * parsing a CardStrings leaves them unbuilt.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. As a data class, its equals, hashCode, toString and copy cover every
 * constructor property, the private ones included, so two instances that differ only in cvc are
 * not equal. Gson sets the private fields by reflection just like the public ones, but Kotlin code
 * outside this class cannot read them. The null defaults on info and verification let Kotlin
 * callers leave those two arguments out. main and payment carry no annotation, so they are read
 * from the keys main and payment.
 */
data class CardStrings(
    @SerializedName("cvc") private val cvc: String?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("expiry_date") private val expiryDate: String?,
    @SerializedName("info") val info: Info? = null,
    @SerializedName("manage") private val manage: String?,
    @SerializedName("number") private val number: String?,
    val main: Main?,
    @SerializedName("activate")
    val activate: Activate?,
    @SerializedName("ordering")
    val ordering: Ordering?,
    @SerializedName("info_panels")
    val infoPanels: InfoPanels?,
    @SerializedName("replacing")
    val replacing: Replacing?,
    @SerializedName("terms")
    val terms: Terms?,
    @SerializedName("transactions")
    val transactions: Transactions?,
    @SerializedName("verification") val verification: Verification? = null,
    @SerializedName("yourCard")
    val yourCard: YourCard?,
    @SerializedName("intro") val intro: Intro?,
    @SerializedName("how") val how: How?,
   val payment: Payment?
) {
    // card details
    data class Details(
        @SerializedName("sections") val sections: Sections?,
        @SerializedName("title") val title: String?
) {
        /**
         * These three labels sit under details.sections in the JSON and are separate from the
         * root's private cvc, expiry_date and number keys, which are one level higher.
         */
        data class Sections(
            @SerializedName("cvc") val cvc: String?,
            @SerializedName("expiry") val expiry: String?,
            @SerializedName("number") val number: String?
)
}
    // info
    data class Info(
        @SerializedName("chip_pin_required") val chipPinRequired: String?,
        @SerializedName("activate_card") val activateCard: ActivateCard?,
        @SerializedName("card_requested") val cardRequested: CardRequested?,
        @SerializedName("card_set_up") val cardSetUp: BodyCtaTitle?,
        @SerializedName("card_in_wallet") val cardInWallet: BodyCtaTitle?,
        @SerializedName("order_complete") val orderComplete: BodyCtaTitle?
) {
        /**
         * Inside this class the name Cta resolves to the nested ActivateCard.Cta, because Kotlin
         * picks the innermost declaration, so cta here expects an object with primary and
         * secondary keys.
         */
        data class ActivateCard(
            @SerializedName("body") val body: String?,
            @SerializedName("body_highlight") val bodyHighlight: String?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("title") val title: String?
) {
            data class Cta(
                @SerializedName("primary") val primary: String?,
                @SerializedName("secondary") val secondary: String?
)
}
        /**
         * Same body, body_highlight and title keys as ActivateCard, but cta is read as a single
         * string. A JSON object under info.card_requested.cta, or a string under
         * info.activate_card.cta, makes Gson throw while parsing.
         */
        data class CardRequested(
            @SerializedName("body") val body: String?,
            @SerializedName("body_highlight") val bodyHighlight: String?,
            @SerializedName("cta") val cta: String?,
            @SerializedName("title") val title: String?
)
}
    data class Main(
        val title: String?,
        val row: Row?,
        val settings: Settings?,
        val offline: Offline?,
        val header: Header?,
        val expense: Expense?,
        @SerializedName("intro_tile")
        val introTile: IntroTile?,
        val detail: Detail?,
        @SerializedName("setup_account")
        val setupAccount: SetupAccount?,
        @SerializedName("payout_announcement")
        val payoutAnnouncement: PayoutAnnouncement?
) {
        data class Row(
            val settings: String?,
            @SerializedName("expense_management")
            val expenseManagement: String?,
            val todo: Todo?
) {
            data class Todo(
                val title: String?,
                val subtitle: String?
)
}
        /**
         * cta groups two button texts, setup and learn_more. Each nested class named Cta in this
         * file is a distinct type, and inside IntroTile the name means IntroTile.Cta.
         */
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
        /**
         * Two different Cta classes are in play here. PayoutAnnouncement.cta resolves to the Cta
         * declared at this level, with learn_more and switch. Confirmation.cta resolves to
         * Confirmation's own Cta, which has only primary. Moving either Cta declaration would
         * change which JSON keys are read without any compile error.
         */
        data class PayoutAnnouncement(
            val title: String?,
            val body: String?,
            val cta: Cta?,
            val confirmation: Confirmation?
) {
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
        /**
         * Main declares this Header and Detail declares another one. Each property uses the one in
         * its own scope, so main.header expects my_cards and settings, while main.detail.header
         * expects recent_transactions.
         */
        data class Header(
            @SerializedName("my_cards") val myCards: String?,
            val settings: String?
)
        /**
         * attach_receipt is the only snake_case key at this level. reporting and upload are read
         * by their field names.
         */
        data class Expense(
            @SerializedName("attach_receipt") val attachReceipt: AttachReceipt?,
            val reporting: Reporting?,
            val upload: Upload?
) {
            /**
             * subtitle is an object holding file and files strings rather than a single string, so
             * a plain string at main.expense.attach_receipt.subtitle fails to parse. The Subtitle
             * and Cta classes nested here are separate from the ones in Upload.
             */
            data class AttachReceipt(
                val title: String?,
                val subtitle: Subtitle?,
                val image: String?,
                val cta: Cta?
) {
                data class Subtitle(
                    val file: String?,
                    val files: String?
)
                data class Cta(
                    val title: String?,
                    val body: String?
)
}
            data class Reporting(
                val title: String?,
                val body: String?
)
            /**
             * helper and cta are both nested objects. For example, the retry text is read from
             * main.expense.upload.cta.retry.
             */
            data class Upload(
                val title: String?,
                val helper: Helper?,
                val cta: Cta?
) {
                data class Helper(
                    val title: String?,
                    val subtitle: String?,
                    val body: String?
)
                data class Cta(
                    val upload: String?,
                    val retry: String?,
                    val delete: String?
)
}
}
        /**
         * header and tag resolve to the classes nested in Detail, not to Main.Header. Their only
         * keys are recent_transactions and add_detail.
         */
        data class Detail(
            val title: String?,
            val subtitle: String?,
            val header: Header?,
            val tag: Tag?
) {
            data class Header(
                @SerializedName("recent_transactions")
                val recentTransactions: String?
)
            data class Tag(
                @SerializedName("add_detail")
                val addDetail: String?
)
}
        /**
         * The toggle texts live four objects deep. The text for the on state is read from
         * main.settings.item.expense_management_toggle.subtitle.on, and if any object along that
         * path is missing, every field below it is null.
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
    /**
     * Every key in this subtree is annotated, even where it equals the property name, so renaming
     * a Kotlin property here leaves the JSON mapping intact. For unannotated properties elsewhere
     * in the file, renaming also changes the key that is read.
     */
    data class Activate(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("form")
        val form: Form?,
        @SerializedName("placeholder")
        val placeholder: Placeholder?,
        @SerializedName("title")
        val title: String?
) {
        /**
         * activated uses the shared BodyTitleCtaPS type from the common package, so its inner keys
         * are defined there rather than here.
         */
        data class Alert(
            @SerializedName("activated")
            val activated: BodyTitleCtaPS?
)
        data class Cta(
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
)
        /**
         * lastFour is a camelCase JSON key, unlike the snake_case keys around it, and it must be
         * spelled that way in the source JSON.
         */
        data class Form(
            @SerializedName("address")
            val address: String?,
            @SerializedName("expiry")
            val expiry: String?,
            @SerializedName("lastFour")
            val lastFour: String?
)
        /**
         * The property expiry reads the JSON key expiry_new, so a plain expiry key under
         * activate.placeholder is ignored. Form.expiry, one level over, does read the plain expiry
         * key.
         */
        data class Placeholder(
            @SerializedName("expiry_new")
            val expiry: String?,
            @SerializedName("lastFour")
            val lastFour: String?
)
}
    /**
     * Terms section of card strings.
     * This maps directly to the JSON structure.
     */
    data class Terms(
        @SerializedName("body") val body: String?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("examples") val examples: Examples?,
        @SerializedName("feature_one") val featureOne: FeatureOne?,
        @SerializedName("feature_two") val featureTwo: FeatureTwo?,
        @SerializedName("learn_more") val learnMore: String?,
        @SerializedName("title") val title: String?
) {
        data class Cta(
            @SerializedName("primary") val primary: String?,
            @SerializedName("secondary") val secondary: String?
)
        /**
         * Gson takes the element type from the generic signature, so each element of the rows
         * array becomes a Row. An empty array gives an empty list and a missing key gives null.
         */
        data class Examples(
            @SerializedName("headers") val headers: Headers?,
            // Fully qualified: the nested CardStrings.List would otherwise shadow it here
            @SerializedName("rows") val rows: kotlin.collections.List<Row>?,
            @SerializedName("title") val title: String?
) {
            data class Headers(
                @SerializedName("processing") val processing: String?,
                @SerializedName("spend") val spend: String?
)
            /**
             * amount and fee_free are held as strings, so nothing here parses or formats numbers.
             */
            data class Row(
                @SerializedName("amount") val amount: String?,
                @SerializedName("fee_free") val feeFree: String?,
                @SerializedName("title") val title: String?
)
}
        /**
         * FeatureOne carries two highlight keys and FeatureTwo only one. The two classes are
         * separate types, so adding a key to one does not add it to the other.
         */
        data class FeatureOne(
            @SerializedName("highlight_one") val highlightOne: String?,
            @SerializedName("highlight_two") val highlightTwo: String?,
            @SerializedName("message") val message: String?
)
        data class FeatureTwo(
            @SerializedName("highlight_one") val highlightOne: String?,
            @SerializedName("message") val message: String?
)
}
    /**
     * This root-level Payment, with success and declined, is the type of CardStrings.payment.
     * Transactions declares its own Payment, and inside Transactions that name resolves to the
     * nested one.
     */
    data class Payment(
        @SerializedName("success") val success: String?,
        @SerializedName("declined") val declined: String?
)
    /**
     * The List class declared here shadows kotlin.collections.List inside this class body. So
     * list: List? reads an object with title and the status subtitles, not an array, and a real
     * list type anywhere in this scope must be written fully qualified.
     */
    data class Transactions(
        @SerializedName("list") val list: List?,
        @SerializedName("payment") val payment: Payment?
) {

      /**
       * refunded, failed and voided all reuse Subtitle, each an object with a single subtitle key.
       * failed has no annotation and is matched by its field name.
       */
      data class List(

         @SerializedName("title") val title : String?,
         @SerializedName("refunded") val refunded : Subtitle?,
         val failed : Subtitle?,
         @SerializedName("voided") val voided : Subtitle?
) {

         data class Subtitle(

            @SerializedName("subtitle") val subtitle : String?
)
}
      /**
       * refund and voided share OtherTypes, so both read item, section and title. fraudMessage and
       * failedReasons are camelCase keys. failedReasons is typed Any?, so Gson builds it from
       * whatever JSON shape arrives: an object becomes a map with string keys, an array a list, a
       * number a Double and a string a String. For example, a JSON 2 arrives as 2.0.
       */
      data class Payment(

         @SerializedName("additional") val additional : Additional?,
         @SerializedName("cta") val cta : Cta?,
         @SerializedName("desc_modal") val descModal : DescModal?,
         @SerializedName("detail") val detail : Detail?,
         @SerializedName("receipt") val receipt : Receipt?,
         @SerializedName("reward") val reward : Reward?,
         @SerializedName("refund") val refund : OtherTypes?,
         @SerializedName("voided") val voided : OtherTypes?,
         @SerializedName("title") val title : String?,
         @SerializedName("declined") val declined : String?,
         @SerializedName("fraudMessage") val fraudMessage : String?,
         @SerializedName("failedReasons") val failedReasons: Any?
) {

         /**
          * placeholder and title both read category and note keys, but they are separate classes.
          * Only Title also carries attach_image.
          */
         data class Additional(

            @SerializedName("placeholder") val placeholder : Placeholder?,
            @SerializedName("section_title") val sectionTitle : String?,
            @SerializedName("title") val title : Title?
) {
            data class Placeholder(

               @SerializedName("category") val category : String?,
               @SerializedName("note") val note : String?
)
            data class Title(

               @SerializedName("attach_image") val attachImage : String?,
               @SerializedName("category") val category : String?,
               @SerializedName("note") val note : String?
)
}
            data class Detail(
                @SerializedName("amount")
                val amount: String?,
                @SerializedName("date")
                val date: String?,
                @SerializedName("merchant")
                val merchant: String?,
                @SerializedName("title")
                val title: String?
)
            data class Reward(
                @SerializedName("received")
                val received: String?,
                @SerializedName("title")
                val title: String?
)
            data class Cta(
                @SerializedName("secondary")
                val secondary: String?
)
            /**
             * chooser groups three source texts, camera, photos and files, under one object beside
             * the edit and delete strings.
             */
            data class Receipt(
                @SerializedName("title")
                val title: String?,
                @SerializedName("edit")
                val edit: String?,
                @SerializedName("delete")
                val delete: String?,
                @SerializedName("chooser")
                val chooser: Chooser?
) {
                data class Chooser(
                    @SerializedName("camera")
                    val camera: String?,
                    @SerializedName("photos")
                    val photos: String?,
                    @SerializedName("files")
                    val files: String?
)
}
            data class DescModal(
                val title: String?
)
            /**
             * This one class is used for both refund and voided, so any key added here appears on
             * both entries.
             */
            data class OtherTypes(
                @SerializedName("item")
                val item: String?,
                @SerializedName("section")
                val section: String?,
                @SerializedName("title")
                val title: String?
)
}
}
    /**
     * All seven keys are flat strings at one level. funds_received and delivered_activated are the
     * only snake_case ones.
     */
    data class Intro(
        @SerializedName("title") val title: String?,
        @SerializedName("opened") val opened: String?,
        @SerializedName("shipped") val shipped: String?,
        @SerializedName("funds_received") val fundsReceived: String?,
        @SerializedName("delivered_activated") val deliveredActivated: String?,
        @SerializedName("frozen") val frozen: String?,
        @SerializedName("close") val close: String?
)
    /**
     * Each step key pairs with a matching icon key, for example fund with fund_icon. The icon
     * values are plain strings and nothing here resolves them.
     */
    data class How(
        @SerializedName("title") val title: String?,
        @SerializedName("get") val get: String?,
        @SerializedName("use") val use: String?,
        @SerializedName("fund") val fund: String?,
        @SerializedName("repay") val repay: String?,
        @SerializedName("get_icon") val getIcon: String?,
        @SerializedName("use_icon") val useIcon: String?,
        @SerializedName("fund_icon") val fundIcon: String?,
        @SerializedName("repay_icon") val repayIcon: String?
)
    /**
     * The root reads this subtree from the camelCase key yourCard, while its children use
     * snake_case keys such as card_type.
     */
    data class YourCard(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("card_type")
        val cardType: CardType?,
        @SerializedName("feedback")
        val feedback: Feedback?,
        @SerializedName("notifications")
        val notifications: Notifications?,
        @SerializedName("options")
        val options: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("section")
        val section: Section?
) {
        /**
         * card_un_frozen is read into cardActive, so the property name and the JSON key differ.
         * Every entry shares the BodyCtaTitle shape.
         */
        data class Alert(
            @SerializedName("card_un_frozen")
            val cardActive: BodyCtaTitle?,
            @SerializedName("card_frozen")
            val cardFrozen: BodyCtaTitle?,
            @SerializedName("google_pay_success")
            val googlePaySuccess: BodyCtaTitle?,
            @SerializedName("google_pay_info")
            val googlePayInfo: BodyCtaTitle?,
            @SerializedName("replace_virtual_confirmation")
            val replaceVirtualConfirmation: BodyCtaTitle?,
            @SerializedName("replacing_card")
            val replacingCard: BodyCtaTitle?,
            @SerializedName("replace_virtual_success")
            val replaceVirtualSuccess: BodyCtaTitle?
)   // alert
        data class CardType(
            @SerializedName("physical")
            val physical: String?,
            @SerializedName("virtual")
            val virtual: String?
)   // card_type
        data class Feedback(
            @SerializedName("body")
            val body: String?,
            @SerializedName("section_header")
            val sectionHeader: String?,
            @SerializedName("title")
            val title: String?
)   // feedback
        data class Notifications(
            @SerializedName("activate_wallet")
            val activateWallet: BodyCtaTitle?,
            @SerializedName("has_card_arrived")
            val hasCardArrived: BodyCtaTitle?
)   // notifications
        /**
         * Plain strings are mixed with object entries here. digital_wallet, freeze, physical_card
         * and order_physical_card are objects and the rest are strings, so the JSON must match
         * each shape or Gson throws.
         */
        data class Section(
            @SerializedName("activate")
            val activate: String?,
            @SerializedName("activate_physical")
            val activatePhysical: String?,
            @SerializedName("details")
            val details: String?,
            @SerializedName("digital_wallet")
            val digitalWallet: DigitalWallet?,
            @SerializedName("freeze")
            val freeze: Freeze?,
            @SerializedName("lost")
            val lost: String?,
            @SerializedName("google_pay")
            val googlePay: String?,
            @SerializedName("pin")
            val pin: String?,
            @SerializedName("physical_card")
            val physicalCard: BodyCtaTitle?,
            @SerializedName("order_physical_card")
            val orderPhysicalCard: OrderPhysicalCard?,
            @SerializedName("replace")
            val replace: String?,
            @SerializedName("tnc")
            val tnc: String?,
            @SerializedName("transactions")
            val transactions: String?,
            @SerializedName("withdraw")
            val withdraw: String?
) {

            // There are no annotations, so the keys are body, bodyNew, bodyHighlight, cta, title
            // and subtitle, in camelCase. The empty-string defaults apply when this class is
            // constructed from Kotlin.
            data class OrderPhysicalCard(
                val body: String = "",
                val bodyNew: String? = "",
                val bodyHighlight: String?,
                val cta: String = "",
                val title: String = "",
                val subtitle: String?
)
            data class DigitalWallet(
                @SerializedName("google")
                val google: BodyCtaTitle?,
                @SerializedName("google_added")
                val googleAdded: BodyCtaTitle?
)
            data class Freeze(
                @SerializedName("disabled")
                val disabled: String?,
                @SerializedName("enabled")
                val enabled: String?,
                @SerializedName("title")
                val title: String?
)
}
}   // your_card
    /**
     * info here is a plain string and is unrelated to the root-level info object of type Info.
     */
    data class Replacing(
        @SerializedName("address")       val address: String?,
        @SerializedName("alert")         val alert: Alert?,
        @SerializedName("cta")           val cta: Cta?,
        @SerializedName("info")          val info: String?,
        @SerializedName("reason_section") val reasonSection: ReasonSection?,
        @SerializedName("title")         val title: String?
) {
        data class Alert(
            @SerializedName("ordered")             val ordered: BodyCtaTitle?,
            @SerializedName("ordered_replacement") val orderedReplacement: BodyCtaTitle?
)
        data class Cta(
            @SerializedName("primary") val primary: String?
)
        /**
         * lost, replace and stolen are three separate classes with identical body and title keys,
         * so a change to one does not carry over to the others.
         */
        data class ReasonSection(
            @SerializedName("lost")    val lost: Lost?,
            @SerializedName("replace") val replace: Replace?,
            @SerializedName("stolen")  val stolen: Stolen?,
            @SerializedName("title")   val title: String?
) {
            data class Lost(
                @SerializedName("body")  val body: String?,
                @SerializedName("title") val title: String?
)
            data class Replace(
                @SerializedName("body")  val body: String?,
                @SerializedName("title") val title: String?
)
            data class Stolen(
                @SerializedName("body")  val body: String?,
                @SerializedName("title") val title: String?
)
}
}
    /**
     * titleNew has no annotation and is read from the key titleNew, beside the snake_case keys.
     * The root's default makes this whole subtree null when built from Kotlin without it.
     */
    data class Verification(
        @SerializedName("change_pin") val changePin: ChangePin?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("form") val form: Form?,
        @SerializedName("info") val info: String?,
        @SerializedName("pin") val pin: Pin?,
        @SerializedName("title") val title: String?,
        val titleNew: String?
) {
        /**
         * The property new reads the key new. The success text is found at
         * verification.change_pin.alert.success.body.
         */
        data class ChangePin(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("new") val new: String?,
            @SerializedName("title") val title: String?
) {
            data class Alert(
                @SerializedName("success") val success: Success?
) {
                data class Success(
                    @SerializedName("body") val body: String?,
                    @SerializedName("title") val title: String?
)
}
}
        /**
         * verification.cta uses this Cta, with primary and secondary. pin.cta uses Pin's own Cta,
         * with change_pin and hide_pin, because Kotlin picks the innermost declaration.
         */
        data class Cta(
            @SerializedName("primary") val primary: String?,
            @SerializedName("secondary") val secondary: String?
)
        data class Form(
            @SerializedName("codeTitle") val codeTitle: String?
)
        data class Pin(
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("display_for") val displayFor: DisplayFor?
) {
            data class Cta(
                @SerializedName("change_pin") val changePin: String?,
                @SerializedName("hide_pin") val hidePin: String?
)
            /**
             * bodyNew is matched by its camelCase field name, next to the annotated body and
             * highlight keys.
             */
            data class DisplayFor(
                @SerializedName("body") val body: String?,
                val bodyNew: String?,
                @SerializedName("highlight") val highlight: String?
)
}
}
    /**
     * All three entries share InfoPanel, whose title, subtitle and body are matched by field name.
     */
    data class InfoPanels(
        @SerializedName("replacement_card")
        val replacementCard: InfoPanel?,
        @SerializedName("first_physical")
        val firstPhysical: InfoPanel?,
        @SerializedName("first_payment")
        val firstPayment: InfoPanel?
) {
        data class InfoPanel(
            val title: String?,
            val subtitle: String?,
            val body: String?
)
}
    /**
     * titleNew follows the same unannotated key as in Verification. tnc here is an object with
     * body and highlight, whereas YourCard.Section.tnc is a plain string.
     */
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
) {

        data class Tnc(
            @SerializedName("body")
            val body: String?,
            @SerializedName("highlight")
            val highlight: String?
)
        /**
         * terms is unannotated and read from the key terms, while the other three texts are mapped
         * explicitly.
         */
        data class Cta(
            @SerializedName("order")
            val order: String?,
            val terms: String?,
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
)
        /**
         * titles groups five field labels, so the text for the PIN confirmation field is read from
         * ordering.form.titles.confirm_pin.
         */
        data class Form(
            @SerializedName("title")
            val title: String?,
            @SerializedName("info")
            val info: String?,
            @SerializedName("titles")
            val titles: Titles?
) {
            data class Titles(
                @SerializedName("address")
                val address: String?,
                @SerializedName("confirm_pin")
                val confirmPin: String?,
                @SerializedName("contact")
                val contact: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("setup_pin")
                val setupPin: String?
)
}
        /**
         * There are no annotations, so keys such as reduceFees and standardEarnReward must appear
         * in camelCase in the JSON.
         */
        data class CardFeatures(
            val cta: String?,
            val body: String?,
            val title: String?,
            val reduceFees: String?,
            val instantAccess: String?,
            val standardEarnReward: String?,
            val essentialEarnReward: String?
)
}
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
    /**
     * currentPin and newPin are separate classes with the same title and placeholder keys.
     * PinCodeCreate declares yet another NewPin, so PinCodeChange.NewPin and PinCodeCreate.NewPin
     * are distinct types and cannot be swapped for each other.
     */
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
        data class Cta(
val submit: String?
)
}
    /**
     * First.cta reads submit and Second.cta reads activate, each through the Cta nested in its own
     * class.
     */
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
    /**
     * error holds texts keyed by numeric strings, while title, subtitle and cta are matched by
     * field name.
     */
    data class Popup(
        @SerializedName("error") val error: CodeError?,
        val title: String?,
        val subtitle: String?,
        val cta: Cta?
) {
        /**
         * Each numeric JSON key fills the field carrying the same number: an object with only the
         * key 1007 fills value1007 and leaves the other 24 fields null. Gson skips a key outside
         * 1000 to 1024 instead of failing.
         */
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
    /**
     * List here is kotlin.collections.List, because the List class declared inside Transactions is
     * not in scope at this level. Each JSON array element becomes a CardStrings.Item.
     */
    data class NewCard(
        val h1: String?,
        val h2: String?,
        val items: List<Item>?
)
    /**
     * partnerProgramIds overrides the property required by PartnerPrograms and is the only public
     * one. title, subtitle and amount are private, so code outside this class sees them only
     * through the generated toString, equals and hashCode.
     */
    data class Item(
        private val title: String?,
        private val subtitle: String?,
        private val amount: String?,
        override val partnerProgramIds: List<String>?
) : PartnerPrograms
}
