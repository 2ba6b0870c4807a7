/*
 * Holds the integer IDs that the Android resource build assigns to each launcher and icon image in
 * the app's mipmap resources, so code can name an image by a constant and pass it to platform
 * calls that take a resource ID. Every value shares the top two bytes 0x7f0d and differs only in
 * its low 16 bits, which count up by one per constant in the order the names sort. Nothing here
 * runs or keeps state; the class only carries these constants.
 */
package com.obbedex.app;

/**
 * Every member is a static final int with a constant initializer, so the Java compiler copies each
 * value into the classes that read it instead of looking it up here at run time; a class compiled
 * against older values keeps the old numbers until it is rebuilt as well.
 */
public final class R$mipmap {
  /**
   * Entry 0 of the block, low bits 0x0000. It sorts ahead of every icon_ name because the
   * underscore after ic (0x5F) comes before the letter o (0x6F) in character order.
   */
  public static final int ic_launcher = 0x7f0d0000;

  /**
   * The icon_activity_ names take entries 1 to 7 in alphabetical order of their last word, chat
   * through travel, so their numbers depend only on sort position and not on any grouping.
   */
  public static final int icon_activity_chat = 0x7f0d0001;

  public static final int icon_activity_choose = 0x7f0d0002;

  public static final int icon_activity_dine = 0x7f0d0003;

  public static final int icon_activity_game = 0x7f0d0004;

  public static final int icon_activity_photograph = 0x7f0d0005;

  public static final int icon_activity_sport = 0x7f0d0006;

  public static final int icon_activity_travel = 0x7f0d0007;

  /**
   * Worked example of the layout: 0x7f0d0008 splits into 0x7f0d and entry 0x0008, so icon_add is
   * the ninth name in sorted order; icon_add_black follows at 0x0009 because a name that extends a
   * shorter one sorts after it.
   */
  public static final int icon_add = 0x7f0d0008;

  public static final int icon_add_black = 0x7f0d0009;

  public static final int icon_album_fire_black = 0x7f0d000a;

  public static final int icon_album_fire_red = 0x7f0d000b;

  public static final int icon_album_lock = 0x7f0d000c;

  public static final int icon_album_verify = 0x7f0d000d;

  public static final int icon_album_verify_abort = 0x7f0d000e;

  public static final int icon_arrow = 0x7f0d000f;

  /**
   * icon_audio_left, icon_audio_left1 and icon_audio_left2 are three separate images at 0x10, 0x11
   * and 0x12; the plain name sorts first because it is a prefix of the other two, and the
   * right-hand trio at 0x13 to 0x15 follows the same rule.
   */
  public static final int icon_audio_left = 0x7f0d0010;

  public static final int icon_audio_left1 = 0x7f0d0011;

  public static final int icon_audio_left2 = 0x7f0d0012;

  public static final int icon_audio_right = 0x7f0d0013;

  public static final int icon_audio_right1 = 0x7f0d0014;

  public static final int icon_audio_right2 = 0x7f0d0015;

  public static final int icon_auth = 0x7f0d0016;

  public static final int icon_auth_cg = 0x7f0d0017;

  public static final int icon_auth_example_sc = 0x7f0d0018;

  public static final int icon_auth_example_xl = 0x7f0d0019;

  public static final int icon_auth_example_zy_dz = 0x7f0d001a;

  public static final int icon_auth_example_zy_zz = 0x7f0d001b;

  public static final int icon_auth_fc = 0x7f0d001c;

  public static final int icon_auth_ff = 0x7f0d001d;

  public static final int icon_auth_js = 0x7f0d001e;

  public static final int icon_auth_more = 0x7f0d001f;

  public static final int icon_auth_more_arrow = 0x7f0d0020;

  public static final int icon_auth_qt = 0x7f0d0021;

  public static final int icon_auth_sg = 0x7f0d0022;

