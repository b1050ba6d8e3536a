/*
 * Decides whether a View holds sensitive input, returning true on the first of six checks that
 * matches: password, Luhn-valid card number, person name, postal address, phone, then email. Only
 * TextView instances are examined, and anything else yields false. Each check runs in its own try
 * block guarded by CrashReporter, so a failing check is reported and treated as false while the
 * later checks still run. A class-level guard and an outer catch make the whole call return false
 * rather than throw.
 */
package ui.inputcheck;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.crash.CrashReporter;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class SensitiveFieldDetector {
    public static final SensitiveFieldDetector INSTANCE = new SensitiveFieldDetector();

    public static final boolean isSensitiveInputView(View view) {
        // When CrashReporter reports this class as tracked, the method answers false at once
        // without looking at the view.
        if (CrashReporter.isTracked(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            // Views that are not TextViews, null included since instanceof is false for null, are
            // never treated as sensitive.
            if (!(view instanceof TextView)) {
                return false;
            }
            SensitiveFieldDetector detector = INSTANCE;
            TextView textView = (TextView) view;

            // Password: input type 128 (text password variation) or a password transformation
            boolean isPassword = false;
            // Each check is skipped, leaving its flag false, when CrashReporter reports the
            // detector instance as tracked; a throw inside a check is reported and also counts as
            // false.
            if (!CrashReporter.isTracked(detector)) {
                try {
                    // The whole input type must equal 128, so a password variation combined with
                    // class bits fails this comparison and matches only through the transformation
                    // method.
                    isPassword = textView.getInputType() == 128
                            || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable error) {
                    CrashReporter.reportCrash(detector, error);
                    isPassword = false;
                }
            }
            if (isPassword) {
                return true;
            }

            // Card number: 12 to 19 digits passing the Luhn checksum
            boolean isCardNumber = false;
            if (!CrashReporter.isTracked(detector)) {
                try {
                    String text = FeeReportState.getText(textView);
                    // Only whitespace is removed, so spaced groups like 4111 1111 1111 1111 become
                    // 16 digits, while dashes stay and fail the digit test below.
                    String digits = new Regex("\\s").replace(text, "");
                    int length = digits.length();
                    // Lengths outside 12 to 19, including empty text, leave isCardNumber false
                    // without running the checksum.
                    if (length >= 12 && length <= 19) {
                        int sum = 0;
                        boolean doubleDigit = false;
                        boolean allDigits = true;
                        // Walks from the rightmost digit, doubling every second one; for
                        // 4111111111111111 that is 8 undoubled ones, seven doubled ones at 2 each
                        // and the doubled leading 4 as 8, summing to 30, which passes.
                        for (int index = length - 1; index >= 0; index--) {
                            char c = digits.charAt(index);
                            if (!Character.isDigit(c)) {
                                allDigits = false;
                                break;
                            }
                            int digit = CharsKt.digitToInt(c);
                            if (doubleDigit) {
                                digit *= 2;
                                if (digit > 9) {
                                    // For a doubled digit above 9 this adds its two decimal
                                    // digits, e.g. 8 doubled is 16, giving 6 + 1 = 7.
                                    digit = digit % 10 + 1;
                                }
                            }
                            sum += digit;
                            doubleDigit = !doubleDigit;
                        }
                        // Any non-digit character breaks the loop and rejects the text regardless
                        // of the partial sum.
                        isCardNumber = allDigits && sum % 10 == 0;
                    }
                } catch (Throwable error) {
                    CrashReporter.reportCrash(detector, error);
                    isCardNumber = false;
                }
            }
            if (isCardNumber) {
                return true;
            }

            // Person name: input type variation 96
            boolean isPersonName = false;
            if (!CrashReporter.isTracked(detector)) {
                try {
                    // Masking with TYPE_MASK_VARIATION ignores class and flag bits, unlike the
                    // exact comparisons used for the password, phone and email checks.
                    isPersonName = (textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 96;
                } catch (Throwable error) {
                    CrashReporter.reportCrash(detector, error);
                    isPersonName = false;
                }
            }
            if (isPersonName) {
                return true;
            }

            // Postal address: input type variation 112
            boolean isPostalAddress = false;
            if (!CrashReporter.isTracked(detector)) {
                try {
                    isPostalAddress = (textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 112;
                } catch (Throwable error) {
                    CrashReporter.reportCrash(detector, error);
                    isPostalAddress = false;
                }
            }
            if (isPostalAddress) {
                return true;
            }

            // Phone number: input type 3
            boolean isPhoneNumber = false;
            if (!CrashReporter.isTracked(detector)) {
                try {
                    // This is an exact comparison again, so a phone field carrying any extra flag
                    // bits does not match.
                    isPhoneNumber = textView.getInputType() == 3;
                } catch (Throwable error) {
                    CrashReporter.reportCrash(detector, error);
                    isPhoneNumber = false;
                }
            }
            if (isPhoneNumber) {
                return true;
            }

            // Email: input type 32 or text that looks like an email address
            boolean isEmail = false;
            if (!CrashReporter.isTracked(detector)) {
                try {
                    // When the input type is not exactly 32, the current text is tested instead;
                    // matches() requires the whole text to fit Patterns.EMAIL_ADDRESS.
                    if (textView.getInputType() == 32) {
                        isEmail = true;
                    } else {
                        String text = FeeReportState.getText(textView);
                        // Null or empty text is never counted as an email.
                        if (text != null && text.length() != 0) {
                            isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                        } else {
                            isEmail = false;
                        }
                    }
                } catch (Throwable error) {
                    CrashReporter.reportCrash(detector, error);
                    isEmail = false;
                }
            }
            // Email is the last check, so its flag is the final answer when no earlier check
            // matched.
            return isEmail;
        } catch (Throwable error) {
            CrashReporter.reportCrash(SensitiveFieldDetector.class, error);
            return false;
        }
    }
}
