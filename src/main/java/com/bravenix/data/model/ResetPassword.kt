/*
 * Adds no fields of its own; its whole shape comes from Standard.
 */
package com.bravenix.data.model

class ResetPassword : Standard()
