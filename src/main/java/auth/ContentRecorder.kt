package auth

import com.pusher.client.Authorizer
import com.pusher.client.util.HttpAuthorizer

/**
 * Signs the subscriptions to private realtime channels; [kind] 6 is the socket service's user and
 * merchant channels, signed by the API's pusher/auth call (the "api.baseUrl" setting points it
 * at another server, such as the local one).
 */
class ContentRecorder(private val kind: Int) : Authorizer {
    private val http = HttpAuthorizer(System.getProperty("api.baseUrl", "https://api.payments.example/api/1/") + "pusher/auth")

    override fun authorize(channelName: String?, socketId: String?): String = http.authorize(channelName, socketId)
}
