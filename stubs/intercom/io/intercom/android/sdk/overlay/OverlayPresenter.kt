// Stand-in for the chat SDK's overlay presenter (io.intercom.android.sdk.overlay), which no Maven
// registry serves here. It keeps the app config it was last handed.
package io.intercom.android.sdk.overlay

import io.intercom.android.sdk.identity.AppConfig

class OverlayPresenter {
    var appConfig: AppConfig? = null
        private set

    companion object {
        /** Hands [config] to [presenter]. */
        @JvmStatic
        fun b(presenter: OverlayPresenter, config: AppConfig) {
            presenter.appConfig = config
        }
    }
}
