/*
 * Declares one public static final int per name, each set from a hexadecimal literal that is one
 * greater than the literal before it, from 0x7f090000 for the first field to 0x7f090537 for the
 * last, so no two names share a value. The names are sorted by character code, not by spelling
 * rules or by number. Capitals therefore come before lowercase letters, digits come before
 * capitals, and an underscore (0x5F) falls between capitals and lowercase. A name that is a prefix
 * of another always comes first. Each field is a constant variable, so the compiler copies its
 * value into every class that reads it, and such a class picks up a new value here only when it is
 * compiled again. There are no methods, no mutable state and no required call order; readers use
 * the field names directly.
 */
package yc.com.plan;

/** Application-level view identifier namespace. */
public final class R$id {
  /**
   * Lowest value in the class, 0x7f090000, which is 2131296256 in decimal. The top byte 0x7f has
   * its high bit clear, so this and every later literal is a positive int. Adding one per field up
   * to 0x7f090537 stays far below Integer.MAX_VALUE, so no value wraps negative, and a sign check
   * on any of these constants always sees a positive number.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BOTTOM_END takes 0x7f090001 and BOTTOM_START takes 0x7f090002, ahead of the BaseQuickAdapter
   * names. The sort compares character codes, and the 'O' (0x4F) in BOTTOM is lower than the 'a'
   * (0x61) in Base. After the shared "BOTTOM_", 'E' sorts before 'S', which fixes the order of
   * this pair.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * These four names share a prefix, and the word after the first underscore orders them:
   * databinding, dragging, swiping, viewholder, with values 0x7f090003 to 0x7f090006. Each value
   * comes from its own literal and not from the field's position. Moving or renaming a line
   * therefore leaves its value unchanged, but it breaks the sorted-and-consecutive pattern the
   * rest of the class keeps.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * CTRL (0x7f090007) follows the BaseQuickAdapter group only because 'C' comes after 'B' as the
   * first character. Case matters only from the first character where two names differ. The
   * all-capital names that follow (FUNCTION through TOP_START) keep the same rule and run up to
   * 0x7f090011.
   */
  public static final int CTRL = 0x7f090007;

  public static final int FUNCTION = 0x7f090008;

  public static final int META = 0x7f090009;

  public static final int NO_DEBUG = 0x7f09000a;

  public static final int SHIFT = 0x7f09000b;

  public static final int SHOW_ALL = 0x7f09000c;

  public static final int SHOW_PATH = 0x7f09000d;

  public static final int SHOW_PROGRESS = 0x7f09000e;

  public static final int SYM = 0x7f09000f;

  public static final int TOP_END = 0x7f090010;

  public static final int TOP_START = 0x7f090011;

  /**
   * This is the first lowercase name, at 0x7f090012, right after TOP_START at 0x7f090011. Every
   * capitalised name in the class sorts ahead of every lowercase one, because 'A' to 'Z' (0x41 to
   * 0x5A) lie below 'a' to 'z' (0x61 to 0x7A). A new all-capital name therefore belongs in the
   * opening block and not in its alphabetical place among lowercase names.
   */
  public static final int accelerate = 0x7f090012;

  public static final int accessibility_action_clickable_span = 0x7f090013;

  /**
   * The numbered series is sorted as text, not as numbers. After _0 (0x7f090014) and _1
   * (0x7f090015) come _10 to _19 (0x7f090016 to 0x7f09001f), and only then _2 at 0x7f090020.
   * Deriving one of these from an index by adding to _0 gives wrong results: _0 + 2 is 0x7f090016,
   * which is _10, not _2. Look each one up by its field name.
   */
  public static final int accessibility_custom_action_0 = 0x7f090014;

  public static final int accessibility_custom_action_1 = 0x7f090015;

  public static final int accessibility_custom_action_10 = 0x7f090016;

  public static final int accessibility_custom_action_11 = 0x7f090017;

  public static final int accessibility_custom_action_12 = 0x7f090018;

  public static final int accessibility_custom_action_13 = 0x7f090019;

  public static final int accessibility_custom_action_14 = 0x7f09001a;

  public static final int accessibility_custom_action_15 = 0x7f09001b;

  public static final int accessibility_custom_action_16 = 0x7f09001c;

  public static final int accessibility_custom_action_17 = 0x7f09001d;

  public static final int accessibility_custom_action_18 = 0x7f09001e;

  public static final int accessibility_custom_action_19 = 0x7f09001f;

  /**
   * _2 is 0x7f090020, which is _0 plus 12, because the ten names _10 to _19 sit between _1 and _2.
   * _20 to _29 then fill 0x7f090021 to 0x7f09002a before _3 appears. The same text ordering runs
   * through the whole series.
   */
  public static final int accessibility_custom_action_2 = 0x7f090020;

  public static final int accessibility_custom_action_20 = 0x7f090021;

  public static final int accessibility_custom_action_21 = 0x7f090022;

  public static final int accessibility_custom_action_22 = 0x7f090023;

  public static final int accessibility_custom_action_23 = 0x7f090024;

  public static final int accessibility_custom_action_24 = 0x7f090025;

  public static final int accessibility_custom_action_25 = 0x7f090026;

  public static final int accessibility_custom_action_26 = 0x7f090027;

  public static final int accessibility_custom_action_27 = 0x7f090028;

  public static final int accessibility_custom_action_28 = 0x7f090029;

  public static final int accessibility_custom_action_29 = 0x7f09002a;

  /**
   * After _29 the series resumes with _3 at 0x7f09002b. Only _30 and _31 (0x7f09002c and
   * 0x7f09002d) follow it before _4 starts the single digits again at 0x7f09002e. The single-digit
   * names from _4 to _9 then take consecutive values up to 0x7f090033.
   */
  public static final int accessibility_custom_action_3 = 0x7f09002b;

  public static final int accessibility_custom_action_30 = 0x7f09002c;

  public static final int accessibility_custom_action_31 = 0x7f09002d;

  public static final int accessibility_custom_action_4 = 0x7f09002e;

  public static final int accessibility_custom_action_5 = 0x7f09002f;

  public static final int accessibility_custom_action_6 = 0x7f090030;

  public static final int accessibility_custom_action_7 = 0x7f090031;

  public static final int accessibility_custom_action_8 = 0x7f090032;

  /**
   * _9 is the last of the series at 0x7f090033, since '9' is the highest digit character. The
   * series holds 32 names, _0 through _31, spanning 0x7f090014 to 0x7f090033, a range of 0x1f plus
   * one. The next field, achievement_container, starts at 0x7f090034.
   */
  public static final int accessibility_custom_action_9 = 0x7f090033;

  /**
   * achievement_container (0x7f090034) and achievement_group (0x7f090035) follow the accessibility
   * series because "ach" sorts after "acc" ('h' is above 'c'). Within the pair, the word after the
   * underscore decides the order: 'c' comes before 'g'.
   */
  public static final int achievement_container = 0x7f090034;

  public static final int achievement_group = 0x7f090035;

  /**
   * The action_ names put a shorter name first when it is a prefix of a longer one. action_bar
   * (0x7f090036) comes before action_bar_activity_content (0x7f090037) because a string that ends
   * sorts below any continuation of it. The rest of the action_bar_ names follow in the order of
   * their suffixes, through action_bar_title at 0x7f09003c.
   */
  public static final int action_bar = 0x7f090036;

  public static final int action_bar_activity_content = 0x7f090037;

  public static final int action_bar_container = 0x7f090038;

  public static final int action_bar_root = 0x7f090039;

  public static final int action_bar_spinner = 0x7f09003a;

  public static final int action_bar_subtitle = 0x7f09003b;

  public static final int action_bar_title = 0x7f09003c;

  public static final int action_container = 0x7f09003d;

  public static final int action_context_bar = 0x7f09003e;

  public static final int action_divider = 0x7f09003f;

  public static final int action_group = 0x7f090040;

  public static final int action_image = 0x7f090041;

  public static final int action_menu_divider = 0x7f090042;

  public static final int action_menu_presenter = 0x7f090043;

  public static final int action_mode_bar = 0x7f090044;

  public static final int action_mode_bar_stub = 0x7f090045;

  public static final int action_mode_close_button = 0x7f090046;

  /**
   * 重新启动
   */
  public static final int action_restart = 0x7f090047;

  /**
   * action_text is 0x7f090048. It sits one above action_restart (0x7f090047), since 'r' precedes
   * 't', and one below action_title_to_game (0x7f090049), since in "te" against "ti" the 'e' is
   * lower. Placing a new action_ name between any two of these would have no free value to use
   * without renumbering every later field.
   */
  public static final int action_text = 0x7f090048;

  /**
   * 跳到游戏
   */
  public static final int action_title_to_game = 0x7f090049;

  /**
   * actions (0x7f09004a) comes after every action_ name because the underscore (0x5F) is lower
   * than 's' (0x73). Had the sort used natural word order instead, actions might have appeared
   * earlier, but the literals here follow the character-code order.
   */
  public static final int actions = 0x7f09004a;

  public static final int activity_chooser_view_content = 0x7f09004b;

  /**
   * Single-word names such as add, all, always, auto and back are ordinary constants with their
   * own values: 0x7f09004c, 0x7f090050, 0x7f090051, 0x7f090058 and 0x7f09005c. A short name
   * carries no special treatment in this class. Like any other constant here, each can serve as a
   * case label in a switch over int, because every field is a compile-time constant.
   */
  public static final int add = 0x7f09004c;

  public static final int affiche_webview = 0x7f09004d;

  public static final int alertTitle = 0x7f09004e;

  public static final int aligned = 0x7f09004f;

  public static final int all = 0x7f090050;

  public static final int always = 0x7f090051;

  public static final int animateToEnd = 0x7f090052;

  public static final int animateToStart = 0x7f090053;

  /**
   * appBar (0x7f090054) and appbarLayout (0x7f090055) differ in case at the fourth character,
   * where 'B' (0x42) sorts below 'b' (0x62). Java identifiers are case-sensitive, so these are
   * unrelated fields with different values. Typing one where the other was meant still compiles
   * and silently yields the other number.
   */
  public static final int appBar = 0x7f090054;

  public static final int appbarLayout = 0x7f090055;

  public static final int asConfigured = 0x7f090056;

  public static final int async = 0x7f090057;

  public static final int auto = 0x7f090058;

  public static final int autoComplete = 0x7f090059;

  public static final int autoCompleteToEnd = 0x7f09005a;

  public static final int autoCompleteToStart = 0x7f09005b;

  /**
   * back (0x7f09005c) precedes back_tiny (0x7f09005d) by the prefix rule. Both come before banner
   * because the fourth character 'k' is lower than 'n'.
   */
  public static final int back = 0x7f09005c;

  public static final int back_tiny = 0x7f09005d;

  public static final int banner = 0x7f09005e;

  public static final int bannerContainer = 0x7f09005f;

  public static final int bannerDefaultImage = 0x7f090060;

  public static final int bannerTitle = 0x7f090061;

  public static final int bannerViewPager = 0x7f090062;

  public static final int barrier = 0x7f090063;

  public static final int baseline = 0x7f090064;

  public static final int battery_level = 0x7f090065;

  public static final int battery_time_layout = 0x7f090066;

  public static final int beginOnFirstDraw = 0x7f090067;

  public static final int beginning = 0x7f090068;

  public static final int big_divider = 0x7f090069;

  public static final int blocking = 0x7f09006a;

  /**
   * bottom (0x7f09006b) heads a group whose order shows the three character classes meeting after
   * a shared prefix. Capitals come first (bottomLine), then the underscore (bottom_divider,
   * bottom_line, bottom_progress). Only after those does bounce appear, since "bot" is lower than
   * "bou".
   */
  public static final int bottom = 0x7f09006b;

  /**
   * bottomLine (0x7f09006c) and bottom_line (0x7f09006e) are separate constants whose names differ
   * only in case and one underscore, and either is accepted wherever the other is. bottom_divider
   * (0x7f09006d) sits between them because 'L' (0x4C) is below '_' (0x5F), and after "bottom_" the
   * 'd' is below 'l'.
   */
  public static final int bottomLine = 0x7f09006c;

