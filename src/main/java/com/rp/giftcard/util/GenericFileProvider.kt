/*
 * Subclasses the AndroidX FileProvider with no overrides, so all behavior is inherited.
 */
package com.rp.giftcard.util

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {
}
