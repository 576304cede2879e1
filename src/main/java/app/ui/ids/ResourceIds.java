/*
 * Holds int constants for view ids, each value distinct and declared in ascending numeric order,
 * which also follows the names sorted with uppercase first. Most are compile-time constants that
 * the Java compiler copies into every class that reads them, so code comparing against them, as in
 * switch labels, must be recompiled when a value changes. Four md_ fields are set only in the
 * static block at the end. Reading one of those four loads and initializes this class.
 */
package app.ui.ids;

/**
 * Resource ids of the views used by the app.
 */
public final class ResourceIds {

    /**
     * The six uppercase names come first because their values are the lowest, 0x7f080000 through
     * 0x7f080026; every later constant is larger.
     */
    public static final int ALT = 0x7f080000;

    public static final int CTRL = 0x7f080006;

    public static final int FUNCTION = 0x7f080010;

    public static final int META = 0x7f080017;

    public static final int SHIFT = 0x7f080022;

    public static final int SYM = 0x7f080026;

    /**
     * From action0 through action_mode_close_button the values rise in steps of one, 0x7f080053 to
     * 0x7f080063, so a new value placed inside that run would equal an existing one.
     */
    public static final int action0 = 0x7f080053;

    public static final int action_bar = 0x7f080054;

    public static final int action_bar_activity_content = 0x7f080055;

    public static final int action_bar_container = 0x7f080056;

    public static final int action_bar_root = 0x7f080057;

    public static final int action_bar_spinner = 0x7f080058;

    public static final int action_bar_subtitle = 0x7f080059;

    public static final int action_bar_title = 0x7f08005a;

    public static final int action_container = 0x7f08005b;

    public static final int action_context_bar = 0x7f08005c;

    public static final int action_divider = 0x7f08005d;

    public static final int action_image = 0x7f08005e;

    public static final int action_menu_divider = 0x7f08005f;

    public static final int action_menu_presenter = 0x7f080060;

    public static final int action_mode_bar = 0x7f080061;

    public static final int action_mode_bar_stub = 0x7f080062;

    public static final int action_mode_close_button = 0x7f080063;

    public static final int action_text = 0x7f080065;

    public static final int actions = 0x7f080066;

    public static final int activity_chooser_view_content = 0x7f080067;

    public static final int add = 0x7f08006c;

    public static final int alertTitle = 0x7f080070;

    public static final int always = 0x7f080073;

    public static final int async = 0x7f08007a;

    public static final int beginning = 0x7f08008a;

    public static final int blocking = 0x7f08008b;

    public static final int bottom = 0x7f08008d;

    public static final int buttonPanel = 0x7f08009e;

    /**
     * Because all values here are distinct, any two of these constants can sit as case labels in
     * the same switch without a duplicate-label compile error.
     */
    public static final int cancel_action = 0x7f0800a5;

    public static final int center = 0x7f0800b8;

    public static final int checkbox = 0x7f0800c1;

    public static final int chronometer = 0x7f0800c8;

    public static final int circular = 0x7f0800ca;

    public static final int collapseActionView = 0x7f0800d1;

    public static final int contentPanel = 0x7f0800d8;

    public static final int custom = 0x7f0800dd;

    public static final int customPanel = 0x7f0800de;

    public static final int decor_content_parent = 0x7f0800e8;

    public static final int default_activity_button = 0x7f0800eb;

    public static final int disableHome = 0x7f0800ff;

    public static final int dynamic = 0x7f08010d;

    public static final int edit_query = 0x7f080111;

    public static final int end = 0x7f080114;

    public static final int end_padder = 0x7f080116;

    public static final int expand_activities_button = 0x7f08014a;

    public static final int expanded_menu = 0x7f08014b;

    public static final int forever = 0x7f08015b;

    public static final int home = 0x7f08016b;

    public static final int homeAsUp = 0x7f08016c;

    public static final int horizontal = 0x7f08016e;

    public static final int icon = 0x7f080170;

    public static final int icon_group = 0x7f080172;

    public static final int ifRoom = 0x7f080175;

    public static final int image = 0x7f080178;

    public static final int info = 0x7f080180;

    public static final int italic = 0x7f08018a;

    public static final int item_touch_helper_previous_elevation = 0x7f08018b;

    public static final int line1 = 0x7f08019d;

    public static final int line3 = 0x7f08019e;

    public static final int listMode = 0x7f0801a4;

    /**
     * The md_ group below fills 0x7f0801c0 through 0x7f0801cf as one unbroken run of sixteen
     * values: three set in the static block, then twelve constants, then md_titleFrame, also set
     * in the static block.
     */
    public static final int list_item = 0x7f0801a6;