  /**
   * The sixteen icon_auth_status_ images stay together, 0x23 through 0x32, only because they share
   * a prefix that sorts between icon_auth_sg and icon_auth_xl.
   */
  public static final int icon_auth_status_apply_actviity = 0x7f0d0023;

  public static final int icon_auth_status_button_start = 0x7f0d0024;

  public static final int icon_auth_status_chat = 0x7f0d0025;

  public static final int icon_auth_status_choose = 0x7f0d0026;

  public static final int icon_auth_status_failed = 0x7f0d0027;

  public static final int icon_auth_status_finish = 0x7f0d0028;

  public static final int icon_auth_status_img_female = 0x7f0d0029;

  public static final int icon_auth_status_img_male = 0x7f0d002a;

  public static final int icon_auth_status_look_browsed = 0x7f0d002b;

  public static final int icon_auth_status_look_star = 0x7f0d002c;

  public static final int icon_auth_status_normal = 0x7f0d002d;

  public static final int icon_auth_status_publish_activity = 0x7f0d002e;

  public static final int icon_auth_status_real_mark = 0x7f0d002f;

  public static final int icon_auth_status_success = 0x7f0d0030;

  public static final int icon_auth_status_upload_album = 0x7f0d0031;

  public static final int icon_auth_status_visit_user = 0x7f0d0032;

  public static final int icon_auth_xl = 0x7f0d0033;

  public static final int icon_auth_yqm = 0x7f0d0034;

  public static final int icon_auth_yx = 0x7f0d0035;

  public static final int icon_auth_zy = 0x7f0d0036;

  public static final int icon_bottom_dialog_close = 0x7f0d0037;

  public static final int icon_bottom_hint = 0x7f0d0038;

  public static final int icon_bowknot = 0x7f0d0039;

  public static final int icon_chat_activity = 0x7f0d003a;

  public static final int icon_chat_camera = 0x7f0d003b;

  public static final int icon_chat_dislike = 0x7f0d003c;

  public static final int icon_chat_laud = 0x7f0d003d;

  public static final int icon_chat_like = 0x7f0d003e;

  public static final int icon_chat_location = 0x7f0d003f;

  public static final int icon_chat_love = 0x7f0d0040;

  public static final int icon_chat_notify = 0x7f0d0041;

  public static final int icon_chat_picture = 0x7f0d0042;

  public static final int icon_chat_send = 0x7f0d0043;

  public static final int icon_chat_voice = 0x7f0d0044;

  public static final int icon_check_face_auth_female = 0x7f0d0045;

  public static final int icon_check_face_auth_male = 0x7f0d0046;

  /**
   * With IDs handed out in this sorted order, adding an image named, say, icon_chat_zoom would
   * slot in after icon_chat_voice and push icon_check_face_auth_female and everything after it,
   * icon_close at 0x47 included, up by one. Read these IDs only through the constants and don't
   * store the raw numbers where a later build would read them back.
   */
  public static final int icon_close = 0x7f0d0047;

  public static final int icon_complaint = 0x7f0d0048;

  public static final int icon_contact_paired_like_me = 0x7f0d0049;

  public static final int icon_copy = 0x7f0d004a;

  public static final int icon_cry = 0x7f0d004b;

  public static final int icon_default = 0x7f0d004c;

  public static final int icon_del = 0x7f0d004d;

  public static final int icon_dialog_close = 0x7f0d004e;

  public static final int icon_dialog_super_like_privilege = 0x7f0d004f;

  public static final int icon_dialog_super_like_top = 0x7f0d0050;

  public static final int icon_empty = 0x7f0d0051;

  public static final int icon_face_verify = 0x7f0d0052;

  public static final int icon_follow_choose = 0x7f0d0053;

  public static final int icon_follow_me_both = 0x7f0d0054;

  public static final int icon_follow_normal = 0x7f0d0055;

  public static final int icon_grade_not_pass = 0x7f0d0056;

  public static final int icon_grade_pay_bg = 0x7f0d0057;