  public static final int bottom_divider = 0x7f09006d;

  public static final int bottom_line = 0x7f09006e;

  public static final int bottom_progress = 0x7f09006f;

  public static final int bottom_seek_progress = 0x7f090070;

  public static final int bounce = 0x7f090071;

  public static final int brightness_progressbar = 0x7f090072;

  /**
   * btnCheck (0x7f090073) and btnOk (0x7f090074) come before btn_cancel (0x7f090075) and
   * btn_commit (0x7f090076), because capital letters sort below the underscore. buttonPanel
   * follows at 0x7f090077, since "bu" is above "bt".
   */
  public static final int btnCheck = 0x7f090073;

  public static final int btnOk = 0x7f090074;

  public static final int btn_cancel = 0x7f090075;

  public static final int btn_commit = 0x7f090076;

  public static final int buttonPanel = 0x7f090077;

  public static final int cache_measures = 0x7f090078;

  public static final int cameraPreviewView = 0x7f090079;

  public static final int cancel_button = 0x7f09007a;

  public static final int capture_layout = 0x7f09007b;

  /**
   * cb (0x7f09007c) precedes cb_original (0x7f09007d) by the prefix rule. Both lie below center
   * (0x7f09007e) because 'b' is below 'e' as the second character.
   */
  public static final int cb = 0x7f09007c;

  public static final int cb_original = 0x7f09007d;

  public static final int center = 0x7f09007e;

  public static final int center_crop = 0x7f09007f;

  public static final int center_horizontal = 0x7f090080;

  public static final int center_inside = 0x7f090081;

  public static final int center_vertical = 0x7f090082;

  public static final int chain = 0x7f090083;

  public static final int chains = 0x7f090084;

  public static final int charge_constraint_container = 0x7f090085;

  public static final int charge_viewStub = 0x7f090086;

  public static final int check = 0x7f090087;

  public static final int checkbox = 0x7f090088;

  public static final int checked = 0x7f090089;

  public static final int child_container = 0x7f09008a;

  public static final int chip = 0x7f09008b;

  /**
   * chip, chip1, chip2, chip3 and chip_group take 0x7f09008b to 0x7f09008f. Digits (0x30 to 0x39)
   * sort below the underscore, so chip_group comes after the numbered names. The numbers are
   * consecutive here only because no other chip names fall between them.
   */
  public static final int chip1 = 0x7f09008c;

  public static final int chip2 = 0x7f09008d;

  public static final int chip3 = 0x7f09008e;

  public static final int chip_group = 0x7f09008f;

  public static final int chronometer = 0x7f090090;

  public static final int circleIndicator = 0x7f090091;

  /**
   * cl (0x7f090092) is the bare prefix of the whole cl_ group, which runs through cl_video at
   * 0x7f0900a8. The group follows circleIndicator, since "ci" is below "cl", and precedes clarity,
   * since '_' is below 'a'.
   */
  public static final int cl = 0x7f090092;

  public static final int cl_collect_view = 0x7f090093;

  public static final int cl_collect_view_root = 0x7f090094;

  public static final int cl_comment_info = 0x7f090095;

  public static final int cl_comment_reply_container = 0x7f090096;

  /**
   * 评论titleview
   */
  public static final int cl_comment_title = 0x7f090097;

  /**
   * cl_comment_title_order (0x7f090098) follows cl_comment_title (0x7f090097) by the prefix rule.
   * There is no unused value between neighbouring fields. A new name that sorts between these two
   * can keep both the ordering and the one-step sequence only if every later literal in the class
   * goes up by one.
   */
  public static final int cl_comment_title_order = 0x7f090098;

  public static final int cl_container = 0x7f090099;

  public static final int cl_content = 0x7f09009a;

  public static final int cl_core_score = 0x7f09009b;

  public static final int cl_detail_name = 0x7f09009c;

  public static final int cl_detail_user = 0x7f09009d;

  public static final int cl_dialog_update = 0x7f09009e;

  public static final int cl_info_content = 0x7f09009f;

  public static final int cl_info_nodata = 0x7f0900a0;

  public static final int cl_mine_coin = 0x7f0900a1;

  public static final int cl_mine_item = 0x7f0900a2;

  public static final int cl_mine_title = 0x7f0900a3;

  public static final int cl_reply_section = 0x7f0900a4;

  public static final int cl_reply_user = 0x7f0900a5;

  public static final int cl_root = 0x7f0900a6;

  public static final int cl_to_section = 0x7f0900a7;

  public static final int cl_video = 0x7f0900a8;

  public static final int clarity = 0x7f0900a9;

  public static final int clear_text = 0x7f0900aa;

  public static final int clip_horizontal = 0x7f0900ab;

  public static final int clip_vertical = 0x7f0900ac;

  public static final int code_divider = 0x7f0900ad;

  public static final int collapseActionView = 0x7f0900ae;

  public static final int collapsingToolbarLayout = 0x7f0900af;

  public static final int collectViewCycle = 0x7f0900b0;

  public static final int collectViewProgress = 0x7f0900b1;

  public static final int collectViewStudy = 0x7f0900b2;

  public static final int column = 0x7f0900b3;

  public static final int column_reverse = 0x7f0900b4;

  public static final int comment_recyclerView = 0x7f0900b5;

  public static final int common_function_container = 0x7f0900b6;

  public static final int common_view_divider = 0x7f0900b7;

  public static final int community_divider = 0x7f0900b8;

  public static final int compatible = 0x7f0900b9;

  public static final int confirm_button = 0x7f0900ba;

  public static final int confirm_picker_cancel = 0x7f0900bb;

  public static final int confirm_picker_ok = 0x7f0900bc;

  public static final int confirm_picker_title = 0x7f0900bd;

  /**
   * constraintLayout (0x7f0900be) and its four underscore variants take 0x7f0900be to 0x7f0900c2.
   * This spelling, with a capital L, differs from my_rank_constraintlayout further down, and the
   * exact case must match when these fields are referenced.
   */
  public static final int constraintLayout = 0x7f0900be;

  public static final int constraintLayout_container = 0x7f0900bf;

  public static final int constraintLayout_content = 0x7f0900c0;

  public static final int constraintLayout_exchange_container = 0x7f0900c1;

  public static final int constraintLayout_filter_tag = 0x7f0900c2;

  /**
   * container is 0x7f0900c3. Because the field is a constant variable, any class that mentions it
   * holds the literal 0x7f0900c3 itself rather than a reference to this field. Changing the value
   * here without recompiling such classes leaves them using the old number.
   */
  public static final int container = 0x7f0900c3;

  /**
   * content (0x7f0900c4), contentPanel (0x7f0900c5), contentView (0x7f0900c6) and
   * content_container (0x7f0900c7) are four distinct values. After the shared prefix, 'P' and 'V'
   * sort below '_', which places both camel-case forms ahead of the underscore form.
   */
  public static final int content = 0x7f0900c4;

  public static final int contentPanel = 0x7f0900c5;

  public static final int contentView = 0x7f0900c6;

  public static final int content_container = 0x7f0900c7;

  public static final int controls_shadow = 0x7f0900c8;

  public static final int controls_wrapper = 0x7f0900c9;

  public static final int coordinator = 0x7f0900ca;

  public static final int cos = 0x7f0900cb;

  public static final int custom = 0x7f0900cc;

  public static final int customPanel = 0x7f0900cd;

  public static final int cut = 0x7f0900ce;

  /**
   * dataBinding (0x7f0900cf) comes before date_picker_actions (0x7f0900d0) because, in "data"
   * against "date", the fourth character 'a' is below 'e'. The capital B is never compared, since
   * the names already differ one character earlier.
   */
  public static final int dataBinding = 0x7f0900cf;

  public static final int date_picker_actions = 0x7f0900d0;

  public static final int decelerate = 0x7f0900d1;

  public static final int decelerateAndComplete = 0x7f0900d2;

  public static final int decor_content_parent = 0x7f0900d3;

  public static final int default_activity_button = 0x7f0900d4;

  public static final int deltaRelative = 0x7f0900d5;

  public static final int department_constraintLayout = 0x7f0900d6;

  public static final int dependency_ordering = 0x7f0900d7;

  public static final int design_bottom_sheet = 0x7f0900d8;

  public static final int design_menu_item_action_area = 0x7f0900d9;

  public static final int design_menu_item_action_area_stub = 0x7f0900da;

  public static final int design_menu_item_text = 0x7f0900db;

  public static final int design_navigation_view = 0x7f0900dc;

  public static final int detail_constraintLayout = 0x7f0900dd;

  public static final int dialog_button = 0x7f0900de;

  public static final int dimensions = 0x7f0900df;

  public static final int direct = 0x7f0900e0;

  public static final int disableHome = 0x7f0900e1;

  public static final int disablePostScroll = 0x7f0900e2;

  public static final int disableScroll = 0x7f0900e3;

  public static final int divider = 0x7f0900e4;

  public static final int dlvFragmentSection = 0x7f0900e5;

  public static final int dragDown = 0x7f0900e6;

  public static final int dragEnd = 0x7f0900e7;

  public static final int dragLeft = 0x7f0900e8;

  public static final int dragRight = 0x7f0900e9;

  public static final int dragStart = 0x7f0900ea;

  public static final int dragUp = 0x7f0900eb;

  public static final int dropdown_menu = 0x7f0900ec;

  public static final int duration_image_tip = 0x7f0900ed;

  public static final int duration_progressbar = 0x7f0900ee;

  public static final int easeIn = 0x7f0900ef;

  public static final int easeInOut = 0x7f0900f0;

  public static final int easeOut = 0x7f0900f1;

  public static final int edit_query = 0x7f0900f2;

  public static final int employee_constraintLayout = 0x7f0900f3;

  public static final int empty_container = 0x7f0900f4;

  public static final int end = 0x7f0900f5;

  public static final int enterAlways = 0x7f0900f6;

  public static final int enterAlwaysCollapsed = 0x7f0900f7;

  public static final int et_constraintLayout = 0x7f0900f8;

  /**
   * 回复评论
   */
  public static final int et_dialog_reply = 0x7f0900f9;

  /**
   * et_dynamic (0x7f0900fa) comes after et_constraintLayout (0x7f0900f8) and et_dialog_reply
   * (0x7f0900f9), following the letters 'c', 'd' then 'y' in the suffix. The remaining et_ names
   * run to et_verifyCode at 0x7f090103.
   */
  public static final int et_dynamic = 0x7f0900fa;

  public static final int et_jifen = 0x7f0900fb;

  public static final int et_nick_name = 0x7f0900fc;

  public static final int et_password = 0x7f0900fd;

  public static final int et_personal_sign = 0x7f0900fe;

  /**
   * et_phone is 0x7f0900ff (2131296511) and the next field, et_reason, is 0x7f090100 (2131296512).
   * The count carries into the third hex digit at this point, but the step is still exactly one.
   */
  public static final int et_phone = 0x7f0900ff;

  public static final int et_reason = 0x7f090100;

  public static final int et_score = 0x7f090101;

  public static final int et_search_keyword = 0x7f090102;

  public static final int et_verifyCode = 0x7f090103;

  public static final int exitUntilCollapsed = 0x7f090104;

  public static final int expand_activities_button = 0x7f090105;

  public static final int expanded_menu = 0x7f090106;

  public static final int experience_viewpager = 0x7f090107;

  public static final int fade = 0x7f090108;

  public static final int fill = 0x7f090109;

  public static final int fillCenter = 0x7f09010a;

  public static final int fillEnd = 0x7f09010b;

  public static final int fillStart = 0x7f09010c;

  public static final int fill_horizontal = 0x7f09010d;

  public static final int fill_vertical = 0x7f09010e;

  public static final int filled = 0x7f09010f;

  public static final int first_image = 0x7f090110;

  /**
   * fitCenter, fitEnd, fitStart and fitToContents (0x7f090111 to 0x7f090114) come before
   * fit_center, fit_end, fit_start and fit_xy (0x7f090115 to 0x7f090118). The capitals 'C', 'E',
   * 'S' and 'T' are all below '_'. fitCenter and fit_center are different constants with different
   * values.
   */
  public static final int fitCenter = 0x7f090111;

