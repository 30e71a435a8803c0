// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// PlayerConfig: the decoder plans (player classes by name) and which one new players use.
package com.kk.taurus.playerbase.config;

import com.kk.taurus.playerbase.entity.DecoderPlan;

import java.util.HashMap;
import java.util.Map;

public class PlayerConfig {
    private static final Map<Integer, DecoderPlan> PLANS = new HashMap<>();
    private static int defaultPlanId;

    public static void addDecoderPlan(DecoderPlan plan) {
        PLANS.put(plan.getIdNumber(), plan);
    }

    public static void setDefaultPlanId(int planId) {
        defaultPlanId = planId;
    }

    public static DecoderPlan getDefaultPlan() {
        return PLANS.get(defaultPlanId);
    }
}