  public static final int icon_grade_pay_bowknot = 0x7f0d0058;

  public static final int icon_grade_pay_join = 0x7f0d0059;

  public static final int icon_grade_pay_time = 0x7f0d005a;

  public static final int icon_grade_sand_clock = 0x7f0d005b;

  public static final int icon_grade_star = 0x7f0d005c;

  public static final int icon_green_right = 0x7f0d005d;

  public static final int icon_guide_user_index_like = 0x7f0d005e;

  public static final int icon_guide_user_index_super_like = 0x7f0d005f;

  public static final int icon_image_self = 0x7f0d0060;

  public static final int icon_image_self_green = 0x7f0d0061;

  public static final int icon_input_wechat_top_logo = 0x7f0d0062;

  public static final int icon_likelist_dislike = 0x7f0d0063;

  public static final int icon_likelist_like = 0x7f0d0064;

  public static final int icon_likelist_love = 0x7f0d0065;

  public static final int icon_location = 0x7f0d0066;

  public static final int icon_location_back = 0x7f0d0067;

  public static final int icon_location_choose = 0x7f0d0068;

  public static final int icon_location_poi = 0x7f0d0069;

  public static final int icon_location_send = 0x7f0d006a;

  public static final int icon_login_guide_hint1 = 0x7f0d006b;

  public static final int icon_login_guide_hint2 = 0x7f0d006c;

  public static final int icon_login_phone = 0x7f0d006d;

  public static final int icon_login_wechat = 0x7f0d006e;

  public static final int icon_meet_about_me = 0x7f0d006f;

  public static final int icon_meet_auth = 0x7f0d0070;

  public static final int icon_meet_auth_tag = 0x7f0d0071;

  public static final int icon_meet_card_auth = 0x7f0d0072;

  public static final int icon_meet_card_auth_gou = 0x7f0d0073;

  public static final int icon_meet_card_qa = 0x7f0d0074;

  public static final int icon_meet_card_wechat = 0x7f0d0075;

  public static final int icon_meet_dislike = 0x7f0d0076;

  /**
   * Related images are not at a fixed distance from each other: icon_meet_female is 0x77 while
   * icon_meet_male is 0x7c, with other meet_ names sorted in between, so code choosing between
   * them has to pick one of the two constants rather than add an offset.
   */
  public static final int icon_meet_female = 0x7f0d0077;

  public static final int icon_meet_indicator = 0x7f0d0078;

  public static final int icon_meet_like = 0x7f0d0079;

  public static final int icon_meet_location = 0x7f0d007a;

  public static final int icon_meet_love = 0x7f0d007b;

  public static final int icon_meet_male = 0x7f0d007c;

  public static final int icon_meet_qa = 0x7f0d007d;

  public static final int icon_meet_real = 0x7f0d007e;

  public static final int icon_meet_vip = 0x7f0d007f;

  public static final int icon_menu_arrow_dark = 0x7f0d0080;

  public static final int icon_menu_arrow_light = 0x7f0d0081;

  public static final int icon_menu_more = 0x7f0d0082;

  public static final int icon_message = 0x7f0d0083;

  public static final int icon_mine_activity = 0x7f0d0084;

  public static final int icon_mine_album = 0x7f0d0085;

  public static final int icon_mine_album_add = 0x7f0d0086;

  public static final int icon_mine_album_fire = 0x7f0d0087;

  public static final int icon_mine_auth = 0x7f0d0088;

  public static final int icon_mine_auth_bg = 0x7f0d0089;

  public static final int icon_mine_auth_finish = 0x7f0d008a;

  public static final int icon_mine_discount = 0x7f0d008b;

  public static final int icon_mine_edit = 0x7f0d008c;

  public static final int icon_mine_fire = 0x7f0d008d;

  public static final int icon_mine_fire_right = 0x7f0d008e;

  public static final int icon_mine_invite = 0x7f0d008f;

  public static final int icon_mine_no_auth = 0x7f0d0090;

