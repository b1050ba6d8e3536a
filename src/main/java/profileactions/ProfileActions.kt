package profileactions

/** The confirm-email screen's keyboard "done": the same request as its confirm button (see ConfirmEmailAction). */
typealias ConfirmEmail = profile.ConfirmEmailOtp

/** The profile screen's keyboard "done": save the edited name and email. */
typealias UpdateProfile = profile.SaveProfileIntent
