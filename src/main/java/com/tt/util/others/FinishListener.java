/*
 * Declares an empty listener type that has no callback methods.
 */
package com.tt.util.others;

public interface FinishListener {
}
