// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), which no reachable
// registry serves and which needs a SIM and the carrier's network: only the members the app uses.
package com.mobile.auth.gatewayauth;

/**
 * The look of the one-tap login page. The stand-in shows no page, so the settings change nothing.
 */
public class AuthUIConfig {
    AuthUIConfig() {
    }

    public static class Builder {
        public Builder setPageBackgroundPath(String pageBackgroundPath) {
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            return this;
        }

        public Builder setNavHidden(boolean navHidden) {
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int logBtnMarginLeftAndRight) {
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            return this;
        }

        public Builder setSwitchAccTextColor(int switchAccTextColor) {
            return this;
        }

        public Builder setSwitchAccTextSize(int switchAccTextSize) {
            return this;
        }

        public Builder setSwitchOffsetY(int switchOffsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            return this;
        }

        public Builder setPrivacyMargin(int privacyMargin) {
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            return this;
        }

        public Builder setCheckBoxWidth(int checkBoxWidth) {
            return this;
        }

        public Builder setCheckBoxHeight(int checkBoxHeight) {
            return this;
        }

        public Builder setProtocolGravity(int protocolGravity) {
            return this;
        }

        public Builder setProtocolLayoutGravity(int protocolLayoutGravity) {
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            return this;
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            return this;
        }

        /**
         * Every setter above drops its argument and create() returns a bare config, so no setting
         * can be read back or take effect; with the SDK, the built config holds these values for
         * the login page it draws.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
