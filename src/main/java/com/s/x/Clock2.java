/*
 * Gives a source of the current time in milliseconds.
 */
package com.s.x;

/**
 * Declares one method and nothing else, so any clock source can implement it.
 */
public interface Clock2 {
  long getCurrentTimeMillis();

}
