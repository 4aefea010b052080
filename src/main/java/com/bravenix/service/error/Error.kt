/*
 * Empty marker class; ErrorHandler creates instances of it only as payloads pushed through the
 * ErrorEvent subjects.
 */
package com.bravenix.service.error

class Error