  public static final int icon_mine_privilege = 0x7f0d0091;

  public static final int icon_mine_privilege_discount = 0x7f0d0092;

  public static final int icon_mine_real = 0x7f0d0093;

  public static final int icon_mine_setting = 0x7f0d0094;

  public static final int icon_mine_top_bg = 0x7f0d0095;

  public static final int icon_mine_upload = 0x7f0d0096;

  public static final int icon_mine_vip = 0x7f0d0097;

  public static final int icon_mine_vip_bg = 0x7f0d0098;

  public static final int icon_mine_vip_finish = 0x7f0d0099;

  public static final int icon_more = 0x7f0d009a;

  /**
   * Each nav icon comes as a _normal and _select pair with adjacent IDs, 0x9b and 0x9c here; the
   * two states are separate images, each with its own ID.
   */
  public static final int icon_nav_activity_normal = 0x7f0d009b;

  public static final int icon_nav_activity_select = 0x7f0d009c;

  public static final int icon_nav_chat_normal = 0x7f0d009d;

  public static final int icon_nav_chat_select = 0x7f0d009e;

  public static final int icon_nav_meet_normal = 0x7f0d009f;

  public static final int icon_nav_meet_select = 0x7f0d00a0;

  public static final int icon_nav_mine_normal = 0x7f0d00a1;

  public static final int icon_nav_mine_select = 0x7f0d00a2;

  public static final int icon_no_auth_dialog_top_female = 0x7f0d00a3;

  public static final int icon_no_auth_dialog_top_male = 0x7f0d00a4;

  public static final int icon_no_network = 0x7f0d00a5;

  public static final int icon_notify = 0x7f0d00a6;

  public static final int icon_occupation_choose = 0x7f0d00a7;

  public static final int icon_official = 0x7f0d00a8;

  public static final int icon_peng_peng_location = 0x7f0d00a9;

  public static final int icon_peng_peng_menu = 0x7f0d00aa;

  public static final int icon_peng_peng_menu_small = 0x7f0d00ab;

  public static final int icon_peng_peng_online = 0x7f0d00ac;

  public static final int icon_peng_peng_page = 0x7f0d00ad;

  public static final int icon_peng_peng_persent = 0x7f0d00ae;

  public static final int icon_peng_peng_self = 0x7f0d00af;

  public static final int icon_peng_peng_self_small = 0x7f0d00b0;

  public static final int icon_peng_peng_super_like = 0x7f0d00b1;

  public static final int icon_peng_peng_title = 0x7f0d00b2;

  public static final int icon_peng_peng_vip = 0x7f0d00b3;

  public static final int icon_peng_peng_vip_small = 0x7f0d00b4;

  public static final int icon_photo_del = 0x7f0d00b5;

  public static final int icon_privilege_super_like = 0x7f0d00b6;

  public static final int icon_privilege_super_like_normal = 0x7f0d00b7;

  public static final int icon_privilege_super_like_select = 0x7f0d00b8;

  public static final int icon_privilege_vip = 0x7f0d00b9;

  public static final int icon_privilege_vip_like_me = 0x7f0d00ba;

  public static final int icon_privilege_vip_look_me = 0x7f0d00bb;

  public static final int icon_privilege_vip_normal = 0x7f0d00bc;

  public static final int icon_privilege_vip_select = 0x7f0d00bd;

  public static final int icon_privilege_vip_super_like = 0x7f0d00be;

  public static final int icon_privilege_vip_vip = 0x7f0d00bf;

  public static final int icon_profession_electronic = 0x7f0d00c0;

  public static final int icon_profession_paper = 0x7f0d00c1;

  public static final int icon_progress_80 = 0x7f0d00c2;

  public static final int icon_publish = 0x7f0d00c3;

  public static final int icon_publish_act_publish_button = 0x7f0d00c4;

  public static final int icon_publish_activity_chat = 0x7f0d00c5;

  public static final int icon_publish_activity_dine = 0x7f0d00c6;

