// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), which no reachable
// registry serves and which needs a SIM and the carrier's network: only the members the app uses.
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The look of the one-tap login page. The stand-in shows no page, so the settings are only kept,
 * by the setter's name less "set" (such as "LogBtnText").
 */
public class AuthUIConfig {
    final Map<String, Object> settings;

    AuthUIConfig(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        public Builder setPageBackgroundPath(String pageBackgroundPath) {
            settings.put("PageBackgroundPath", pageBackgroundPath);
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            settings.put("ScreenOrientation", screenOrientation);
            return this;
        }

        public Builder setNavHidden(boolean navHidden) {
            settings.put("NavHidden", navHidden);
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            settings.put("StatusBarColor", statusBarColor);
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            settings.put("LogoImgPath", logoImgPath);
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            settings.put("LogoWidth", logoWidth);
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            settings.put("LogoHeight", logoHeight);
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            settings.put("LogoOffsetY", logoOffsetY);
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            settings.put("NumberColor", numberColor);
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            settings.put("NumberSize", numberSize);
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            settings.put("NumFieldOffsetY", numFieldOffsetY);
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            settings.put("SloganTextColor", sloganTextColor);
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            settings.put("SloganTextSize", sloganTextSize);
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            settings.put("SloganOffsetY", sloganOffsetY);
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            settings.put("LogBtnText", logBtnText);
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            settings.put("LogBtnTextColor", logBtnTextColor);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            settings.put("LogBtnBackgroundPath", logBtnBackgroundPath);
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            settings.put("LogBtnHeight", logBtnHeight);
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            settings.put("LogBtnOffsetY", logBtnOffsetY);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int logBtnMarginLeftAndRight) {
            settings.put("LogBtnMarginLeftAndRight", logBtnMarginLeftAndRight);
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            settings.put("SwitchAccText", switchAccText);
            return this;
        }

        public Builder setSwitchAccTextColor(int switchAccTextColor) {
            settings.put("SwitchAccTextColor", switchAccTextColor);
            return this;
        }

        public Builder setSwitchAccTextSize(int switchAccTextSize) {
            settings.put("SwitchAccTextSize", switchAccTextSize);
            return this;
        }

        public Builder setSwitchOffsetY(int switchOffsetY) {
            settings.put("SwitchOffsetY", switchOffsetY);
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            settings.put("PrivacyState", privacyState);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            settings.put("AppPrivacyColor", new int[]{baseColor, privacyColor});
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            settings.put("PrivacyTextSize", privacyTextSize);
            return this;
        }

        public Builder setPrivacyMargin(int privacyMargin) {
            settings.put("PrivacyMargin", privacyMargin);
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            settings.put("UncheckedImgPath", uncheckedImgPath);
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            settings.put("CheckedImgPath", checkedImgPath);
            return this;
        }

        public Builder setCheckBoxWidth(int checkBoxWidth) {
            settings.put("CheckBoxWidth", checkBoxWidth);
            return this;
        }

        public Builder setCheckBoxHeight(int checkBoxHeight) {
            settings.put("CheckBoxHeight", checkBoxHeight);
            return this;
        }

        public Builder setProtocolGravity(int protocolGravity) {
            settings.put("ProtocolGravity", protocolGravity);
            return this;
        }

        public Builder setProtocolLayoutGravity(int protocolLayoutGravity) {
            settings.put("ProtocolLayoutGravity", protocolLayoutGravity);
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            settings.put("PrivacyBefore", privacyBefore);
            return this;
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            settings.put("PrivacyEnd", privacyEnd);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(settings);
        }
    }
}
