package ee.talteza.biometric.capacitornativebiometric;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int fab_margin = 0x7f070094;
    }

    public static final class id {
        private id() {
        }

        public static int FirstFragment = 0x7f090005;
        public static int SecondFragment = 0x7f09000e;
        public static int action_FirstFragment_to_SecondFragment = 0x7f090038;
        public static int action_SecondFragment_to_FirstFragment = 0x7f090039;
        public static int nav_graph = 0x7f090157;
        public static int webview = 0x7f09022e;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_auth_acitivy = 0x7f0c001c;
        public static int bridge_layout_main = 0x7f0c0020;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 0x7f0f0000;
    }

    public static final class string {
        private string() {
        }

        public static int first_fragment_label = 0x7f120056;
        public static int hello_first_fragment = 0x7f12005f;
        public static int hello_second_fragment = 0x7f120060;
        public static int my_string = 0x7f1200cd;
        public static int next = 0x7f1200d2;
        public static int previous = 0x7f1200da;
        public static int second_fragment_label = 0x7f1200e0;
        public static int title_activity_auth_activity = 0x7f1200e4;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme_AppBarOverlay = 0x7f13000c;
        public static int AppTheme_PopupOverlay = 0x7f13000f;
        public static int AppTheme_Transparent = 0x7f130010;
    }
}
