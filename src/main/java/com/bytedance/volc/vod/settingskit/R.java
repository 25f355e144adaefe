package com.bytedance.volc.vod.settingskit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int vevod_settings_item_arrow = 2131232058;

        private drawable() {
        }
    }

    public static final class id {
        public static final int arrow = 2131362384;
        public static final int copy = 2131362571;
        public static final int itemTitle = 2131362901;
        public static final int switchView = 2131363485;
        public static final int text = 2131363524;
        public static final int title = 2131363555;
        public static final int valueView = 2131363762;

        private id() {
        }
    }

    public static final class layout {
        public static final int vevod_settings_fragment = 2131558917;
        public static final int vevod_settings_item_category_title = 2131558918;
        public static final int vevod_settings_item_clickable_item = 2131558919;
        public static final int vevod_settings_item_copyable_text = 2131558920;
        public static final int vevod_settings_item_editable_dialog = 2131558921;
        public static final int vevod_settings_item_editable_text = 2131558922;
        public static final int vevod_settings_item_ratio_button = 2131558923;
        public static final int vevod_settings_item_selectable_items = 2131558924;

        private layout() {
        }
    }
}
