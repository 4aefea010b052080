/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.bravenix.di.component;

class AppComponent {}