  public static final int icon_publish_activity_game = 0x7f0d00c7;

  public static final int icon_publish_activity_img_del = 0x7f0d00c8;

  public static final int icon_publish_activity_photograph = 0x7f0d00c9;

  public static final int icon_publish_activity_sport = 0x7f0d00ca;

  public static final int icon_publish_activity_travel = 0x7f0d00cb;

  public static final int icon_publish_chat = 0x7f0d00cc;

  public static final int icon_publish_dialog_chat = 0x7f0d00cd;

  public static final int icon_publish_dialog_close = 0x7f0d00ce;

  public static final int icon_publish_dialog_dine = 0x7f0d00cf;

  public static final int icon_publish_dialog_game = 0x7f0d00d0;

  public static final int icon_publish_dialog_photograph = 0x7f0d00d1;

  public static final int icon_publish_dialog_sport = 0x7f0d00d2;

  public static final int icon_publish_dialog_travel = 0x7f0d00d3;

  public static final int icon_publish_indicator = 0x7f0d00d4;

  public static final int icon_publish_join = 0x7f0d00d5;

  public static final int icon_publish_join_selected = 0x7f0d00d6;

  public static final int icon_publish_laud = 0x7f0d00d7;

  public static final int icon_publish_laud_selected = 0x7f0d00d8;

  public static final int icon_publish_menu = 0x7f0d00d9;

  public static final int icon_publish_self = 0x7f0d00da;

  public static final int icon_publish_vip = 0x7f0d00db;

  public static final int icon_qa_wechat = 0x7f0d00dc;

  public static final int icon_question = 0x7f0d00dd;

  public static final int icon_question_add = 0x7f0d00de;

  public static final int icon_question_close = 0x7f0d00df;

  public static final int icon_question_input = 0x7f0d00e0;

  public static final int icon_question_more = 0x7f0d00e1;

  public static final int icon_question_more_arrow = 0x7f0d00e2;

  public static final int icon_real = 0x7f0d00e3;

  public static final int icon_remove_black = 0x7f0d00e4;

  public static final int icon_retry_upload = 0x7f0d00e5;

  public static final int icon_scan = 0x7f0d00e6;

  public static final int icon_self = 0x7f0d00e7;

  public static final int icon_self_green = 0x7f0d00e8;

  public static final int icon_self_green_small = 0x7f0d00e9;

  public static final int icon_setting = 0x7f0d00ea;

  public static final int icon_setting_account = 0x7f0d00eb;

  public static final int icon_setting_cache = 0x7f0d00ec;

  public static final int icon_setting_finish = 0x7f0d00ed;

  public static final int icon_setting_info = 0x7f0d00ee;

  public static final int icon_setting_like = 0x7f0d00ef;

  public static final int icon_setting_logout = 0x7f0d00f0;

  public static final int icon_setting_rules = 0x7f0d00f1;

  public static final int icon_setting_suggest = 0x7f0d00f2;

  public static final int icon_setting_update = 0x7f0d00f3;

  public static final int icon_sex_female_choose = 0x7f0d00f4;

  public static final int icon_sex_female_normal = 0x7f0d00f5;

  public static final int icon_sex_male_choose = 0x7f0d00f6;

  public static final int icon_sex_male_normal = 0x7f0d00f7;

  public static final int icon_share_icon = 0x7f0d00f8;

  public static final int icon_share_wechat = 0x7f0d00f9;

  public static final int icon_sheet_close = 0x7f0d00fa;

  public static final int icon_splash_bottom = 0x7f0d00fb;

  public static final int icon_splash_top = 0x7f0d00fc;

  public static final int icon_super_like_dialog_top = 0x7f0d00fd;

  public static final int icon_super_like_dialog_top_small = 0x7f0d00fe;

  public static final int icon_swipe_left = 0x7f0d00ff;

