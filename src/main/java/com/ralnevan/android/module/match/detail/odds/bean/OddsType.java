/*
 * Three constants; reordering them changes each ordinal(), and renaming them changes name().
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import androidx.annotation.Keep;

@Keep
public enum OddsType {
    YP,
    RQ,
    DX
}
