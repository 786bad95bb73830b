/*
 * Lists twelve layouts; when its layout bit is set, the StripModel mask constructor falls back to
 * Normal.
 */
package com.brisavio.core.mystra.home;

/**
 * How a strip is drawn.
 */
public enum StripLayouts {
    Normal,
    Large,
    LargeTitle,
    LargeTitleInfo,
    LargeLive,
    Card,
    CatchUp,
    Hero,
    HeroExclusive,
    HeroHighlight,
    Portrait,
    PortraitNumbered
}
