/*
 * Declares an empty interface type that has no methods to implement.
 */
package com.tt.util.others;

public interface HeightProvider$HeightListener {
}
