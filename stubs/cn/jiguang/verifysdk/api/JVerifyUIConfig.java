// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// JVerifyUIConfig: how the login page looks. The stand-in page (CtLoginActivity) shows the title,
// the number and the login button with these texts and colours; the other settings (images,
// offsets, sizes) have nothing to change in it.
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {
    public String navText = "";
    public int navColor = 0xFFFFFFFF;
    public int navTextColor = 0xFF000000;
    public int numberColor = 0xFF000000;
    public String logBtnText = "";
    public int logBtnTextColor = 0xFFFFFFFF;

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        /**
         * Unlike JVerification's builder, which applies these settings to its login page, this
         * stub stores nothing here or in any setter below that has no field and returns the
         * builder unchanged.
         */
        public Builder setNavReturnImgPath(String path) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoOffsetY(int offset) {
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offset) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganOffsetY(int offset) {
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
