/*
 * Declares no members, so it holds no URLs or constants itself.
 */
package com.rp.login.core.network

interface URLConstant
