/*
 * Declares an empty interface with no constants or methods.
 */
package com.rp.main.core.application.retrofit

interface URLConstant
