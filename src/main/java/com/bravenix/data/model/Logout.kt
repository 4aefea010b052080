/*
 * Declares Logout as a Standard subtype with no members of its own.
 */
package com.bravenix.data.model

class Logout : Standard()
