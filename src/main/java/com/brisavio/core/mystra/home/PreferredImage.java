/*
 * Has a single constant, so a strip either prefers Landscape or holds null.
 */
package com.brisavio.core.mystra.home;

/**
 * The image shape a strip prefers.
 */
public enum PreferredImage {
    Landscape
}