    // Assigned in the static initializer, so these are not compile-time constants.
    public static final int md_buttonDefaultNegative;
    /**
     * As blank finals, these must each be assigned exactly once in the static block; a missing or
     * repeated assignment is a compile error.
     */
    public static final int md_buttonDefaultNeutral;
    public static final int md_buttonDefaultPositive;
    /**
     * md_content and the other md_ fields with initializers here are constant expressions, so they
     * can serve as case labels, while the three md_buttonDefault fields cannot.
     */
    public static final int md_content = 0x7f0801c3;
    public static final int md_contentListViewFrame = 0x7f0801c4;
    public static final int md_contentRecyclerView = 0x7f0801c5;
    public static final int md_contentScrollView = 0x7f0801c6;
    public static final int md_control = 0x7f0801c7;
    public static final int md_customViewFrame = 0x7f0801c8;
    public static final int md_icon = 0x7f0801c9;
    public static final int md_label = 0x7f0801ca;
    public static final int md_minMax = 0x7f0801cb;
    public static final int md_promptCheckbox = 0x7f0801cc;
    public static final int md_root = 0x7f0801cd;
    public static final int md_title = 0x7f0801ce;
    /**
     * md_titleFrame follows the same blank-final rule, and its value falls between md_title and
     * media_actions.
     */
    public static final int md_titleFrame;

    /**
     * The ordinary constants resume here at 0x7f0801d0, directly after md_titleFrame's 0x7f0801cf.
     */
    public static final int media_actions = 0x7f0801d0;

    public static final int message = 0x7f0801da;

    public static final int middle = 0x7f0801db;

    public static final int multiply = 0x7f080203;

    public static final int never = 0x7f080212;

    public static final int none = 0x7f080214;

    public static final int normal = 0x7f080215;

    public static final int notification_background = 0x7f080216;

    public static final int notification_main_column = 0x7f080217;

    public static final int notification_main_column_container = 0x7f080218;

    public static final int parentPanel = 0x7f08022a;

    public static final int progress_circular = 0x7f080242;

    public static final int progress_horizontal = 0x7f080243;

    public static final int radio = 0x7f080246;

    public static final int right_icon = 0x7f080260;

    public static final int right_side = 0x7f080261;

    public static final int screen = 0x7f080281;

    public static final int scrollIndicatorDown = 0x7f080283;

    public static final int scrollIndicatorUp = 0x7f080284;

    public static final int scrollView = 0x7f080285;

    /**
     * From search_badge through search_voice_btn the ten values run consecutively, 0x7f080288 to
     * 0x7f080291.
     */
    public static final int search_badge = 0x7f080288;

    public static final int search_bar = 0x7f080289;

    public static final int search_button = 0x7f08028a;

    public static final int search_close_btn = 0x7f08028b;

    public static final int search_edit_frame = 0x7f08028c;

    public static final int search_go_btn = 0x7f08028d;

    public static final int search_mag_icon = 0x7f08028e;

    public static final int search_plate = 0x7f08028f;

    public static final int search_src_text = 0x7f080290;

    public static final int search_voice_btn = 0x7f080291;

    public static final int select_dialog_listview = 0x7f080295;

    public static final int shortcut = 0x7f08029b;

    public static final int showCustom = 0x7f08029c;

    public static final int showHome = 0x7f08029d;

    public static final int showTitle = 0x7f08029e;

    public static final int spacer = 0x7f0802ab;

    public static final int split_action_bar = 0x7f0802b1;

    public static final int src_atop = 0x7f0802b5;

    public static final int src_in = 0x7f0802b6;

    public static final int src_over = 0x7f0802b7;

    public static final int start = 0x7f0802b9;

    public static final int status_bar_latest_event_content = 0x7f0802bf;

    public static final int submenuarrow = 0x7f0802c3;

    public static final int submit_area = 0x7f0802c4;

    public static final int tabMode = 0x7f0802ca;

    public static final int tag_transition_group = 0x7f0802d4;

    public static final int text = 0x7f0802dc;

    public static final int text2 = 0x7f0802dd;

    public static final int textSpacerNoButtons = 0x7f0802e0;

    public static final int textSpacerNoTitle = 0x7f0802e1;

    public static final int time = 0x7f0802f6;

    public static final int title = 0x7f0802f8;

    public static final int titleDividerNoCustom = 0x7f0802f9;

    public static final int title_template = 0x7f0802fa;

    public static final int top = 0x7f080303;

    public static final int topPanel = 0x7f080304;

    public static final int uniform = 0x7f080326;

    public static final int up = 0x7f080328;

    public static final int useLogo = 0x7f08032b;

    public static final int withText = 0x7f08034d;

    public static final int wrap_content = 0x7f080350;

    static {
        // The three md_buttonDefault values take 0x7f0801c0 to 0x7f0801c2, the slots just before
        // md_content.
        md_buttonDefaultNegative = 0x7f0801c0;
        md_buttonDefaultNeutral = 0x7f0801c1;
        md_buttonDefaultPositive = 0x7f0801c2;
        // Assigned last, and only here; until this block runs the field is never read by code
        // outside the class, because any read first forces initialization.
        md_titleFrame = 0x7f0801cf;
    }
}
