/*
 * Lists thirteen device kinds with None at ordinal 0; TV_Apple at 4 sits between Web and
 * Tablet_iOS, and inserting or moving any constant shifts the ordinals of every constant after it.
 */
package com.brisavio.core.mystra.redux;

/**
 * The kind of device the app runs on. Callers match on the ordinal: 1 and 5 tablet, 2 mobile, 3 web,
 * 6..12 the TV brands in the order tvSoip, tvSkyQ, tvLg, tvSamsung, tvAndroidTv, tvVestel, tvTitanOS
 * (the per-platform config fields), so the order must stay.
 */
public enum PlatformsTypes {
    None,
    Tablet,
    Mobile,
    Web,
    TV_Apple,
    Tablet_iOS,
    TV_Soip,
    TV_SkyQ,
    TV_Lg,
    TV_Samsung,
    TV_AndroidTv,
    TV_Vestel,
    TV_TitanOS
}
