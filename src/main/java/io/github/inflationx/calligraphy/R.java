package io.github.inflationx.calligraphy;

public final class R {
    private R() {
    }

    public static final class string {
        public static int ln = 2132018022;
        public static int xcd = 2132018806;

        private string() {
        }
    }
}