  public static final int fitEnd = 0x7f090112;

  public static final int fitStart = 0x7f090113;

  public static final int fitToContents = 0x7f090114;

  public static final int fit_center = 0x7f090115;

  public static final int fit_end = 0x7f090116;

  public static final int fit_start = 0x7f090117;

  public static final int fit_xy = 0x7f090118;

  public static final int fixed = 0x7f090119;

  /**
   * flCheckContainer (0x7f09011a) opens the fl group ahead of fl_container (0x7f09011b) because
   * 'C' is below '_'. The underscore names then run through fl_webview_container at 0x7f09011f.
   */
  public static final int flCheckContainer = 0x7f09011a;

  public static final int fl_container = 0x7f09011b;

  public static final int fl_empty_container = 0x7f09011c;

  public static final int fl_study_container = 0x7f09011d;

  public static final int fl_total_container = 0x7f09011e;

  public static final int fl_webview_container = 0x7f09011f;

  /**
   * flex_end (0x7f090120) and flex_start (0x7f090121) follow every fl_ name, because the '_' in
   * "fl_" (0x5F) is below the 'e' in "fle" (0x65). flip comes next at 0x7f090122, since 'e' is
   * below 'i'.
   */
  public static final int flex_end = 0x7f090120;

  public static final int flex_start = 0x7f090121;

  public static final int flip = 0x7f090122;

  public static final int floating = 0x7f090123;

  public static final int folder_list = 0x7f090124;

  public static final int forever = 0x7f090125;

  public static final int forward_dynamic = 0x7f090126;

  public static final int forward_dynamic_constraintLayout = 0x7f090127;

  public static final int fragment_container = 0x7f090128;

  public static final int fragment_container_view_tag = 0x7f090129;

  public static final int free_constraint_container = 0x7f09012a;

  public static final int free_viewStub = 0x7f09012b;

  public static final int front = 0x7f09012c;

  public static final int fullscreen = 0x7f09012d;

  public static final int game_destination = 0x7f09012e;

  public static final int ghost_view = 0x7f09012f;

  public static final int ghost_view_holder = 0x7f090130;

  public static final int glide_custom_view_target_tag = 0x7f090131;

  public static final int gone = 0x7f090132;

  public static final int graph = 0x7f090133;

  public static final int graph_wrap = 0x7f090134;

  public static final int group_buy = 0x7f090135;

  public static final int group_divider = 0x7f090136;

  public static final int grouping = 0x7f090137;

  public static final int groups = 0x7f090138;

  public static final int guide = 0x7f090139;

  public static final int guideline = 0x7f09013a;

  public static final int hideable = 0x7f09013b;

  /**
   * home (0x7f09013c) precedes homeAsUp (0x7f09013d) by the prefix rule. Both come before
   * honorRequest (0x7f09013e), since "hom" against "hon" is decided by 'm' being below 'n'.
   */
  public static final int home = 0x7f09013c;

  public static final int homeAsUp = 0x7f09013d;

  public static final int honorRequest = 0x7f09013e;

  public static final int horizontal = 0x7f09013f;

  public static final int horizontalScrollView = 0x7f090140;

  /**
   * 热门模块
   */
  public static final int hot_module_destination = 0x7f090141;

  /**
   * The four hour_ names take 0x7f090142 to 0x7f090145. 12 sorts before 24, and within each, has
   * sorts before no, all by plain character comparison. They follow hot_module_destination
   * (0x7f090141) because 't' is below 'u'.
   */
  public static final int hour_12_has_second = 0x7f090142;

  public static final int hour_12_no_second = 0x7f090143;

  public static final int hour_24_has_second = 0x7f090144;

  public static final int hour_24_no_second = 0x7f090145;

  public static final int ib_delete = 0x7f090146;

  public static final int ib_to_game = 0x7f090147;

  public static final int icon = 0x7f090148;

  public static final int icon_constraintLayout = 0x7f090149;

  public static final int icon_group = 0x7f09014a;

  public static final int id_recycler = 0x7f09014b;

  public static final int ifRoom = 0x7f09014c;

  public static final int ignore = 0x7f09014d;

  public static final int ignoreRequest = 0x7f09014e;

  /**
   * image (0x7f09014f) comes before image_flash through image_view_state_scale (0x7f090157).
   * image_view_state_aspect_ratio (0x7f090155) is unrelated to state_aspect_ratio (0x7f090321) and
   * to layout_aspect_ratio (0x7f0901ce), despite the shared words.
   */
  public static final int image = 0x7f09014f;

  public static final int image_flash = 0x7f090150;

  public static final int image_preview = 0x7f090151;

  public static final int image_switch = 0x7f090152;

  public static final int image_view_crop = 0x7f090153;

  public static final int image_view_logo = 0x7f090154;

  public static final int image_view_state_aspect_ratio = 0x7f090155;

  public static final int image_view_state_rotate = 0x7f090156;

  public static final int image_view_state_scale = 0x7f090157;

  public static final int index_constraintLayout = 0x7f090158;

  public static final int indicator = 0x7f090159;

  public static final int indicatorInside = 0x7f09015a;

  public static final int indicator_container = 0x7f09015b;

  public static final int info = 0x7f09015c;

  public static final int info_constraintLayout = 0x7f09015d;

  public static final int info_container = 0x7f09015e;

  public static final int integral_constraintLayout = 0x7f09015f;

  public static final int invisible = 0x7f090160;

  public static final int italic = 0x7f090161;

  public static final int item_constraintLayout = 0x7f090162;

  public static final int item_rootview = 0x7f090163;

  public static final int item_touch_helper_previous_elevation = 0x7f090164;

  /**
   * ivArrow, ivChapterPlay, ivImage, ivPicture and ivPlay (0x7f090165 to 0x7f090169) precede the
   * iv_ names. ivImage and iv_image (0x7f090190) are separate values, as are ivPlay and iv_play
   * (0x7f0901a7).
   */
  public static final int ivArrow = 0x7f090165;

  public static final int ivChapterPlay = 0x7f090166;

  public static final int ivImage = 0x7f090167;

  public static final int ivPicture = 0x7f090168;

  public static final int ivPlay = 0x7f090169;

  /**
   * iv_about_icon (0x7f09016a) starts the longest single-prefix run in the class, which ends with
   * iv_volume at 0x7f0901c6. Inside the run, only the text after "iv_" decides the order.
   */
  public static final int iv_about_icon = 0x7f09016a;

  public static final int iv_about_name = 0x7f09016b;

  public static final int iv_add_pic = 0x7f09016c;

  public static final int iv_announcement = 0x7f09016d;

  public static final int iv_avator = 0x7f09016e;

  public static final int iv_back = 0x7f09016f;

  public static final int iv_blur_logo = 0x7f090170;

  public static final int iv_checkbar = 0x7f090171;

  public static final int iv_clear = 0x7f090172;

  public static final int iv_clear_history = 0x7f090173;

  public static final int iv_close = 0x7f090174;

  public static final int iv_collect_view_icon = 0x7f090175;

  public static final int iv_community_cate_icon = 0x7f090176;

  public static final int iv_community_icon = 0x7f090177;

  public static final int iv_complete_icon = 0x7f090178;

  public static final int iv_course = 0x7f090179;

  public static final int iv_course_pic = 0x7f09017a;

  public static final int iv_del_my_comment = 0x7f09017b;

  public static final int iv_delete = 0x7f09017c;

  public static final int iv_delete_dynamic = 0x7f09017d;

  public static final int iv_delete_pic = 0x7f09017e;

  public static final int iv_delete_search = 0x7f09017f;

  public static final int iv_detail_icon = 0x7f090180;

  public static final int iv_dot = 0x7f090181;

  public static final int iv_dynamic_back = 0x7f090182;

  public static final int iv_dynamic_pic = 0x7f090183;

  public static final int iv_exam_pic = 0x7f090184;

  public static final int iv_exchange_record_icon = 0x7f090185;

  public static final int iv_experience_level = 0x7f090186;

  public static final int iv_fail_icon = 0x7f090187;

  public static final int iv_first_sel = 0x7f090188;

  public static final int iv_game_icon = 0x7f090189;

  public static final int iv_goods_desc = 0x7f09018a;

  public static final int iv_goods_desc_quto = 0x7f09018b;

  public static final int iv_guide_icon = 0x7f09018c;

  public static final int iv_head = 0x7f09018d;

  public static final int iv_history = 0x7f09018e;

  public static final int iv_icon = 0x7f09018f;

  public static final int iv_image = 0x7f090190;

  public static final int iv_index_icon = 0x7f090191;

  public static final int iv_info_nodata = 0x7f090192;

  public static final int iv_info_quto = 0x7f090193;

  public static final int iv_information_pic = 0x7f090194;

  public static final int iv_integral_icon = 0x7f090195;

  public static final int iv_know = 0x7f090196;

  public static final int iv_lecturer_level = 0x7f090197;

  public static final int iv_level_back = 0x7f090198;

  public static final int iv_light_icon = 0x7f090199;

  public static final int iv_like_count = 0x7f09019a;

  public static final int iv_message = 0x7f09019b;

  public static final int iv_mine_avtor = 0x7f09019c;

  public static final int iv_mine_icon = 0x7f09019d;

  public static final int iv_mine_item_icon = 0x7f09019e;

  public static final int iv_mine_item_sub = 0x7f09019f;

  public static final int iv_module_back = 0x7f0901a0;

  public static final int iv_module_icon = 0x7f0901a1;

  public static final int iv_no_data = 0x7f0901a2;

  public static final int iv_official = 0x7f0901a3;

  public static final int iv_person_bg = 0x7f0901a4;

  public static final int iv_photo = 0x7f0901a5;

  public static final int iv_pic = 0x7f0901a6;

  public static final int iv_play = 0x7f0901a7;

  public static final int iv_play_icon = 0x7f0901a8;

  public static final int iv_point = 0x7f0901a9;

  public static final int iv_preview = 0x7f0901aa;

  public static final int iv_publish = 0x7f0901ab;

  public static final int iv_rank_icon = 0x7f0901ac;

  public static final int iv_ranking_icon = 0x7f0901ad;

  public static final int iv_replay_icon = 0x7f0901ae;

  public static final int iv_reply_icon = 0x7f0901af;

  public static final int iv_reply_section = 0x7f0901b0;

  public static final int iv_right_arrow = 0x7f0901b1;

  public static final int iv_second_sel = 0x7f0901b2;

  public static final int iv_sel = 0x7f0901b3;

  public static final int iv_select_emp = 0x7f0901b4;

  public static final int iv_select_month = 0x7f0901b5;

  public static final int iv_select_pic = 0x7f0901b6;

  public static final int iv_shop_back = 0x7f0901b7;

  public static final int iv_shop_collect = 0x7f0901b8;

  public static final int iv_show_pwd = 0x7f0901b9;

  public static final int iv_sign = 0x7f0901ba;

  public static final int iv_signal_sel = 0x7f0901bb;

  public static final int iv_study_back = 0x7f0901bc;

  public static final int iv_study_icon = 0x7f0901bd;

  public static final int iv_study_pic = 0x7f0901be;

  public static final int iv_succeed = 0x7f0901bf;

  public static final int iv_success_icon = 0x7f0901c0;

  public static final int iv_three_sel = 0x7f0901c1;

  public static final int iv_top_img = 0x7f0901c2;

  public static final int iv_user_icon = 0x7f0901c3;

  /**
   * 用户等级
   */
  public static final int iv_user_level = 0x7f0901c4;

  /**
   * iv_video (0x7f0901c5) and iv_volume (0x7f0901c6) close the iv_ run. They follow iv_user_level
   * (0x7f0901c4) because "iv_v" is above "iv_u".
   */
  public static final int iv_video = 0x7f0901c5;

  public static final int iv_volume = 0x7f0901c6;

  /**
   * jumpToEnd (0x7f0901c7) and jumpToStart (0x7f0901c8) come before jzVideoDetail (0x7f0901c9),
   * since 'u' is below 'z' as the second character.
   */
  public static final int jumpToEnd = 0x7f0901c7;

  public static final int jumpToStart = 0x7f0901c8;

