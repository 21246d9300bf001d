/*
 * Empty type with no fields or methods, only the default constructor.
 */
package app.mapping;

public final class Placeholder {}
