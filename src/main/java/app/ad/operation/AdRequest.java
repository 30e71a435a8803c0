/*
 * Mutable holder for one ad load: slot settings, a width:height ratio string, a float ratio, a
 * type code and a callback, with equality over all of them. Loaders read the slot config and the
 * ratio string. The nested config, error and extras types have no fields and no equals, so two
 * requests match on them only when they hold the same instances or both hold null.
 */
package app.ad.operation;

import java.util.Objects;

public class AdRequest {

    public AdConfig config;
    public AdSlotConfig slotConfig;
    public float ratio;
    public String dimensRatio;
    public int adType;

    public AdCallback getCallback() {
        return callback;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdError error;
    public AdExtras extras;
    /**
     * The public field and getCallback/setCallback share this value. equals and hashCode include
     * it, so the callback's own equality decides whether two otherwise identical requests match.
     */
    public AdCallback callback;

    public void setSlotConfig(AdSlotConfig slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setDimensRatio(String dimensRatio) {
        this.dimensRatio = dimensRatio;
    }

    public AdConfig getConfig() {
        return config;
    }

    public AdSlotConfig getSlotConfig() {
        return slotConfig;
    }

    public String getDimensRatio() {
        return dimensRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdRequest adRequest = (AdRequest) o;
        // Float.compare makes two NaN ratios equal and treats 0.0f and -0.0f as different.
        return Float.compare(adRequest.ratio, ratio) == 0 && adType == adRequest.adType && Objects.equals(dimensRatio, adRequest.dimensRatio) && Objects.equals(config, adRequest.config) && Objects.equals(error, adRequest.error) && Objects.equals(slotConfig, adRequest.slotConfig) && Objects.equals(extras, adRequest.extras) && Objects.equals(callback, adRequest.callback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ratio, dimensRatio, adType, config, error, slotConfig, extras, callback);
    }

    public static class AdConfig {


    }

    public static class AdError {

    }

    /**
     * Slot settings: an ad code id, a requested size, and adCount. TouTiaoAdLoader uses adCount to
     * choose the load call (1 banner, 2 native express), not to set how many ads to fetch.
     */
    public static class AdSlotConfig {

        /**
         * Defaults to 1, so a slot with no further setup loads as a banner.
         */
        public int adCount = 1;
        public int width;
        public int height;

        public String codeId;

        public int getHeight() {
            return height;
        }

        /**
         * Returns this so the size can be chained onto the constructor. A width of 0 makes
         * TouTiaoAdLoader fall back to 375.
         */
        public AdSlotConfig setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlotConfig(String codeId) {
            this.codeId = codeId;
        }

        public String getCodeId() {
            return codeId;
        }

        public int getAdCount() {
            return adCount;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AdSlotConfig that = (AdSlotConfig) o;
            return adCount == that.adCount && width == that.width && height == that.height && Objects.equals(codeId, that.codeId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(adCount, width, height, codeId);
        }
    }

    public static class AdExtras {

    }

}