  public static final int jzVideoDetail = 0x7f0901c9;

  public static final int labeled = 0x7f0901ca;

  public static final int largeLabel = 0x7f0901cb;

  public static final int last_month_integral_constraintLayout = 0x7f0901cc;

  public static final int layout = 0x7f0901cd;

  public static final int layout_aspect_ratio = 0x7f0901ce;

  public static final int layout_bottom = 0x7f0901cf;

  /**
   * 旋转模式的滚轮
   */
  public static final int layout_rotate_wheel = 0x7f0901d0;

  /**
   * 缩放模式的容器
   */
  public static final int layout_scale_wheel = 0x7f0901d1;

  /**
   * layout_top (0x7f0901d2) is the last of layout, layout_aspect_ratio, layout_bottom,
   * layout_rotate_wheel and layout_scale_wheel (0x7f0901cd to 0x7f0901d1). layout_rotate_wheel and
   * layout_scale_wheel are distinct from rotate_scroll_wheel (0x7f0902cc) and scale_scroll_wheel
   * (0x7f0902dd).
   */
  public static final int layout_top = 0x7f0901d2;

  public static final int left = 0x7f0901d3;

  public static final int left_back = 0x7f0901d4;

  public static final int like_constraintLayout = 0x7f0901d5;

  /**
   * line1 (0x7f0901d6) and line3 (0x7f0901d7) are consecutive, and linear follows at 0x7f0901d8,
   * since '3' is below 'a'. The digit in a name says nothing about the gap between values; 3 minus
   * 1 here is a step of one.
   */
  public static final int line1 = 0x7f0901d6;

  public static final int line3 = 0x7f0901d7;

  public static final int linear = 0x7f0901d8;

  public static final int listMode = 0x7f0901d9;

  public static final int listView = 0x7f0901da;

  public static final int list_item = 0x7f0901db;

  /**
   * llChapterName (0x7f0901dc) opens the ll group ahead of ll_a_container (0x7f0901dd), since 'C'
   * is below '_'. The underscore names run through ll_web at 0x7f0901f8.
   */
  public static final int llChapterName = 0x7f0901dc;

  public static final int ll_a_container = 0x7f0901dd;

  public static final int ll_b_container = 0x7f0901de;

  public static final int ll_bottom_guide = 0x7f0901df;

  public static final int ll_bottom_send = 0x7f0901e0;

  public static final int ll_coin_container = 0x7f0901e1;

  public static final int ll_collect = 0x7f0901e2;

  public static final int ll_collect_check = 0x7f0901e3;

  public static final int ll_comment = 0x7f0901e4;

  public static final int ll_community_container = 0x7f0901e5;

  public static final int ll_container = 0x7f0901e6;

  public static final int ll_course_container = 0x7f0901e7;

  public static final int ll_index_container = 0x7f0901e8;

  public static final int ll_integral_container = 0x7f0901e9;

  public static final int ll_mine_container = 0x7f0901ea;

  public static final int ll_mine_time = 0x7f0901eb;

  public static final int ll_praise = 0x7f0901ec;

  public static final int ll_progress_container = 0x7f0901ed;

  public static final int ll_recommend_container = 0x7f0901ee;

  public static final int ll_reward = 0x7f0901ef;

  public static final int ll_ring_view = 0x7f0901f0;

  public static final int ll_search_container = 0x7f0901f1;

  public static final int ll_study_container = 0x7f0901f2;

  public static final int ll_study_desc = 0x7f0901f3;

  public static final int ll_study_small_container = 0x7f0901f4;

  public static final int ll_talent_info_card = 0x7f0901f5;

  public static final int ll_top_container = 0x7f0901f6;

  public static final int ll_video = 0x7f0901f7;

  public static final int ll_web = 0x7f0901f8;

  /**
   * load_more_load_complete_view, load_more_load_end_view and load_more_load_fail_view (0x7f0901f9
   * to 0x7f0901fb) come before load_more_loading_view (0x7f0901fc), because after "load_more_load"
   * the '_' is below 'i'.
   */
  public static final int load_more_load_complete_view = 0x7f0901f9;

  public static final int load_more_load_end_view = 0x7f0901fa;

  public static final int load_more_load_fail_view = 0x7f0901fb;

  public static final int load_more_loading_view = 0x7f0901fc;

  /**
   * loading (0x7f0901fd), loadingProgressbar (0x7f0901fe) and loading_progress (0x7f0901ff) are
   * three separate values. The camel-case name comes first because 'P' is below '_'. loading_text
   * then takes 0x7f090200.
   */
  public static final int loading = 0x7f0901fd;

  public static final int loadingProgressbar = 0x7f0901fe;

  public static final int loading_progress = 0x7f0901ff;

  public static final int loading_text = 0x7f090200;

  public static final int loading_view_iv = 0x7f090201;

  public static final int loading_view_progressbar = 0x7f090202;

  public static final int loading_view_tv = 0x7f090203;

  public static final int longImg = 0x7f090204;

  public static final int mRecyclerView = 0x7f090205;

  public static final int mRefreshLayout = 0x7f090206;

  public static final int manifestation_container = 0x7f090207;

  public static final int masked = 0x7f090208;

  public static final int matrix = 0x7f090209;

  public static final int menu_crop = 0x7f09020a;

  public static final int menu_loader = 0x7f09020b;

  public static final int message = 0x7f09020c;

  public static final int message_constraintLayout = 0x7f09020d;

  public static final int message_official = 0x7f09020e;

  public static final int message_praise = 0x7f09020f;

  public static final int message_replay = 0x7f090210;

  public static final int middle = 0x7f090211;

  /**
   * The mil_ group runs from mil_about_policy (0x7f090212) to mil_work_age (0x7f090230). Within
   * it, mil_seting (0x7f09021f) precedes mil_seting_about (0x7f090220) through mil_seting_sign by
   * the prefix rule.
   */
  public static final int mil_about_policy = 0x7f090212;

  public static final int mil_about_protocol = 0x7f090213;

  public static final int mil_about_versions = 0x7f090214;

  public static final int mil_buy_course = 0x7f090215;

  public static final int mil_collect = 0x7f090216;

  public static final int mil_dynamic = 0x7f090217;

  public static final int mil_education = 0x7f090218;

  public static final int mil_exclusive_course = 0x7f090219;

  public static final int mil_history = 0x7f09021a;

  public static final int mil_information = 0x7f09021b;

  public static final int mil_labor_hour = 0x7f09021c;

  public static final int mil_message = 0x7f09021d;

  public static final int mil_ranking = 0x7f09021e;

  public static final int mil_seting = 0x7f09021f;

  public static final int mil_seting_about = 0x7f090220;

  public static final int mil_seting_department = 0x7f090221;

  public static final int mil_seting_icon = 0x7f090222;

  public static final int mil_seting_job = 0x7f090223;

  public static final int mil_seting_name = 0x7f090224;

  public static final int mil_seting_pwd = 0x7f090225;

  public static final int mil_seting_sign = 0x7f090226;

  public static final int mil_store = 0x7f090227;

  public static final int mil_study = 0x7f090228;

  public static final int mil_subscription = 0x7f090229;

  public static final int mil_talents = 0x7f09022a;

  public static final int mil_user_department = 0x7f09022b;

  public static final int mil_user_icon = 0x7f09022c;

  public static final int mil_user_job = 0x7f09022d;

  public static final int mil_user_name = 0x7f09022e;

  public static final int mil_user_sign = 0x7f09022f;

  public static final int mil_work_age = 0x7f090230;

  public static final int mini = 0x7f090231;

  public static final int mixed = 0x7f090232;

  public static final int module_search_destination = 0x7f090233;

  /**
   * month_constraintLayout (0x7f090234) is followed by month_day, month_grid, the three
   * month_navigation_ names plus month_navigation_fragment_toggle, and month_title, running up to
   * 0x7f09023b. The order comes only from the text after "month_".
   */
  public static final int month_constraintLayout = 0x7f090234;

  public static final int month_day = 0x7f090235;

  public static final int month_grid = 0x7f090236;

  public static final int month_navigation_bar = 0x7f090237;

  public static final int month_navigation_fragment_toggle = 0x7f090238;

  public static final int month_navigation_next = 0x7f090239;

  public static final int month_navigation_previous = 0x7f09023a;

  public static final int month_title = 0x7f09023b;

  public static final int motion_base = 0x7f09023c;

  /**
   * The mtrl_ names run from 0x7f09023d to mtrl_picker_title_text at 0x7f090251. They follow
   * motion_base (0x7f09023c) because "mt" is above "mo".
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f09023d;

  public static final int mtrl_calendar_days_of_week = 0x7f09023e;

  public static final int mtrl_calendar_frame = 0x7f09023f;

  public static final int mtrl_calendar_main_pane = 0x7f090240;

  public static final int mtrl_calendar_months = 0x7f090241;

  public static final int mtrl_calendar_selection_frame = 0x7f090242;

  public static final int mtrl_calendar_text_input_frame = 0x7f090243;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090244;

  public static final int mtrl_card_checked_layer_id = 0x7f090245;

  public static final int mtrl_child_content_container = 0x7f090246;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090247;

  public static final int mtrl_motion_snapshot_view = 0x7f090248;

  public static final int mtrl_picker_fullscreen = 0x7f090249;

  public static final int mtrl_picker_header = 0x7f09024a;

  public static final int mtrl_picker_header_selection_text = 0x7f09024b;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09024c;

  public static final int mtrl_picker_header_toggle = 0x7f09024d;

  public static final int mtrl_picker_text_input_date = 0x7f09024e;

  public static final int mtrl_picker_text_input_range_end = 0x7f09024f;

  public static final int mtrl_picker_text_input_range_start = 0x7f090250;

  public static final int mtrl_picker_title_text = 0x7f090251;

  public static final int multiply = 0x7f090252;

  /**
   * musicSeekBar (0x7f090253) precedes my_rank_constraintlayout (0x7f090254), since 'u' is below
   * 'y'. The lowercase 'l' in that next name's "constraintlayout" differs from most other names
   * here, and references must match it exactly.
   */
  public static final int musicSeekBar = 0x7f090253;

  /**
   * 我的排名
   */
  public static final int my_rank_constraintlayout = 0x7f090254;

  public static final int nav_controller_view_tag = 0x7f090255;

  public static final int nav_host_fragment = 0x7f090256;

  public static final int nav_host_fragment_container = 0x7f090257;

  public static final int navigation_header_container = 0x7f090258;

  public static final int nestScrollView = 0x7f090259;

  public static final int never = 0x7f09025a;

  public static final int noScroll = 0x7f09025b;

  public static final int none = 0x7f09025c;

  public static final int normal = 0x7f09025d;

  /**
   * 公告
   */
  public static final int notice_constraintLayout = 0x7f09025e;

  /**
   * notification_background (0x7f09025f) follows notice_constraintLayout (0x7f09025e). In "notic"
   * against "notif", 'c' is below 'f'. normal, at 0x7f09025d, comes before both since 'r' is below
   * 't'.
   */
  public static final int notification_background = 0x7f09025f;

  public static final int notification_main_column = 0x7f090260;

  public static final int notification_main_column_container = 0x7f090261;

  public static final int nowrap = 0x7f090262;

  public static final int numIndicator = 0x7f090263;

  public static final int numIndicatorInside = 0x7f090264;

  public static final int off = 0x7f090265;

  public static final int official_constraintLayout = 0x7f090266;

  public static final int on = 0x7f090267;

  public static final int onAttachStateChangeListener = 0x7f090268;

  public static final int onDateChanged = 0x7f090269;

  public static final int one_divider = 0x7f09026a;

  public static final int outline = 0x7f09026b;

  public static final int packed = 0x7f09026c;

  public static final int parallax = 0x7f09026d;

  /**
   * parent (0x7f09026e), parentPanel, parentRelative and parent_matrix (0x7f090271) follow the
   * usual pattern: prefix first, then capitals ('P' before 'R'), then the underscore form.
   */
  public static final int parent = 0x7f09026e;

  public static final int parentPanel = 0x7f09026f;

  public static final int parentRelative = 0x7f090270;