  /**
   * icon_swipe_right at 0x0100 shows the entry count running past one byte; the entry field is the
   * full low 16 bits, so the carry from 0x00ff never touches the 0x0d type byte.
   */
  public static final int icon_swipe_right = 0x7f0d0100;

  /**
   * icon_tab_ex_1 to icon_tab_ex_3 take 0x101 to 0x103; with single digits the numeric and
   * alphabetical orders agree, but an image named icon_tab_ex_10 would sort between _1 and _2,
   * take 0x102 and push _2 and _3 up by one.
   */
  public static final int icon_tab_ex_1 = 0x7f0d0101;

  public static final int icon_tab_ex_2 = 0x7f0d0102;

  public static final int icon_tab_ex_3 = 0x7f0d0103;

  public static final int icon_topbar_back = 0x7f0d0104;

  public static final int icon_update = 0x7f0d0105;

  public static final int icon_upload_add_max = 0x7f0d0106;

  public static final int icon_upload_add_small = 0x7f0d0107;

  public static final int icon_upload_album_add = 0x7f0d0108;

  public static final int icon_upload_album_add_small = 0x7f0d0109;

  public static final int icon_user_index_about = 0x7f0d010a;

  public static final int icon_user_index_activity = 0x7f0d010b;

  public static final int icon_user_index_album = 0x7f0d010c;

  public static final int icon_user_index_care = 0x7f0d010d;

  public static final int icon_user_index_care_bg = 0x7f0d010e;

  public static final int icon_user_index_chat = 0x7f0d010f;

  public static final int icon_user_index_chat_bg = 0x7f0d0110;

  public static final int icon_user_index_female = 0x7f0d0111;

  public static final int icon_user_index_info = 0x7f0d0112;

  public static final int icon_user_index_location = 0x7f0d0113;

  public static final int icon_user_index_male = 0x7f0d0114;

  public static final int icon_user_index_present_start = 0x7f0d0115;

  public static final int icon_user_index_real = 0x7f0d0116;

  public static final int icon_user_index_vip = 0x7f0d0117;

  public static final int icon_user_index_wechat = 0x7f0d0118;

  public static final int icon_user_index_wechat_auth = 0x7f0d0119;

  public static final int icon_userinfo_birthday = 0x7f0d011a;

  public static final int icon_userinfo_drink = 0x7f0d011b;

  public static final int icon_userinfo_education = 0x7f0d011c;

  public static final int icon_userinfo_fitness = 0x7f0d011d;

  public static final int icon_userinfo_height = 0x7f0d011e;

  public static final int icon_userinfo_nickname = 0x7f0d011f;

  public static final int icon_userinfo_occupation = 0x7f0d0120;

  public static final int icon_userinfo_pet = 0x7f0d0121;

  public static final int icon_userinfo_smoke = 0x7f0d0122;

  public static final int icon_userinfo_wechat = 0x7f0d0123;

  public static final int icon_userinfo_weight = 0x7f0d0124;

  public static final int icon_vip = 0x7f0d0125;

  public static final int icon_vip_dialog_vip = 0x7f0d0126;

  public static final int icon_vip_dialog_viptab_bottom = 0x7f0d0127;

  public static final int icon_vip_dialog_viptab_top = 0x7f0d0128;

  public static final int icon_vip_shadom = 0x7f0d0129;

  public static final int icon_warn = 0x7f0d012a;

  public static final int icon_wechat_auth = 0x7f0d012b;

  /**
   * The nim_ entries come after every icon_ name because n sorts after i; nim_avatar_default at
   * 0x012c is entry 300, and any new icon_ image would move all four of these up.
   */
  public static final int nim_avatar_default = 0x7f0d012c;

  public static final int nim_image_default = 0x7f0d012d;

  public static final int nim_loading_small_white = 0x7f0d012e;

  /**
   * Last entry, 0x012f or 303, so the block holds 304 constants numbered 0 to 303 with no gaps or
   * repeats.
   */
  public static final int nim_location_bk = 0x7f0d012f;
}
