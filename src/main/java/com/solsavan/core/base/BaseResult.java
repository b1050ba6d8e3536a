/*
 * Empty abstract base type for results; declares no members.
 */
package com.solsavan.core.base;

public abstract class BaseResult {
}
