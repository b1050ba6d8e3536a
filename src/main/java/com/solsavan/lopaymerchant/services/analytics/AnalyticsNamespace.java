/*
 * An empty final class that holds no state and defines no behaviour.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class AnalyticsNamespace {
}
