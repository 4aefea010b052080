/*
 * Gives Standard's fields and behaviour a separate type, Support, adding nothing.
 */
package com.bravenix.data.model

class Support: Standard()