  public static final int parent_matrix = 0x7f090271;

  public static final int password_divider = 0x7f090272;

  public static final int password_toggle = 0x7f090273;

  public static final int path = 0x7f090274;

  public static final int pathRelative = 0x7f090275;

  public static final int pay_constraint_container = 0x7f090276;

  public static final int pbWeb = 0x7f090277;

  public static final int pb_iv_collect_view_load = 0x7f090278;

  public static final int pb_process = 0x7f090279;

  public static final int pb_update = 0x7f09027a;

  public static final int peekHeight = 0x7f09027b;

  public static final int percent = 0x7f09027c;

  public static final int performance = 0x7f09027d;

  public static final int phone_divider = 0x7f09027e;

  public static final int pic_constraintLayout = 0x7f09027f;

  /**
   * pictureLeftBack (0x7f090280) precedes picture_id_preview (0x7f090281) and the other picture_
   * names, ending with picture_tv_video at 0x7f090288, because 'L' is below '_'.
   */
  public static final int pictureLeftBack = 0x7f090280;

  public static final int picture_id_preview = 0x7f090281;

  public static final int picture_recycler = 0x7f090282;

  public static final int picture_right = 0x7f090283;

  public static final int picture_title = 0x7f090284;

  public static final int picture_tv_cancel = 0x7f090285;

  public static final int picture_tv_ok = 0x7f090286;

  public static final int picture_tv_photo = 0x7f090287;

  public static final int picture_tv_video = 0x7f090288;

  public static final int pin = 0x7f090289;

  public static final int position = 0x7f09028a;

  public static final int postLayout = 0x7f09028b;

  public static final int poster = 0x7f09028c;

  public static final int preview_image = 0x7f09028d;

  public static final int preview_pager = 0x7f09028e;

  /**
   * progressView1 to progressView3 (0x7f09028f to 0x7f090291) come before progress_circular
   * (0x7f090292) and progress_horizontal. progressbar follows at 0x7f090294 because 'V' is below
   * '_', which is below 'b'.
   */
  public static final int progressView1 = 0x7f09028f;

  public static final int progressView2 = 0x7f090290;

  public static final int progressView3 = 0x7f090291;

  public static final int progress_circular = 0x7f090292;

  public static final int progress_horizontal = 0x7f090293;

  public static final int progressbar = 0x7f090294;

  public static final int radio = 0x7f090295;

  public static final int radioGroup = 0x7f090296;

  /**
   * rank_constraintLayout (0x7f090297), ratio (0x7f090298) and rb_add (0x7f090299) show that the
   * first differing character decides everything. "ran" sorts below "rat", which sorts below "rb",
   * whatever follows.
   */
  public static final int rank_constraintLayout = 0x7f090297;

  public static final int ratio = 0x7f090298;

  public static final int rb_add = 0x7f090299;

  public static final int rb_increase = 0x7f09029a;

  public static final int reason_constraintLayout = 0x7f09029b;

  public static final int rectangles = 0x7f09029c;

  /**
   * The recyclerView_ names (0x7f09029d to 0x7f0902ae) all precede the recyclerview_ names
   * (0x7f0902af to 0x7f0902b3), because 'V' (0x56) is below 'v' (0x76). The two spellings are
   * separate sets of fields, so a new name must use the exact spelling of the group it belongs to.
   */
  public static final int recyclerView_common = 0x7f09029d;

  public static final int recyclerView_cycle = 0x7f09029e;

  public static final int recyclerView_dynamic = 0x7f09029f;

  public static final int recyclerView_dynamic_pics = 0x7f0902a0;

  public static final int recyclerView_forward_dynamic = 0x7f0902a1;

  public static final int recyclerView_history = 0x7f0902a2;

  public static final int recyclerView_hot_module = 0x7f0902a3;

  public static final int recyclerView_hot_search = 0x7f0902a4;

  public static final int recyclerView_index = 0x7f0902a5;

  public static final int recyclerView_index_item = 0x7f0902a6;

  public static final int recyclerView_integral_detail = 0x7f0902a7;

  public static final int recyclerView_integral_item_detail = 0x7f0902a8;

  public static final int recyclerView_option = 0x7f0902a9;

  public static final int recyclerView_progress = 0x7f0902aa;

  public static final int recyclerView_record = 0x7f0902ab;

  public static final int recyclerView_replay = 0x7f0902ac;

  public static final int recyclerView_result = 0x7f0902ad;

  public static final int recyclerView_reward_person = 0x7f0902ae;

  /**
   * recyclerview_new_course (0x7f0902af) opens the lowercase-v group. It is unrelated to
   * recyclerView_common (0x7f09029d) and the other capital-V names before it.
   */
  public static final int recyclerview_new_course = 0x7f0902af;

  public static final int recyclerview_new_dynamic = 0x7f0902b0;

  public static final int recyclerview_new_information = 0x7f0902b1;

  public static final int recyclerview_recommend = 0x7f0902b2;

  public static final int recyclerview_recommend_cycle = 0x7f0902b3;

  public static final int rela_back = 0x7f0902b4;

  public static final int replay_text = 0x7f0902b5;

  public static final int retry_btn = 0x7f0902b6;

  public static final int retry_layout = 0x7f0902b7;

  public static final int reverseSawtooth = 0x7f0902b8;

  public static final int right = 0x7f0902b9;

  public static final int right_container = 0x7f0902ba;

  public static final int right_icon = 0x7f0902bb;

  public static final int right_side = 0x7f0902bc;

  /**
   * rlAlbum (0x7f0902bd) and rlSeekBar (0x7f0902be) precede the rl_ names from rl_back
   * (0x7f0902bf) through rl_user_level (0x7f0902c8), because 'A' and 'S' are below '_'.
   */
  public static final int rlAlbum = 0x7f0902bd;

  public static final int rlSeekBar = 0x7f0902be;

  public static final int rl_back = 0x7f0902bf;

  public static final int rl_back_container = 0x7f0902c0;

  public static final int rl_dynamic_back = 0x7f0902c1;

  public static final int rl_experience_level = 0x7f0902c2;

  public static final int rl_lecturer_level = 0x7f0902c3;

  public static final int rl_shop_back = 0x7f0902c4;

  public static final int rl_shop_collect = 0x7f0902c5;

  public static final int rl_talent_core = 0x7f0902c6;

  public static final int rl_user_icon = 0x7f0902c7;

  public static final int rl_user_level = 0x7f0902c8;

  /**
   * rootView (0x7f0902c9), rootViewBg (0x7f0902ca) and rootview (0x7f0902cb) are three values.
   * rootView and rootview differ only in the case of one letter, so a slip between them compiles
   * and yields the other constant.
   */
  public static final int rootView = 0x7f0902c9;

  public static final int rootViewBg = 0x7f0902ca;

  public static final int rootview = 0x7f0902cb;

  /**
   * rotate_scroll_wheel (0x7f0902cc) comes after rootview because, in "roo" against "rot", 'o' is
   * below 't'. It shares no value with layout_rotate_wheel (0x7f0901d0).
   */
  public static final int rotate_scroll_wheel = 0x7f0902cc;

  public static final int rounded = 0x7f0902cd;

  public static final int row = 0x7f0902ce;

  public static final int row_index_key = 0x7f0902cf;

  public static final int row_reverse = 0x7f0902d0;

  /**
   * rvCommentDetail through rvPlan (0x7f0902d1 to 0x7f0902d5) come before rv_gallery (0x7f0902d6),
   * since capitals are below '_'. rv_shop and rv_talent_core follow at 0x7f0902d7 and 0x7f0902d8.
   */
  public static final int rvCommentDetail = 0x7f0902d1;

  public static final int rvFragmentGroup = 0x7f0902d2;

  public static final int rvFragmentSection = 0x7f0902d3;

  public static final int rvMessageComment = 0x7f0902d4;

  public static final int rvPlan = 0x7f0902d5;

  public static final int rv_gallery = 0x7f0902d6;

  public static final int rv_shop = 0x7f0902d7;

  public static final int rv_talent_core = 0x7f0902d8;

  public static final int save_non_transition_alpha = 0x7f0902d9;

  public static final int save_overlay_view = 0x7f0902da;

  public static final int sawtooth = 0x7f0902db;

  /**
   * scale (0x7f0902dc) precedes scale_scroll_wheel (0x7f0902dd) by the prefix rule.
   * score_ConstraintLayout follows at 0x7f0902de, since "sca" is below "sco".
   */
  public static final int scale = 0x7f0902dc;

  /**
   * 缩放模式的滚轮
   */
  public static final int scale_scroll_wheel = 0x7f0902dd;

  /**
   * The capital C in "ConstraintLayout" here differs from the lowercase "constraintLayout" used by
   * most other names. A reference has to use this exact casing; the Java compiler rejects any
   * other spelling.
   */
  public static final int score_ConstraintLayout = 0x7f0902de;

  public static final int screen = 0x7f0902df;

  public static final int scroll = 0x7f0902e0;

  public static final int scrollIndicatorDown = 0x7f0902e1;

  public static final int scrollIndicatorUp = 0x7f0902e2;

  /**
   * scroll (0x7f0902e0), scrollIndicatorDown, scrollIndicatorUp, scrollView (0x7f0902e3),
   * scroll_view (0x7f0902e4) and scrollable (0x7f0902e5) follow the order capitals, underscore,
   * lowercase. scrollView and scroll_view are distinct values.
   */
  public static final int scrollView = 0x7f0902e3;

  public static final int scroll_view = 0x7f0902e4;

  public static final int scrollable = 0x7f0902e5;

  public static final int search_badge = 0x7f0902e6;

  public static final int search_bar = 0x7f0902e7;

  public static final int search_button = 0x7f0902e8;

  public static final int search_close_btn = 0x7f0902e9;

  public static final int search_edit_frame = 0x7f0902ea;

  public static final int search_go_btn = 0x7f0902eb;

  public static final int search_mag_icon = 0x7f0902ec;

  public static final int search_plate = 0x7f0902ed;

  public static final int search_src_text = 0x7f0902ee;

  public static final int search_voice_btn = 0x7f0902ef;

  public static final int select_bar_layout = 0x7f0902f0;

  public static final int select_dialog_listview = 0x7f0902f1;

  public static final int selected = 0x7f0902f2;

  public static final int self_dynamic = 0x7f0902f3;

  /**
   * sflPlan (0x7f0902f4) sits between self_dynamic (0x7f0902f3) and shortcut (0x7f0902f5). In
   * "se", "sf", "sh", 'e' is below 'f', which is below 'h'.
   */
  public static final int sflPlan = 0x7f0902f4;

  public static final int shortcut = 0x7f0902f5;

  public static final int showCustom = 0x7f0902f6;

  public static final int showHome = 0x7f0902f7;

  public static final int showTitle = 0x7f0902f8;

  public static final int signLightView1 = 0x7f0902f9;

  public static final int signLightView2 = 0x7f0902fa;

  public static final int signLightView3 = 0x7f0902fb;

  public static final int signLightView4 = 0x7f0902fc;

  public static final int signLightView5 = 0x7f0902fd;

  public static final int sign_constraintLayout_container = 0x7f0902fe;

  public static final int sin = 0x7f0902ff;

  public static final int skipCollapsed = 0x7f090300;

  public static final int slide = 0x7f090301;

  public static final int smallLabel = 0x7f090302;

  public static final int small_divider = 0x7f090303;

  public static final int snackbar_action = 0x7f090304;

  public static final int snackbar_text = 0x7f090305;

  public static final int snap = 0x7f090306;

  public static final int snapMargins = 0x7f090307;

  public static final int space = 0x7f090308;

  public static final int space_around = 0x7f090309;

  public static final int space_between = 0x7f09030a;

  public static final int space_evenly = 0x7f09030b;

  public static final int spacer = 0x7f09030c;

  public static final int spline = 0x7f09030d;

  public static final int split_action_bar = 0x7f09030e;

  public static final int spread = 0x7f09030f;

  public static final int spread_inside = 0x7f090310;

  public static final int square = 0x7f090311;

  public static final int src_atop = 0x7f090312;

  public static final int src_in = 0x7f090313;

  public static final int src_over = 0x7f090314;

