/*
 * Feedback declares no members, inheriting everything from Standard unchanged.
 */
package com.bravenix.data.model

class Feedback() : Standard()
