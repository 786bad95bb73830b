/*
 * Lists seven platforms with None first, which keeps every real platform at a non-zero ordinal;
 * GeneralConfig.resolveLogoUrl compares against iOS and Android.
 */
package com.brisavio.core.mystra.redux;

/**
 * The platform the app runs on. Callers match on the ordinal (1 iOS, 2 Android, 3 CTV, 5 SkyQSoip,
 * 6 Web) and lowercase the name into config paths, so the order and the spelling must stay.
 */
public enum Platforms {
    None,
    iOS,
    Android,
    CTV,
    Wearable,
    SkyQSoip,
    Web
}
