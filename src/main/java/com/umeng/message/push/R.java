package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int notification_bar_image = 2131297694;
        public static final int notification_large_icon1 = 2131297695;
        public static final int notification_large_icon2 = 2131297696;
        public static final int notification_text = 2131297699;
        public static final int notification_title = 2131297700;
        public static final int upush_notification1 = 2131298875;
        public static final int upush_notification2 = 2131298876;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131493671;
        public static final int upush_notification = 2131493672;

        private layout() {
        }
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131886665;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }
}