  /**
   * srlCommentDetail through srlMessageComment (0x7f090315 to 0x7f090318) come before srl_core
   * (0x7f090319) and srl_info (0x7f09031a), the same capitals-before-underscore rule used
   * throughout.
   */
  public static final int srlCommentDetail = 0x7f090315;

  public static final int srlFragmentGroup = 0x7f090316;

  public static final int srlFragmentSection = 0x7f090317;

  public static final int srlMessageComment = 0x7f090318;

  public static final int srl_core = 0x7f090319;

  public static final int srl_info = 0x7f09031a;

  public static final int staff_constraintLayout = 0x7f09031b;

  public static final int standard = 0x7f09031c;

  public static final int start = 0x7f09031d;

  public static final int startHorizontal = 0x7f09031e;

  public static final int startVertical = 0x7f09031f;

  public static final int start_layout = 0x7f090320;

  public static final int state_aspect_ratio = 0x7f090321;

  public static final int state_rotate = 0x7f090322;

  public static final int state_scale = 0x7f090323;

  public static final int staticLayout = 0x7f090324;

  public static final int staticPostLayout = 0x7f090325;

  public static final int statusbarutil_fake_status_bar_view = 0x7f090326;

  public static final int statusbarutil_translucent_view = 0x7f090327;

  public static final int stop = 0x7f090328;

  public static final int stretch = 0x7f090329;

  public static final int submenuarrow = 0x7f09032a;

  public static final int submit_area = 0x7f09032b;

  public static final int surface_container = 0x7f09032c;

  public static final int swipeRefreshLayout = 0x7f09032d;

  public static final int swipeRefreshLayoutMine = 0x7f09032e;

  /**
   * tV_other_manifestation (0x7f09032f) sorts before tabLayout (0x7f090330), because the capital
   * 'V' (0x56) is below the 'a' (0x61) of "tab". It has no tie to tv_ names such as tv_other_title
   * (0x7f09044e), whose second letter is lowercase.
   */
  public static final int tV_other_manifestation = 0x7f09032f;

  public static final int tabLayout = 0x7f090330;

  public static final int tabLayoutDetail = 0x7f090331;

  public static final int tabLayoutMessage = 0x7f090332;

  public static final int tabLayout_more_course = 0x7f090333;

  public static final int tabMode = 0x7f090334;

  public static final int tab_tv = 0x7f090335;

  /**
   * The tag_ names run from 0x7f090336 to 0x7f09033d and follow tab_tv (0x7f090335), since "tab"
   * is below "tag".
   */
  public static final int tag_accessibility_actions = 0x7f090336;

  public static final int tag_accessibility_clickable_spans = 0x7f090337;

  public static final int tag_accessibility_heading = 0x7f090338;

  public static final int tag_accessibility_pane_title = 0x7f090339;

  public static final int tag_screen_reader_focusable = 0x7f09033a;

  public static final int tag_transition_group = 0x7f09033b;

  public static final int tag_unhandled_key_event_manager = 0x7f09033c;

  public static final int tag_unhandled_key_listeners = 0x7f09033d;

  public static final int test_checkbox_android_button_tint = 0x7f09033e;

  public static final int test_checkbox_app_button_tint = 0x7f09033f;

  public static final int test_radiobutton_android_button_tint = 0x7f090340;

  public static final int test_radiobutton_app_button_tint = 0x7f090341;

  /**
   * text (0x7f090342), text2, textEnd, textSpacerNoButtons, textSpacerNoTitle, textStart,
   * textWatcher and textWebView (0x7f090349) come before text_input_end_icon (0x7f09034a). After
   * the prefix the order runs digit, capitals, underscore. textWatcher precedes textWebView
   * because 'a' is below 'e'.
   */
  public static final int text = 0x7f090342;

  public static final int text2 = 0x7f090343;

  public static final int textEnd = 0x7f090344;

  public static final int textSpacerNoButtons = 0x7f090345;

  public static final int textSpacerNoTitle = 0x7f090346;

  public static final int textStart = 0x7f090347;

  public static final int textWatcher = 0x7f090348;

  public static final int textWebView = 0x7f090349;

  public static final int text_input_end_icon = 0x7f09034a;

  public static final int text_input_start_icon = 0x7f09034b;

  public static final int text_view_crop = 0x7f09034c;

  public static final int text_view_rotate = 0x7f09034d;

  public static final int text_view_scale = 0x7f09034e;

  /**
   * textinput_counter (0x7f09034f) follows text_view_scale (0x7f09034e), because in "text_"
   * against "texti" the underscore (0x5F) is below 'i' (0x69). The textinput_ names then run
   * through textinput_suffix_text at 0x7f090354.
   */
  public static final int textinput_counter = 0x7f09034f;

  public static final int textinput_error = 0x7f090350;

  public static final int textinput_helper_text = 0x7f090351;

  public static final int textinput_placeholder = 0x7f090352;

  public static final int textinput_prefix_text = 0x7f090353;

  public static final int textinput_suffix_text = 0x7f090354;

  /**
   * time (0x7f090355), title (0x7f090356), titleBar, titleDividerNoCustom, titleView,
   * title_container and title_template (0x7f09035b) repeat the prefix, then capitals, then
   * underscore order. toggle follows at 0x7f09035c.
   */
  public static final int time = 0x7f090355;

  public static final int title = 0x7f090356;

  public static final int titleBar = 0x7f090357;

  public static final int titleDividerNoCustom = 0x7f090358;

  public static final int titleView = 0x7f090359;

  public static final int title_container = 0x7f09035a;

  public static final int title_template = 0x7f09035b;

  public static final int toggle = 0x7f09035c;

  public static final int toolbar = 0x7f09035d;

  public static final int toolbar_title = 0x7f09035e;

  public static final int top = 0x7f09035f;

  public static final int topPanel = 0x7f090360;

  public static final int top_constraintLayout = 0x7f090361;

  public static final int top_container = 0x7f090362;

  public static final int top_line = 0x7f090363;

  public static final int top_view = 0x7f090364;

  public static final int top_view_divider = 0x7f090365;

  public static final int total = 0x7f090366;

  public static final int touch_outside = 0x7f090367;

  public static final int transitionToEnd = 0x7f090368;

  public static final int transitionToStart = 0x7f090369;

  public static final int transition_current_scene = 0x7f09036a;

  public static final int transition_layout_save = 0x7f09036b;

  public static final int transition_position = 0x7f09036c;

  public static final int transition_scene_layoutid_cache = 0x7f09036d;

  public static final int transition_transform = 0x7f09036e;

  public static final int triangle = 0x7f09036f;

  public static final int triggerDelayKey = 0x7f090370;

  public static final int triggerLastTimeKey = 0x7f090371;

  /**
   * The camel-case tv names, tvCamera to tvTitle (0x7f090372 to 0x7f09037a), all precede the tv_
   * names, since capitals are below '_'.
   */
  public static final int tvCamera = 0x7f090372;

  public static final int tvChapterCurrent = 0x7f090373;

  /**
   * 章节名称
   */
  public static final int tvChapterName = 0x7f090374;

  /**
   * tvChapterProgress (0x7f090375) and tvChapterTime (0x7f090376) follow tvChapterName
   * (0x7f090374) because 'N' is below 'P', which is below 'T'.
   */
  public static final int tvChapterProgress = 0x7f090375;

  public static final int tvChapterTime = 0x7f090376;

  public static final int tvCheck = 0x7f090377;

  public static final int tvDetailName = 0x7f090378;

  public static final int tvLevelDate = 0x7f090379;

  public static final int tvTitle = 0x7f09037a;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop (0x7f09037b to 0x7f09037d) open the tv_ block ahead of tv_a
   * (0x7f09037e). Capitals sort below lowercase even after an underscore.
   */
  public static final int tv_PlayPause = 0x7f09037b;

  public static final int tv_Quit = 0x7f09037c;

  public static final int tv_Stop = 0x7f09037d;

  public static final int tv_a = 0x7f09037e;

  public static final int tv_a_title = 0x7f09037f;

  public static final int tv_achievement_index = 0x7f090380;

  public static final int tv_achievement_name = 0x7f090381;

  public static final int tv_achievement_people = 0x7f090382;

  public static final int tv_achievement_reason = 0x7f090383;

  public static final int tv_achievement_reason_title = 0x7f090384;

  public static final int tv_achievement_score = 0x7f090385;

  public static final int tv_achievement_time = 0x7f090386;

  public static final int tv_achievement_time_title = 0x7f090387;

  public static final int tv_achievement_title = 0x7f090388;

  public static final int tv_add_continue = 0x7f090389;

  public static final int tv_affiche_time = 0x7f09038a;

  public static final int tv_affiche_title = 0x7f09038b;

  public static final int tv_affiche_user = 0x7f09038c;

  public static final int tv_all_replay = 0x7f09038d;

  public static final int tv_answer_type = 0x7f09038e;

  public static final int tv_app_name = 0x7f09038f;

  public static final int tv_b = 0x7f090390;

  public static final int tv_b_title = 0x7f090391;

  public static final int tv_back = 0x7f090392;

  public static final int tv_back_month = 0x7f090393;

  public static final int tv_brightness = 0x7f090394;

  public static final int tv_browse_num = 0x7f090395;

  public static final int tv_browser_detail = 0x7f090396;

  public static final int tv_buy_btn = 0x7f090397;

  public static final int tv_buy_coin = 0x7f090398;

  public static final int tv_buy_desc = 0x7f090399;

  public static final int tv_cancel = 0x7f09039a;

  public static final int tv_chang_pwd_btn = 0x7f09039b;

  public static final int tv_chang_pwd_hint = 0x7f09039c;

  public static final int tv_coin_num = 0x7f09039d;

  public static final int tv_collect = 0x7f09039e;

  public static final int tv_collect_cancel = 0x7f09039f;

  public static final int tv_collect_checkall = 0x7f0903a0;

  public static final int tv_collect_confirm = 0x7f0903a1;

  public static final int tv_collect_view_name = 0x7f0903a2;

  public static final int tv_comment = 0x7f0903a3;

  public static final int tv_comment_count = 0x7f0903a4;

  public static final int tv_comment_reply = 0x7f0903a5;

  public static final int tv_comment_show = 0x7f0903a6;

  public static final int tv_comment_title_count = 0x7f0903a7;

  public static final int tv_comment_title_des = 0x7f0903a8;

  public static final int tv_comment_title_first = 0x7f0903a9;

  public static final int tv_comment_title_line = 0x7f0903aa;

  public static final int tv_comment_title_new = 0x7f0903ab;

  public static final int tv_common_title = 0x7f0903ac;

  public static final int tv_community = 0x7f0903ad;

  public static final int tv_community_cate_comment = 0x7f0903ae;

  public static final int tv_community_cate_title = 0x7f0903af;

  public static final int tv_community_hot_num = 0x7f0903b0;

  public static final int tv_community_title = 0x7f0903b1;

  public static final int tv_confirm = 0x7f0903b2;

  public static final int tv_content = 0x7f0903b3;

  public static final int tv_core_feng = 0x7f0903b4;

  public static final int tv_core_score = 0x7f0903b5;

  public static final int tv_core_yf = 0x7f0903b6;

  public static final int tv_course_date = 0x7f0903b7;

  public static final int tv_course_desc = 0x7f0903b8;

  /**
   * 课程级别
   */
  public static final int tv_course_level = 0x7f0903b9;

  public static final int tv_course_money = 0x7f0903ba;

  public static final int tv_course_notice = 0x7f0903bb;

  /**
   * 课程数量
   */
  public static final int tv_course_num = 0x7f0903bc;

  public static final int tv_course_recommend_desc = 0x7f0903bd;

  public static final int tv_course_recommend_title = 0x7f0903be;

  public static final int tv_course_title = 0x7f0903bf;

  public static final int tv_course_view_time = 0x7f0903c0;

  public static final int tv_current = 0x7f0903c1;

  public static final int tv_current_time = 0x7f0903c2;

  public static final int tv_cycle_titles = 0x7f0903c3;

  public static final int tv_department_job = 0x7f0903c4;

  public static final int tv_department_manage = 0x7f0903c5;

