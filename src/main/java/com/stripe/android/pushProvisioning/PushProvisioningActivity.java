/*
 * Adds an issued card to the device wallet through a chain of asynchronous steps. onCreate reads
 * the launch Args and picks its collaborators, taking each from the intent extras when present and
 * using the nested defaults otherwise. The chain then fetches the active wallet ID, then the
 * stable hardware ID, then an ephemeral key from the caller's provider. With the key it makes an
 * HTTP GET for the card's push provisioning details, checks the card, and calls pushTokenize. Each
 * step starts the next only from its own success callback, so they always run in that order. Every
 * failure ends the activity through finishWithError, and success ends it through
 * finishWithCardTokenId once onActivityResult reports RESULT_OK.
 */
package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each launch runs the chain once. The outcome goes back to the launching screen as an activity
 * result, never as a return value.
 */
public class PushProvisioningActivity extends FragmentActivity {

    /**
     * The same version string is handed to the ephemeral key provider and sent as the
     * Stripe-Version header on the details request, so the key and the request agree on the API
     * version.
     */
    public static final String API_VERSION = "2019-09-09";

    /**
     * These keep a copy of whatever was last passed to setResult. They are written only by
     * setActivityResult.
     */
    int resultCode;
    @Nullable
    Intent resultIntent;

    /**
     * Every failure path returns this code, which differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0). Callers can tell an error result from a user cancel this way.
     */
    public static final int RESULT_ERROR = 500;

    /**
     * Request code of the push tokenize call.
     */
    private static final int PUSH_TOKENIZE_REQUEST = 7000;

    /**
     * The {@link PushProvisioningEphemeralKeyProvider} to use to retrieve the API key.
     */
    @Nullable
    private PushProvisioningEphemeralKeyProvider ephemeralKeyProvider;

    /**
     * Enabled/disables debug logging.
     */
    @Nullable
    private Logger logger;

    /**
     * The display name to use when calling pushTokenize.
     */
    @Nullable
    private String displayName;

    /**
     * The TapAndPayClient to use when calling pushTokenize.
     */
    @Nullable
    private TapAndPayClient tapAndPayClient;

    /**
     * The pushTokenize caller to use.
     */
    @Nullable
    private PushTokenizeCaller pushTokenizeCaller;

    /**
     * The stable hardware Id retriever to use.
     */
    @Nullable
    private Retriever<String> stableHardwareIdRetriever;

    /**
     * The active wallet Id retriever to use.
     */
    @Nullable
    private Retriever<String> activeWalletIdRetriever;

    /**
     * The ephemeral key retriever to use.
     */
    @Nullable
    private EphemeralKeyRequester ephemeralKeyRetriever;

    /**
     * The raw HTTP caller to use.
     */
    @Nullable
    private HttpCaller httpCaller;

    /**
     * isNull is true both for a missing key and for an explicit JSON null, so either case gives
     * null here. For example, {"line2": null} yields null rather than a text value.
     */
    @Nullable
    private static String optStringOrNull(
            @NonNull JSONObject json,
            @NonNull String jsonName)
    {
        if(json.isNull(jsonName))
            return null;
        return json.optString(jsonName, null);
    }

    /**
     * Success path: the caller reads the token from the "cardTokenId" extra, as Result.fromIntent
     * does.
     */
    private void finishWithCardTokenId(@NonNull String cardTokenId) {
        logger.log("Returning successful tokenization");

        final Intent result = new Intent();
        result.putExtra("cardTokenId", cardTokenId);

        // The result has to be set before finish() so it reaches the launching activity.
        setActivityResult(Activity.RESULT_OK, result);

        finish();
    }

