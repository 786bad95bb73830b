/*
 * Empty abstract class with no members, state or behavior.
 */
package com.drabelix.player.base;

public abstract class PlayerBaseMarker {

}
