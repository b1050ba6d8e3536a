/*
 * Empty final class with no fields or methods.
 */
package com.solsavan.lopaymerchant.services;

public final class ServiceHelper {
}
