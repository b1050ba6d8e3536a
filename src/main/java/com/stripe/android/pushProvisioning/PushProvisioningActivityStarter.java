package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Starts {@link PushProvisioningActivity}.
 */
public final class PushProvisioningActivityStarter extends a_2<PushProvisioningActivity, PushProvisioningActivityStarter.Args> {
    /**
     * Request code that callers should match in onActivityResult. It is separate from the 7000 the
     * activity uses internally for pushTokenize.
     */
    public static final int REQUEST_CODE = 8000;

    /**
     * Constructs a new starter
     *
     * @param fragment the fragment to start the activity with
     */
    public PushProvisioningActivityStarter(@NonNull Fragment fragment, @NonNull PushProvisioningActivityStarter.Args args) {
        super(fragment, PushProvisioningActivity.class, args, REQUEST_CODE);
    }

    /**
     * Constructs a new starter
     *
     * @param activity the activity to start the activity with
     */
    public PushProvisioningActivityStarter(@NonNull Activity activity, @NonNull PushProvisioningActivityStarter.Args args) {
        super(activity, PushProvisioningActivity.class, args, REQUEST_CODE);
    }

    /**
     * An error returned by {@link PushProvisioningActivity}.
     */
    public static final class Error {

        /**
         * The error code.
         */
        @NonNull
        public final PushProvisioningActivity.ErrorCode code;

        /**
         * The error message, could be displayed to the user.
         */
        @NonNull
        public final String message;

        /**
         * Creates a new error result.
         *
         * @param code the error code
         * @param message the error message
         */
        public Error(@NonNull PushProvisioningActivity.ErrorCode code, @NonNull String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Creates an error result from the given intent.
         *
         * @param result the result intent
         * @return the {@link Error} object
         */
        @NonNull
        public static Error fromIntent(@NonNull Intent result) {
            // Reads the extras set by finishWithError. errorCode comes back as the Serializable
            // enum, and a missing key yields a null code.
            BaseBundle extras = result.getExtras();
            return new Error(
                    (PushProvisioningActivity.ErrorCode)extras.get("errorCode"),
                    extras.getString("errorMessage")
            );
        }
    }

    /**
     * The result of a card push provisioning.
     */
    public static final class Result {
        /**
         * The success result. This is the card token Id as returned from 'pushTokenize'.
         */
        @NonNull
        public final String cardTokenId;

        /**
         * Creates a new success result.
         *
         * @param cardTokenId the card token Id
         */
        public Result(@NonNull String cardTokenId) {
            this.cardTokenId = cardTokenId;
        }

        /**
         * Creates a success result from the given intent.
         */
        @NonNull
        public static Result fromIntent(@NonNull Intent result) {
            // Reads the cardTokenId extra set by finishWithCardTokenId.
            BaseBundle extras = result.getExtras();
            return new Result(
                    extras.getString("cardTokenId")
            );
        }
    }

    /**
     * The arguments passed to {@link PushProvisioningActivity}.
     */
    public static final class Args implements a_2.a_3 {

        /**
         * Used by Android to rebuild Args from the intent extras.
         */
        public static final Parcelable.Creator<Args> CREATOR = new Parcelable.Creator<Args>() {
            public Args createFromParcel(@NonNull Parcel parcel) {
                return new Args(parcel);
            }

            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        @NonNull
        final PushProvisioningEphemeralKeyProvider ephemeralKeyProvider;
        @NonNull
        final String displayName;
        final boolean loggingEnabled;

        /**
         * A null displayName or provider throws NullPointerException here, not later in the
         * activity.
         */
        public Args(@NonNull String displayName, @NonNull PushProvisioningEphemeralKeyProvider ephemeralKeyProvider, boolean loggingEnabled) {
            this.displayName = Objects.requireNonNull(displayName);
            this.ephemeralKeyProvider = Objects.requireNonNull(ephemeralKeyProvider);
            this.loggingEnabled = loggingEnabled;
        }

        /**
         * Reads in the order writeToParcel writes: display name, provider class name, provider,
         * logging flag. The class name supplies the class loader for the provider; an unknown
         * class becomes a RuntimeException.
         */
        public Args(@NonNull Parcel parcel) {
            this.displayName = Objects.requireNonNull(parcel.readString());
            String providerClass = Objects.requireNonNull(parcel.readString());

            try {
                this.ephemeralKeyProvider = parcel.readParcelable(Class.forName(providerClass).getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }

            // Any positive value means enabled; writeToParcel writes 1 or 0.
            this.loggingEnabled = (parcel.readInt() > 0) ? true : false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeString(this.displayName);
            // Written before the provider itself so the reading side can load its class first.
            parcel.writeString(this.ephemeralKeyProvider.getClass().getName());
            parcel.writeParcelable(this.ephemeralKeyProvider, flags);
            parcel.writeInt(this.loggingEnabled ? 1 : 0);
        }
    }
}
