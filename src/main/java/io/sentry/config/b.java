package io.sentry.config;

import com.solsavan.core.base.UseCaseKt;

/**
 * The app's own action base under a shrunk name: the one-shot screen actions of the member, file
 * browser, payment-method and category states extend it.
 */
public abstract class b extends UseCaseKt {
}
