package com.ralnevan.android.module.match.detail.battlearray.formation;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A card shown to a player: type is "Yellow", "Red" or "Yellow/red".
 */
@Keep
public class FormationCardBean implements Serializable {
    public String playerId;

    public String type;

    public String getPlayerId() {
        return this.playerId;
    }

    public String getType() {
        return this.type;
    }
}
