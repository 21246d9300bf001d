/*
 * An exception type with no message, cause or fields of its own.
 */
package com.renmetix.androidcore.engine

class InformativeException : Exception()
