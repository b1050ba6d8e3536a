package org.slf4j.helpers

/**
 * Base of the one-shot navigation effects a screen's state carries (ToEnterOTP, ToEmailVerification, OpenUrl...).
 */
abstract class g_2