  public static final int tv_department_name = 0x7f0903c6;

  public static final int tv_department_tag = 0x7f0903c7;

  public static final int tv_detail_intro = 0x7f0903c8;

  public static final int tv_detail_month = 0x7f0903c9;

  public static final int tv_detail_name = 0x7f0903ca;

  public static final int tv_device = 0x7f0903cb;

  public static final int tv_device_info = 0x7f0903cc;

  public static final int tv_dialog_send = 0x7f0903cd;

  public static final int tv_duration = 0x7f0903ce;

  public static final int tv_dynamic_content = 0x7f0903cf;

  public static final int tv_dynamic_date = 0x7f0903d0;

  public static final int tv_dynamic_nick = 0x7f0903d1;

  public static final int tv_dynamic_origin_content = 0x7f0903d2;

  public static final int tv_emp = 0x7f0903d3;

  public static final int tv_emp_name = 0x7f0903d4;

  public static final int tv_empty = 0x7f0903d5;

  public static final int tv_end_month = 0x7f0903d6;

  public static final int tv_error_net = 0x7f0903d7;

  public static final int tv_exam_title = 0x7f0903d8;

  public static final int tv_exam_type_title = 0x7f0903d9;

  public static final int tv_exchange = 0x7f0903da;

  public static final int tv_exchange_content = 0x7f0903db;

  public static final int tv_exchange_record_title = 0x7f0903dc;

  public static final int tv_exchange_title = 0x7f0903dd;

  public static final int tv_exit_tint = 0x7f0903de;

  public static final int tv_expand = 0x7f0903df;

  public static final int tv_experience_content = 0x7f0903e0;

  public static final int tv_experience_date = 0x7f0903e1;

  public static final int tv_experience_num = 0x7f0903e2;

  public static final int tv_experience_record = 0x7f0903e3;

  public static final int tv_expired = 0x7f0903e4;

  public static final int tv_fail_content = 0x7f0903e5;

  public static final int tv_fail_title = 0x7f0903e6;

  public static final int tv_find_pwd = 0x7f0903e7;

  public static final int tv_first_exam = 0x7f0903e8;

  public static final int tv_first_jifen = 0x7f0903e9;

  public static final int tv_folder_name = 0x7f0903ea;

  public static final int tv_forward_dynamic = 0x7f0903eb;

  public static final int tv_from_date = 0x7f0903ec;

  public static final int tv_game_name = 0x7f0903ed;

  public static final int tv_get_code = 0x7f0903ee;

  public static final int tv_gif = 0x7f0903ef;

  public static final int tv_goods_coin = 0x7f0903f0;

  public static final int tv_goods_desc_title = 0x7f0903f1;

  public static final int tv_goods_notice = 0x7f0903f2;

  public static final int tv_goods_title = 0x7f0903f3;

  /**
   * 最上面的title
   */
  public static final int tv_goods_top_title = 0x7f0903f4;

  /**
   * tv_history (0x7f0903f5) is a separate value from iv_history (0x7f09018e), mil_history
   * (0x7f09021a) and recyclerView_history (0x7f0902a2). A shared word in two names implies no
   * shared or related number.
   */
  public static final int tv_history = 0x7f0903f5;

  public static final int tv_history_date = 0x7f0903f6;

  public static final int tv_history_title = 0x7f0903f7;

  public static final int tv_hot = 0x7f0903f8;

  public static final int tv_hot_module_title = 0x7f0903f9;

  public static final int tv_hot_num = 0x7f0903fa;

  public static final int tv_hot_search = 0x7f0903fb;

  public static final int tv_index = 0x7f0903fc;

  public static final int tv_index_title = 0x7f0903fd;

  public static final int tv_index_type_name = 0x7f0903fe;

  public static final int tv_index_type_title = 0x7f0903ff;

  public static final int tv_info_nodata = 0x7f090400;

  public static final int tv_info_quto = 0x7f090401;

  public static final int tv_info_remark = 0x7f090402;

  public static final int tv_information_title = 0x7f090403;

  public static final int tv_integral = 0x7f090404;

  public static final int tv_integral_detail = 0x7f090405;

  public static final int tv_integral_num = 0x7f090406;

  public static final int tv_integral_title = 0x7f090407;

  public static final int tv_integral_type = 0x7f090408;

  public static final int tv_integral_type_name = 0x7f090409;

  public static final int tv_integral_type_title = 0x7f09040a;

  public static final int tv_inventory = 0x7f09040b;

  public static final int tv_isGif = 0x7f09040c;

  public static final int tv_item = 0x7f09040d;

  public static final int tv_jifen_title = 0x7f09040e;

  public static final int tv_know = 0x7f09040f;

  public static final int tv_last_page = 0x7f090410;

  public static final int tv_last_week = 0x7f090411;

  public static final int tv_level = 0x7f090412;

  public static final int tv_level_max = 0x7f090413;

  public static final int tv_level_name = 0x7f090414;

  public static final int tv_level_progress = 0x7f090415;

  /**
   * 点赞数量
   */
  public static final int tv_like_count = 0x7f090416;

  /**
   * tv_limit_num (0x7f090417) follows tv_like_count (0x7f090416), since "lik" is below "lim".
   * tv_like_count is unrelated to iv_like_count at 0x7f09019a.
   */
  public static final int tv_limit_num = 0x7f090417;

  public static final int tv_login_btn = 0x7f090418;

  public static final int tv_login_desc = 0x7f090419;

  public static final int tv_long_chart = 0x7f09041a;

  public static final int tv_look_pre_month = 0x7f09041b;

  /**
   * 补考
   */
  public static final int tv_makeup_exam = 0x7f09041c;

  public static final int tv_manifestation_integral_title = 0x7f09041d;

  public static final int tv_manifestation_score = 0x7f09041e;

  public static final int tv_manifestation_title = 0x7f09041f;

  public static final int tv_mark_sub = 0x7f090420;

  public static final int tv_mark_title = 0x7f090421;

  /**
   * 文件个数
   */
  public static final int tv_media_num = 0x7f090422;

  public static final int tv_mess_content = 0x7f090423;

  public static final int tv_message = 0x7f090424;

  public static final int tv_message_content = 0x7f090425;

  public static final int tv_message_count = 0x7f090426;

  public static final int tv_mine_coin = 0x7f090427;

  public static final int tv_mine_coin_number = 0x7f090428;

  public static final int tv_mine_des = 0x7f090429;

  public static final int tv_mine_item_arrow = 0x7f09042a;

  public static final int tv_mine_item_name = 0x7f09042b;

  public static final int tv_mine_item_sub = 0x7f09042c;

  public static final int tv_mine_login = 0x7f09042d;

  public static final int tv_mine_time = 0x7f09042e;

  public static final int tv_mine_time_number = 0x7f09042f;

  public static final int tv_mine_title = 0x7f090430;

  public static final int tv_module_tint = 0x7f090431;

  public static final int tv_module_title = 0x7f090432;

  public static final int tv_month = 0x7f090433;

  public static final int tv_month_rank_title = 0x7f090434;

  public static final int tv_month_title = 0x7f090435;

  public static final int tv_month_value = 0x7f090436;

  public static final int tv_more_announcement = 0x7f090437;

  public static final int tv_more_course_dynamic = 0x7f090438;

  public static final int tv_more_course_recommend = 0x7f090439;

  public static final int tv_more_information = 0x7f09043a;

  public static final int tv_more_new_course = 0x7f09043b;

  public static final int tv_more_people = 0x7f09043c;

  public static final int tv_musicStatus = 0x7f09043d;

  public static final int tv_musicTime = 0x7f09043e;

  public static final int tv_musicTotal = 0x7f09043f;

  public static final int tv_my_rank_score = 0x7f090440;

  public static final int tv_my_rank_title = 0x7f090441;

  public static final int tv_new_course_title = 0x7f090442;

  public static final int tv_news_information = 0x7f090443;

  public static final int tv_newsest = 0x7f090444;

  public static final int tv_nick_name = 0x7f090445;

  public static final int tv_no_data = 0x7f090446;

  public static final int tv_num = 0x7f090447;

  public static final int tv_official_title = 0x7f090448;

  public static final int tv_one_achievement_score = 0x7f090449;

  public static final int tv_one_manifestation_score = 0x7f09044a;

  public static final int tv_one_month = 0x7f09044b;

  public static final int tv_one_score = 0x7f09044c;

  public static final int tv_other_achievement = 0x7f09044d;

  public static final int tv_other_title = 0x7f09044e;

  public static final int tv_package = 0x7f09044f;

  public static final int tv_person_desc = 0x7f090450;

  public static final int tv_plate = 0x7f090451;

  public static final int tv_poster = 0x7f090452;

  public static final int tv_praise = 0x7f090453;

  public static final int tv_praise_num = 0x7f090454;

  public static final int tv_private_policy = 0x7f090455;

  public static final int tv_progress_num = 0x7f090456;

  public static final int tv_progress_title = 0x7f090457;

  public static final int tv_prompt = 0x7f090458;

  public static final int tv_pub_date = 0x7f090459;

  public static final int tv_pub_from = 0x7f09045a;

  public static final int tv_rank_achievement_score = 0x7f09045b;

  /**
   * 活跃值
   */
  public static final int tv_rank_active_value = 0x7f09045c;

  public static final int tv_rank_manifestation_score = 0x7f09045d;

  public static final int tv_rank_name = 0x7f09045e;

  public static final int tv_rank_num = 0x7f09045f;

  /**
   * tv_rank_rank (0x7f090460) precedes tv_rank_rank_name (0x7f090461) by the prefix rule.
   * tv_rank_score (0x7f090462) and tv_rank_total_score (0x7f090463) follow.
   */
  public static final int tv_rank_rank = 0x7f090460;

  /**
   * 等级
   */
  public static final int tv_rank_rank_name = 0x7f090461;

  public static final int tv_rank_score = 0x7f090462;

  public static final int tv_rank_total_score = 0x7f090463;

  public static final int tv_ranking_num = 0x7f090464;

  public static final int tv_read_num = 0x7f090465;

  public static final int tv_reason_title = 0x7f090466;

  public static final int tv_record_coin = 0x7f090467;

  public static final int tv_record_coin_diff = 0x7f090468;

  public static final int tv_record_inventory = 0x7f090469;

  public static final int tv_replay_content = 0x7f09046a;

  public static final int tv_replay_date = 0x7f09046b;

  public static final int tv_replay_from = 0x7f09046c;

  public static final int tv_replay_name = 0x7f09046d;

  public static final int tv_replay_nick = 0x7f09046e;

  public static final int tv_replay_origin = 0x7f09046f;

  public static final int tv_reply_comment = 0x7f090470;

  public static final int tv_reply_comment_count = 0x7f090471;

  public static final int tv_reply_content = 0x7f090472;

  public static final int tv_reply_like_count = 0x7f090473;

  public static final int tv_reply_name = 0x7f090474;

  public static final int tv_reply_section_comment = 0x7f090475;

  public static final int tv_reply_section_title = 0x7f090476;

  public static final int tv_reply_time = 0x7f090477;

  public static final int tv_reset = 0x7f090478;

  public static final int tv_revoke = 0x7f090479;

  public static final int tv_reward = 0x7f09047a;

  public static final int tv_reward_num = 0x7f09047b;

  public static final int tv_right_name = 0x7f09047c;

  public static final int tv_rule = 0x7f09047d;

  public static final int tv_score_record = 0x7f09047e;

  public static final int tv_score_title = 0x7f09047f;

  public static final int tv_score_total = 0x7f090480;

  public static final int tv_score_type_title = 0x7f090481;

  public static final int tv_search = 0x7f090482;

  public static final int tv_search_result_title = 0x7f090483;

  public static final int tv_second_jifen = 0x7f090484;

  public static final int tv_select_emp = 0x7f090485;

  public static final int tv_selected = 0x7f090486;

  public static final int tv_seting_exit = 0x7f090487;

  public static final int tv_shop_coin = 0x7f090488;

  public static final int tv_shop_desp = 0x7f090489;

  public static final int tv_shop_record = 0x7f09048a;

  public static final int tv_shop_title = 0x7f09048b;

