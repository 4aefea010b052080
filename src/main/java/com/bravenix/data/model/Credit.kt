/*
 * Credit extends Standard and declares no members of its own.
 */
package com.bravenix.data.model

class Credit : Standard() {

}
