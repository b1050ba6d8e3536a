/*
 * Empty abstract base for lock states; PasscodeRequired extends it.
 */
package com.solsavan.lopaymerchant.services;

public abstract class LockState {
}