  public static final int tv_sign = 0x7f09048c;

  public static final int tv_sign_days = 0x7f09048d;

  public static final int tv_sign_days_num = 0x7f09048e;

  public static final int tv_sign_days_num_anim = 0x7f09048f;

  public static final int tv_speed = 0x7f090490;

  public static final int tv_staff_title = 0x7f090491;

  public static final int tv_start_month = 0x7f090492;

  public static final int tv_study_action = 0x7f090493;

  public static final int tv_study_action1 = 0x7f090494;

  public static final int tv_study_action2 = 0x7f090495;

  public static final int tv_study_collect_num = 0x7f090496;

  public static final int tv_study_course_num = 0x7f090497;

  public static final int tv_study_course_precent = 0x7f090498;

  public static final int tv_study_desc = 0x7f090499;

  public static final int tv_study_detail_reply = 0x7f09049a;

  public static final int tv_study_name = 0x7f09049b;

  public static final int tv_study_notice = 0x7f09049c;

  public static final int tv_study_progress = 0x7f09049d;

  public static final int tv_study_title = 0x7f09049e;

  public static final int tv_submit = 0x7f09049f;

  public static final int tv_subscribe = 0x7f0904a0;

  public static final int tv_subscription_num = 0x7f0904a1;

  public static final int tv_subscription_title = 0x7f0904a2;

  public static final int tv_succeed = 0x7f0904a3;

  public static final int tv_talent_des = 0x7f0904a4;

  public static final int tv_talent_info_ability = 0x7f0904a5;

  public static final int tv_talent_info_ability_number = 0x7f0904a6;

  public static final int tv_talent_info_potential = 0x7f0904a7;

  public static final int tv_talent_info_potential_number = 0x7f0904a8;

  public static final int tv_talent_name = 0x7f0904a9;

  public static final int tv_text = 0x7f0904aa;

  public static final int tv_this_week = 0x7f0904ab;

  public static final int tv_three_jifen = 0x7f0904ac;

  public static final int tv_time = 0x7f0904ad;

  public static final int tv_tint_content = 0x7f0904ae;

  public static final int tv_tint_title = 0x7f0904af;

  /**
   * tv_title (0x7f0904b0), tv_title_tint (0x7f0904b1) and tv_titles (0x7f0904b2) show that '_'
   * sorts below 's'. None of these is related to the bare title field at 0x7f090356.
   */
  public static final int tv_title = 0x7f0904b0;

  public static final int tv_title_tint = 0x7f0904b1;

  public static final int tv_titles = 0x7f0904b2;

  public static final int tv_top_mark = 0x7f0904b3;

  public static final int tv_topic_info = 0x7f0904b4;

  public static final int tv_total_num = 0x7f0904b5;

  public static final int tv_total_score = 0x7f0904b6;

  public static final int tv_total_week = 0x7f0904b7;

  public static final int tv_two_achievement_score = 0x7f0904b8;

  public static final int tv_two_achievement_title = 0x7f0904b9;

  public static final int tv_two_manifestation_score = 0x7f0904ba;

  public static final int tv_two_manifestation_title = 0x7f0904bb;

  public static final int tv_two_month = 0x7f0904bc;

  public static final int tv_two_score = 0x7f0904bd;

  public static final int tv_unread = 0x7f0904be;

  public static final int tv_updata = 0x7f0904bf;

  public static final int tv_update_camera = 0x7f0904c0;

  public static final int tv_update_cancel = 0x7f0904c1;

  public static final int tv_update_content = 0x7f0904c2;

  public static final int tv_update_desc = 0x7f0904c3;

  public static final int tv_update_pics = 0x7f0904c4;

  public static final int tv_update_time = 0x7f0904c5;

  public static final int tv_upload_pic_title = 0x7f0904c6;

  public static final int tv_user_desc = 0x7f0904c7;

  public static final int tv_user_name = 0x7f0904c8;

  public static final int tv_user_nickname = 0x7f0904c9;

  public static final int tv_user_protocol = 0x7f0904ca;

  public static final int tv_version = 0x7f0904cb;

  public static final int tv_video = 0x7f0904cc;

  public static final int tv_volume = 0x7f0904cd;

  /**
   * twbWeb (0x7f0904ce) comes after tv_volume (0x7f0904cd), since 'w' is above 'v'.
   * two_achievement_container follows at 0x7f0904cf, since "twb" is below "two".
   */
  public static final int twbWeb = 0x7f0904ce;

  public static final int two_achievement_container = 0x7f0904cf;

  public static final int two_divider = 0x7f0904d0;

  public static final int two_manifestation_container = 0x7f0904d1;

  public static final int ucrop = 0x7f0904d2;

  public static final int ucrop_frame = 0x7f0904d3;

  public static final int ucrop_photobox = 0x7f0904d4;

  public static final int unchecked = 0x7f0904d5;

  public static final int uniform = 0x7f0904d6;

  public static final int unlabeled = 0x7f0904d7;

  /**
   * up (0x7f0904d8) precedes useLogo (0x7f0904d9), since 'p' is below 's'. Both follow unlabeled
   * (0x7f0904d7), since 'n' is below 'p'.
   */
  public static final int up = 0x7f0904d8;

  public static final int useLogo = 0x7f0904d9;

  public static final int vertical = 0x7f0904da;

  public static final int video = 0x7f0904db;

  public static final int video_current_time = 0x7f0904dc;

  public static final int video_item = 0x7f0904dd;

  public static final int video_line = 0x7f0904de;

  public static final int video_play_preview = 0x7f0904df;

  public static final int video_quality_wrapper_area = 0x7f0904e0;

  public static final int video_view = 0x7f0904e1;

  /**
   * viewBorder, viewCheckAll, viewClickMask, viewPager, viewPager_community and viewStub
   * (0x7f0904e2 to 0x7f0904e7) come before view_all_replay at 0x7f0904e8.
   */
  public static final int viewBorder = 0x7f0904e2;

  public static final int viewCheckAll = 0x7f0904e3;

  public static final int viewClickMask = 0x7f0904e4;

  public static final int viewPager = 0x7f0904e5;

  public static final int viewPager_community = 0x7f0904e6;

  public static final int viewStub = 0x7f0904e7;

  /**
   * 全部回复
   */
  public static final int view_all_replay = 0x7f0904e8;

  /**
   * view_check_all (0x7f0904e9) and viewCheckAll (0x7f0904e3) are two distinct values, even though
   * their names differ only in casing and underscores.
   */
  public static final int view_check_all = 0x7f0904e9;

  public static final int view_collect_check_line = 0x7f0904ea;

  public static final int view_comment_big_line = 0x7f0904eb;

  public static final int view_comment_line = 0x7f0904ec;

  public static final int view_common_divider = 0x7f0904ed;

  public static final int view_count_tag = 0x7f0904ee;

  public static final int view_date = 0x7f0904ef;

  public static final int view_detail_line = 0x7f0904f0;

  public static final int view_divider = 0x7f0904f1;

  public static final int view_horizontal_divider = 0x7f0904f2;

  public static final int view_index_divider = 0x7f0904f3;

  public static final int view_index_tag = 0x7f0904f4;

  public static final int view_info_line = 0x7f0904f5;

  public static final int view_interval = 0x7f0904f6;

  public static final int view_lint_to_game = 0x7f0904f7;

  public static final int view_main_item_line = 0x7f0904f8;

  public static final int view_month_divider = 0x7f0904f9;

  public static final int view_offset_helper = 0x7f0904fa;

  public static final int view_other_divider = 0x7f0904fb;

  public static final int view_overlay = 0x7f0904fc;

  public static final int view_poster = 0x7f0904fd;

  public static final int view_reply_comment_line = 0x7f0904fe;

  public static final int view_reply_line = 0x7f0904ff;

  public static final int view_score_divider = 0x7f090500;

  public static final int view_score_type_divider = 0x7f090501;

  public static final int view_setting_line1 = 0x7f090502;

  public static final int view_setting_line2 = 0x7f090503;

  public static final int view_tag = 0x7f090504;

  public static final int view_talent_index = 0x7f090505;

  public static final int view_type_divider = 0x7f090506;

  public static final int view_update_line = 0x7f090507;

  public static final int view_vertical_divider = 0x7f090508;

  /**
   * viewpager (0x7f090509) is unrelated to viewPager (0x7f0904e5). The lowercase group, viewpager
   * through viewpager_more_course, sits after all view_ names because 'p' is above '_'.
   */
  public static final int viewpager = 0x7f090509;

  public static final int viewpager_container = 0x7f09050a;

  public static final int viewpager_content = 0x7f09050b;

  public static final int viewpager_more_course = 0x7f09050c;

  public static final int visible = 0x7f09050d;

  public static final int visible_removing_fragment_view_tag = 0x7f09050e;

  public static final int volume_image_tip = 0x7f09050f;

  public static final int volume_progressbar = 0x7f090510;

  public static final int vpDetail = 0x7f090511;

  public static final int vpMessage = 0x7f090512;

  public static final int webView = 0x7f090513;

  /**
   * The wheel_picker_ names take 0x7f090514 to 0x7f09052b. Inside each group, a _label name comes
   * before its _wheel partner, since 'l' is below 'w'.
   */
  public static final int wheel_picker_date_day_label = 0x7f090514;

  public static final int wheel_picker_date_day_wheel = 0x7f090515;

  public static final int wheel_picker_date_month_label = 0x7f090516;

  public static final int wheel_picker_date_month_wheel = 0x7f090517;

  public static final int wheel_picker_date_wheel = 0x7f090518;

  public static final int wheel_picker_date_year_label = 0x7f090519;

  public static final int wheel_picker_date_year_wheel = 0x7f09051a;

  public static final int wheel_picker_linkage_first_label = 0x7f09051b;

  public static final int wheel_picker_linkage_first_wheel = 0x7f09051c;

  public static final int wheel_picker_linkage_second_label = 0x7f09051d;

  public static final int wheel_picker_linkage_second_wheel = 0x7f09051e;

  public static final int wheel_picker_linkage_third_label = 0x7f09051f;

  public static final int wheel_picker_linkage_third_wheel = 0x7f090520;

  public static final int wheel_picker_number_label = 0x7f090521;

  public static final int wheel_picker_number_wheel = 0x7f090522;

  public static final int wheel_picker_option_label = 0x7f090523;

  public static final int wheel_picker_option_wheel = 0x7f090524;

  public static final int wheel_picker_time_hour_label = 0x7f090525;

  public static final int wheel_picker_time_hour_wheel = 0x7f090526;

  public static final int wheel_picker_time_minute_label = 0x7f090527;

  public static final int wheel_picker_time_minute_wheel = 0x7f090528;

  public static final int wheel_picker_time_second_label = 0x7f090529;

  public static final int wheel_picker_time_second_wheel = 0x7f09052a;

  public static final int wheel_picker_time_wheel = 0x7f09052b;

  /**
   * withText (0x7f09052c) precedes withinBounds (0x7f09052d), since 'T' (0x54) is below 'i'
   * (0x69).
   */
  public static final int withText = 0x7f09052c;

  public static final int withinBounds = 0x7f09052d;

  /**
   * wrap (0x7f09052e), wrap_content, wrap_reverse (0x7f090530) and wrapper_controls (0x7f090531)
   * show that the underscore sorts below 'p' in "wrap_" against "wrapp".
   */
  public static final int wrap = 0x7f09052e;

  public static final int wrap_content = 0x7f09052f;

  public static final int wrap_reverse = 0x7f090530;

  public static final int wrapper_controls = 0x7f090531;

  public static final int wrapper_reset_rotate = 0x7f090532;

  public static final int wrapper_rotate_by_angle = 0x7f090533;

  public static final int wrapper_states = 0x7f090534;

  public static final int year_month = 0x7f090535;

  public static final int year_month_day = 0x7f090536;

  /**
   * Last and highest value, 0x7f090537 (2131297591 in decimal). A name that sorts after it can
   * take 0x7f090538 without touching anything else. A name that sorts earlier fits the consecutive
   * pattern only if every later literal goes up by one.
   */
  public static final int zero_corner_chip = 0x7f090537;
}
