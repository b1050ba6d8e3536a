// Stand-in for the payments SDK's Bacs mandate confirmation screen (com.stripe.android.paymentsheet): only the
// types the app reads back from that screen's intents; the stand-in payment sheet never opens it.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

class BacsMandateConfirmationContract {
    /** The arguments the confirmation screen is started with. */
    class Args
}

/** What the confirmation screen hands back. */
class BacsMandateConfirmationResult
