/*
 * Declares no members of its own; it gives Standard's inherited members a distinct type.
 */
package com.bravenix.data.model

class Password:Standard()
