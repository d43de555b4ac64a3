package com.syrino.fontutils;

/** An accessor class utilized for referencing defined meta-data. */
public final class R {

    private R(){}

    public static final class array {

        private array(){}

        public static final int fu__font_family_resources = 0x7f030002;
    }

    public static final class attr {

        private attr(){}

        public static final int textFontFamily = 0x7f040391;
        public static final int textSizePercent = 0x7f040395;
    }

    public static final class string {

        private string(){}

        public static final int fu__default_font_family = 0x7f11006b;
    }

    public static final class styleable {

        private styleable(){}

        public static final int[] FontUtils = { 0x7f040391, 0x7f040395 };
        public static final int FontUtils_textFontFamily = 0;
        public static final int FontUtils_textSizePercent = 1;
    }
}
