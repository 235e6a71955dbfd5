package com.tt.order.core.utils.callback

import app.payment2.StatusResult

/**
 * Hands a view model's event (loading, error, cart snackbar, permission ...) to its screen.
 */
interface ViewCallback {
    fun onEvent(statusResult: StatusResult)
}
