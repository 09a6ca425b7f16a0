// Stand-in for JVerification (cn.jiguang.verifysdk), written for this project because the SDK is not served.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

/**
 * The look of the auth page. The page is never shown here (one-key login is not available), so
 * the builder takes the settings and keeps none of them.
 */
public class JVerifyUIConfig {

    private JVerifyUIConfig() {
    }

    public static class Builder {

        public Builder setPrivacyCheckboxSize(int size) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setLogoImgPath(String drawableName) {
            return this;
        }

        public Builder setLogoOffsetX(int offsetX) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNavReturnImgPath(String drawableName) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int width) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        /**
         * In the SDK this toast shows when login is tapped with the privacy box unticked; here it
         * never shows.
         */
        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        public Builder setUncheckedImgPath(String drawableName) {
            return this;
        }

        public Builder setCheckedImgPath(String drawableName) {
            return this;
        }

        /**
         * In the SDK the view joins the auth page, the callback fires on its click and finishFlag
         * closes the page; here nothing does.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
