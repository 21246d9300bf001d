/*
 * Empty class that implements the S2.j interface and adds no members.
 */
package app.cards;

import S2.j;

public final class EmptyCallback implements j {}