    /**
     * First step of the chain, started from startPushProvisioning. On success it passes the wallet
     * ID to retrieveStableHardwareId.
     */
    private void retrieveActiveWalletId() {
        logger.log("retrieveActiveWalletId - start");

        final Logger currentLogger = logger;
        final TapAndPayClient currentTapAndPay = tapAndPayClient;

        activeWalletIdRetriever.retrieveId(currentTapAndPay, new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    String activeWalletId = task.getResult();
                    currentLogger.log("retrieveActiveWalletId - Retrieved wallet ID");
                    retrieveStableHardwareId(activeWalletId);
                } else {
                    // The status code from the failed task picks the ErrorCode. Any code other
                    // than the two handled below becomes UNKNOWN_ERROR, with the number kept in
                    // the message, e.g. "status code 15005".
                    int errorCode = ((ApiException)task.getException()).getStatusCode();
                    currentLogger.log("retrieveActiveWalletId - Got status code " + errorCode);
                    // 15002: no active wallet, 15009: tap and pay unavailable
                    if (errorCode == 15002) {
                        finishWithError(ErrorCode.NO_ACTIVE_WALLET_FOUND,
                                "Could not find an active wallet");
                    } else if (errorCode == 15009) {
                        finishWithError(ErrorCode.TAP_AND_PAY_UNAVAILABLE,
                                "'Tap and pay' API unavailable within Google services. Check " +
                                "that your app ID has been whitelisted by Google.");
                    } else {
                        finishWithError(ErrorCode.UNKNOWN_ERROR,
                                "Could not retrieve the active wallet ID - status code " + errorCode);
                    }
                }
            }
        });
    }

    /**
     * Single place where results are recorded, so the mirrored fields and the platform result
     * always match.
     */
    private void setActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.resultIntent = intent;
        setResult(resultCode, intent);
    }

    /**
     * The enum goes into the intent as a Serializable extra. Error.fromIntent reads it back from
     * "errorCode" and the text from "errorMessage".
     */
    private void finishWithError(@NonNull ErrorCode errorCode, @NonNull String errorMessage) {
        logger.log("Failed with error " + errorCode + " message:" + errorMessage);

        final Intent result = new Intent();
        result.putExtra("errorCode", errorCode);
        result.putExtra("errorMessage", errorMessage);

        setActivityResult(RESULT_ERROR, result);

        finish();
    }

    /**
     * Second step. It carries the wallet ID forward so the later details request gets both IDs.
     */
    private void retrieveStableHardwareId(@NonNull String activeWalletId) {
        logger.log("retrieveStableHardwareId - start");

        final Logger currentLogger = logger;
        final TapAndPayClient currentTapAndPay = tapAndPayClient;

        stableHardwareIdRetriever.retrieveId(currentTapAndPay, new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> stableHardwareTask) {
                if (stableHardwareTask.isSuccessful()) {
                    String deviceId = stableHardwareTask.getResult();
                    currentLogger.log("retrieveStableHardwareId - Retrieved stable hardware ID");
                    retrieveEphemeralKey(deviceId, activeWalletId);
                } else {
                    // Any failure here maps to the same error, with no status code in the message.
                    finishWithError(ErrorCode.NO_STABLE_HARDWARE_ID,
                            "Could not retrieve a stable hardware ID for this device");
                }
            }
        });
    }

    /**
     * Third step. The key arrives through the listener, possibly on the background thread
     * EphemeralKeyRequester runs the provider on.
     */
    private void retrieveEphemeralKey(@NonNull final String deviceId, @NonNull final String walletAccountId) {
        logger.log("retrieveEphemeralKey - start");

        final EphemeralKeyUpdateListener listener =  new EphemeralKeyUpdateListener()
        {
            @Override
            public void onKeyUpdate(@NonNull String ephemeralKeyJson) {
                try {
                    JSONObject ephemeralKeyObject = new JSONObject(ephemeralKeyJson);
                    // The parsed key object goes through b.a into a c_2.
                    // getPushProvisioningDetails uses its b() as the card path segment and its a()
                    // as the bearer token.
                    c_2 cardDetails = com.stripe.android.pushProvisioning.b.a(ephemeralKeyObject, new c_2.b());
                    logger.log("retrieveEphemeralKey - Retrieved ephemeral key");
                    getPushProvisioningDetails(deviceId, walletAccountId, cardDetails);
                } catch (JSONException e) {
                    finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR,
                            "Ephemeral key could not be parse - JSONException - " + e);
                }
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, @NonNull String message) {
                finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR,
                        "Ephemeral key could not be retrieved - " + responseCode + " - " + message);
            }
        };

        // The activity itself is passed in so the requester can end the flow if the provider
        // throws.
        ephemeralKeyRetriever.requestEphemeralKey(ephemeralKeyProvider, listener, API_VERSION, this, logger);
    }

    /**
     * Fourth step: fetches the card's encrypted payload together with its card and cardholder
     * data. Card state is then checked before tokenizing.
     */
    private void getPushProvisioningDetails(
            @NonNull final String deviceId,
            @NonNull final String walletAccountId,
            @NonNull final c_2 cardDetails)
    {
        logger.log("getPushProvisioningDetails - start");

        try {

            // The base URL comes from the "stubs.stripe.api" system property when set, and the
            // public API host otherwise. The query values are added as already encoded, so they
            // are not escaped again. expand[] is sent twice so the response embeds both the card
            // and cardholder objects read below.
            final HttpUrl httpUrl = HttpUrl.get(System.getProperty("stubs.stripe.api", "https://api.stripe.com")).newBuilder()
                    .addPathSegment("v1")
                    .addPathSegment("issuing")
                    .addPathSegment("cards")
                    .addPathSegment(cardDetails.b())
                    .addPathSegment("push_provisioning_details")
                    .addEncodedQueryParameter("android[wallet_account_id]", walletAccountId)
                    .addEncodedQueryParameter("android[device_id]", deviceId)
                    .addEncodedQueryParameter("expand[]", "card")
                    .addEncodedQueryParameter("expand[]", "cardholder")
                    .build();

            logger.log("Retrieving push provisioning details");

            // The bearer token and version header authorize the request with the ephemeral key,
            // not with a secret key held by the app.
            final Request request = new Request.Builder()
                    .url(httpUrl)
                    .header("Authorization", "Bearer " + cardDetails.a())
                    .header("Stripe-Version", API_VERSION)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .get()
                    .build();

            // The request runs asynchronously. Both callbacks run on the HTTP client's thread, not
            // the main thread.
            httpCaller.enqueue(request, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,
                            "Could not call Stripe server to retrieve push provisioning details - " + e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The body is read before the status check so the error message can include
                    // the server's response text.
                    final String responseBody = response.body().string();
                    final int httpResponseCode = response.code();
                    // Only 200 counts as success. For example, a 404 ends with
                    // PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR and a message carrying "code: 404"
                    // and the body.
                    if (httpResponseCode != 200) {
                        finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,
                                "Stripe servers responded with non-200 - " + "code: " + httpResponseCode + ", response:" + responseBody);
                    } else {
                        try {
                            JSONObject responseObject = new JSONObject(responseBody);
                            // "contents" is the opaque payload handed to pushTokenize. A missing
                            // or null value stops the flow here.
                            String encryptedPayload = optStringOrNull(responseObject, "contents");

                            if (encryptedPayload == null) {
                                finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,
                                        "Stripe servers replied with non-valid JSON - no contents");
                            } else {
                                // getJSONObject throws JSONException when a key is missing. The
                                // catch below turns that into a payload error, so these nested
                                // objects are required.
                                JSONObject card = responseObject.getJSONObject("card");
                                JSONObject cardholder = responseObject.getJSONObject("cardholder");
                                JSONObject billingAddress = cardholder.getJSONObject("billing").getJSONObject("address");

                                String line1 = optStringOrNull(billingAddress, "line1");
                                String line2 = optStringOrNull(billingAddress, "line2");
                                String city = optStringOrNull(billingAddress, "city");
                                String state = optStringOrNull(billingAddress, "state");
                                String postalCode = optStringOrNull(billingAddress, "postal_code");
                                String country = optStringOrNull(billingAddress, "country");

                                String name = optStringOrNull(cardholder, "name");
                                String phoneNumber = optStringOrNull(cardholder, "phone_number");

                                String lastDigits = optStringOrNull(card, "last4");

                                // status is optional, while livemode and brand are required:
                                // getBoolean and getString throw when the key is absent.
                                final String status = optStringOrNull(card, "status");
                                final boolean livemode = card.getBoolean("livemode");
                                // Lowercasing lets any capitalization of "mastercard" match the
                                // network check in pushTokenize.
                                final String brand = card.getString("brand").toLowerCase();

                                // The status is checked before livemode, so a canceled test-mode
                                // card reports CARD_CANCELED rather than CARD_TESTMODE.
                                if ("canceled".equals(status) || "lost".equals(status) || "stolen".equals(status)) {
                                    finishWithError(ErrorCode.CARD_CANCELED, "Card has been canceled and cannot be provisioned");
                                } else if (!livemode) {
                                    finishWithError(ErrorCode.CARD_TESTMODE, "Card is a testmode card. Only livemode cards can be added to Google Pay.");
                                } else {
                                    logger.log("getPushProvisioningDetails - retrieved encrypted content from Stripe");
                                    pushTokenize(encryptedPayload,
                                            line1, line2, city, state, postalCode, country,
                                            name, phoneNumber, lastDigits, brand);
                                }
                            }
                        } catch (JSONException e) {
                            finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,
                                    "Stripe servers replied with non-valid JSON - " + e.getMessage());
                        }
                    }
                }
            });
        } catch (IOException e) {
            finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,
                    "Could not call Stripe server to retrieve push provisioning details - " + e.getMessage());
        }
    }

    /**
     * Last step: builds the address and tokenize request, then launches the wallet UI. Its outcome
     * arrives later in onActivityResult under PUSH_TOKENIZE_REQUEST.
     */
    private void pushTokenize(@NonNull String encryptedPayload,
                              @NonNull String line1,
                              @Nullable String line2,
                              @NonNull String city,
                              @NonNull String state,
                              @NonNull String postalCode,
                              @NonNull String country,
                              @NonNull String name,
                              @NonNull String phoneNumber,
                              @NonNull String lastDigits,
                              @NonNull String brand)
    {
        logger.log("pushTokenize - start");

        final UserAddress address = UserAddress.newBuilder()
                .setAddress1(line1)
                .setAddress2(line2)
                .setCountryCode(country)
                .setLocality(city)
                .setAdministrativeArea(state)
                .setPostalCode(postalCode)
                .setName(name)
                .setPhoneNumber(phoneNumber)
                .build();

        // Used both as the card network and as the token service provider
        final int cardNetwork = brand.equals("mastercard") ? 3 : 4;

        final PushTokenizeRequest pushTokenizeRequest = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(encryptedPayload.getBytes())
                .setNetwork(cardNetwork)
                .setTokenServiceProvider(cardNetwork)
                .setLastDigits(lastDigits)
                .setDisplayName(displayName)
                .setUserAddress(address)
                .build();

        // The activity is passed as the launcher, so the wallet's result comes back to this
        // activity's onActivityResult.
        pushTokenizeCaller.pushTokenize(tapAndPayClient, pushTokenizeRequest, this, PUSH_TOKENIZE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PUSH_TOKENIZE_REQUEST) {
            logger.log("onActivityResult - received result code " + resultCode);
            if (resultCode == Activity.RESULT_CANCELED) {
                finishWithError(ErrorCode.USER_CANCELED, "User canceled the tokenization");
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                logger.log("onActivityResult - received card token id");
                // On RESULT_OK the issuer token ID is read from the "extra_issuer_token_id" extra
                // of the returned intent.
                finishWithCardTokenId(data.getStringExtra("extra_issuer_token_id"));
                return;
            }
            logger.log("onActivityResult - received unexpected result code after pushTokenize " + resultCode);
            // Any result code other than OK or CANCELED is treated as an unknown failure.
            finishWithError(ErrorCode.UNKNOWN_ERROR, "Something went wrong while tokenizing");
        } else {
            logger.log("onActivityResult - received unexpected request code " + requestCode);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tapAndPayClient = TapAndPay.getClient(this);

        // The launch Args are expected under "extra_activity_args", as written by the starter.
        final PushProvisioningActivityStarter.Args args = (PushProvisioningActivityStarter.Args)
                getIntent().getExtras().getParcelable("extra_activity_args");
        displayName = args.displayName;
        ephemeralKeyProvider = args.ephemeralKeyProvider;
        logger = new Logger(args.loggingEnabled, "StripePushProvisioning");

        // Collaborators may be supplied through the intent extras, otherwise the defaults are used
        stableHardwareIdRetriever = (Retriever<String>) getIntent().getExtras().getParcelable("StableHardwareIdRetriever");
        if (stableHardwareIdRetriever == null) {
            stableHardwareIdRetriever = new StableHardwareIdRetriever();
        }
        activeWalletIdRetriever = (Retriever<String>) getIntent().getExtras().getParcelable("ActiveWalletIdRetriever");
        if (activeWalletIdRetriever == null) {
            activeWalletIdRetriever = new ActiveWalletIdRetriever();
        }
        ephemeralKeyRetriever = (EphemeralKeyRequester) getIntent().getExtras().getParcelable("EphemeralKeyRetriever");
        if (ephemeralKeyRetriever == null) {
            ephemeralKeyRetriever = new EphemeralKeyRequester();
        }
        httpCaller = (HttpCaller) getIntent().getExtras().getParcelable("HttpCaller");
        if (httpCaller == null) {
            httpCaller = new HttpCaller();
        }
        pushTokenizeCaller = (PushTokenizeCaller) getIntent().getExtras().getParcelable("PushTokenizeCaller");
        if (pushTokenizeCaller == null) {
            pushTokenizeCaller = new PushTokenizeCaller();
        }

        // Without a key provider the chain cannot reach the key step, so the activity ends at once
        // with EPHEMERAL_KEY_ERROR.
        if (ephemeralKeyProvider != null) {
            startPushProvisioning();
        } else {
            finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR, "No key provider passed to activity");
        }
    }

    /**
     * Starting the first step is enough: each later step is started by the callback of the one
     * before it.
     */
    public void startPushProvisioning() {
        logger.log("Initiating push provisioning");
        retrieveActiveWalletId();
    }

    /**
     * Calls the TapAndPayClient's pushTokenize method.
     */
    public static class PushTokenizeCaller {

        /**
         * Forwards to TapAndPayClient.pushTokenize with the given request code. Passing it through
         * this class lets another PushTokenizeCaller be supplied in the launch extras.
         */
        public void pushTokenize(@NonNull TapAndPayClient tapAndPayClient, @NonNull PushTokenizeRequest request, @NonNull PushProvisioningActivity activity, int code) {
            tapAndPayClient.pushTokenize(activity, request, code);
        }
    }

    /**
     * Makes HTTP requests
     */
    public static class HttpCaller {

        /**
         * A new OkHttpClient is built for every request. The callback fires once the call
         * completes or fails.
         */
        public void enqueue(@NonNull Request request, Callback callback) throws IOException {
            final OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(callback);
        }
    }

    /**
     * Retrieves the ephemeral key
     */
    public static class EphemeralKeyRequester {

        /**
         * Runs the provider on AsyncTask's executor so the key request does not block the main
         * thread. A weak reference is held so the background work does not keep the activity
         * alive. Only exceptions thrown by createEphemeralKey are caught here; failures the
         * provider reports through the listener are handled by that listener.
         */
        public void requestEphemeralKey(@NonNull final PushProvisioningEphemeralKeyProvider provider,
                                        @NonNull final EphemeralKeyUpdateListener listener,
                                        @NonNull final String apiVersion,
                                        @NonNull final PushProvisioningActivity activity,
                                        @NonNull final Logger logger) {
            final WeakReference<PushProvisioningActivity> weakActivity = new WeakReference<>(activity);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        provider.createEphemeralKey(apiVersion, listener);
                    } catch (Throwable error) {
                        logger.logError("Could not retrieve ephemeral key", error);

                        final PushProvisioningActivity activity = weakActivity.get();
                        // If the activity has already been collected there is no one to report to,
                        // so the error is only logged.
                        if (activity != null) {
                            activity.finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR,
                                    "Error retrieving the ephemeral key: " + error.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Retrieves the active wallet Id.
     */
    public static final class ActiveWalletIdRetriever
            implements Retriever<String>
    {
        @Override
        public void retrieveId(@NonNull TapAndPayClient tapAndPayClient, @NonNull OnCompleteListener<String> listener) {
            // Registers the listener on the wallet ID task, so it fires once that task completes.
            tapAndPayClient.getActiveWalletId().addOnCompleteListener((OnCompleteListener) listener);
        }
    }

    /**
     * Retrieves the stable hardware Id.
     */
    public static final class StableHardwareIdRetriever
            implements Retriever<String>
    {
        @Override
        public void retrieveId(@NonNull TapAndPayClient tapAndPayClient, @NonNull OnCompleteListener<String> listener) {
            // Same pattern as the wallet ID retriever, using the stable hardware ID task.
            tapAndPayClient.getStableHardwareId().addOnCompleteListener(listener);
        }
    }

    /**
     * Retrieves the device Id or active wallet Id. The Google Pay API for Push Provisioning
     * provides this as a called to
     * {@link TapAndPayClient#getActiveWalletId()} and
     * {@link TapAndPayClient#getStableHardwareId()}.
     */
    public interface Retriever<T> {

        /**
         * Asynchronous contract: the result or failure is delivered only through completeListener,
         * never returned.
         */
        void retrieveId(TapAndPayClient tapAndPayClient, OnCompleteListener<T> completeListener);

    }

    /**
     * Thin wrapper around {@link Log#d(String, String, Throwable)} that is no-op when disabled.
     */
    public static final class Logger {

        @NonNull
        private final String tag;
        private final boolean enabled;

        /**
         * A plain message is logged as an error call with no throwable.
         */
        public void log(@NonNull final String message) {
            logError(message, null);
        }

        /**
         * Does nothing when logging is disabled. Otherwise it writes at debug level under the
         * configured tag.
         */
        public void logError(@NonNull final String message, @NonNull final Throwable error) {
            if (enabled) {
                Log.d(tag, message, error);
            }
        }

        /**
         * The enabled flag comes from Args.loggingEnabled, and the tag is fixed by onCreate.
         */
        public Logger(boolean enabled, @NonNull String tag) {
            this.enabled = enabled;
            this.tag = tag;
        }
    }

    /**
     * All possible error codes that can be returned in {@link PushProvisioningActivityStarter.Error}.
     */
    public enum ErrorCode {

        /**
         * No stable hardware Id found, i.e.:
         * {@link TapAndPayClient#getStableHardwareId()}.
         */
        NO_STABLE_HARDWARE_ID,

        /**
         * No active wallet found, i.e.:
         * {@link TapAndPayClient#getActiveWalletId()}.
         */
        NO_ACTIVE_WALLET_FOUND,

        /**
         * Tap and pay is unavailable.
         */
        TAP_AND_PAY_UNAVAILABLE,

        /**
         * Ephemeral key couldn't be retrieved from the {@link PushProvisioningEphemeralKeyProvider}.
         */
        EPHEMERAL_KEY_ERROR,

        /**
         * The card could not be tokenized because we couldn't retrieve the opaque payment card
         * object from stripe.
         */
        PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,

        /**
         * Card was cancelled
         */
        CARD_CANCELED,

        /**
         * Test mode card.
         */
        CARD_TESTMODE,

        /**
         * User cancelled the flow.
         */
        USER_CANCELED,

        /**
         * An unknown error occurred.
         */
        UNKNOWN_ERROR
    }
}
