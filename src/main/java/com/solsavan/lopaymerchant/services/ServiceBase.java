/*
 * Empty abstract base class with no members or behaviour.
 */
package com.solsavan.lopaymerchant.services;

public abstract class ServiceBase {
}
