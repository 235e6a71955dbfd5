/*
 * Empty FileProvider subclass; all of its behavior is inherited unchanged.
 */
package com.tt.order.core.utils.others;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
