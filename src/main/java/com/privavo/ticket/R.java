package com.privavo.ticket;

public final class R {
/**
 * Each constant names a string-array resource, read through Resources.getStringArray to fill the
 * spinner that shares its name.
 */
public static final class array {
    public static final int spinner_date_type=0x7f050000;
    public static final int spinner_ticket_type=0x7f050001;
}
/**
 * No attributes are declared, so this class has no constants.
 */
public static final class attr {
}
/**
 * Colour resource IDs share type byte 0x04. They are listed by name, so 0x7f040000 is orange, not
 * busline_bg, and code must use the names.
 */
public static final class color {
    public static final int busline_bg=0x7f040003;
    public static final int dialog_title_blue=0x7f040002;
    /**
     * focused, pressed, selected and unfocused are separate colour resources, so changing one
     * state leaves the other three as they are.
     */
    public static final int focused=0x7f040008;
    public static final int orange=0x7f040000;
    public static final int pressed=0x7f040006;
    public static final int selected=0x7f040007;
    public static final int text_num_gray=0x7f040001;
    public static final int unfocused=0x7f040005;
    public static final int white=0x7f040004;
}
/**
 * Drawable resource IDs use the form 0x7fTTEEEE: 0x7f is the application package, 0x02 is the
 * drawable type, and the last four hex digits are the entry index. For example, 0x7f0200f3 is
 * entry 243 of this type. Indexes follow the sorted resource names, so adding or renaming any
 * drawable can renumber every later entry. That is why code must use these names and never store
 * or compare the raw numbers across builds.
 */
public static final class drawable {
    /**
     * arrow, arrow2 and arrow3 are distinct images. Swapping one name for another changes what is
     * drawn but still compiles.
     */
    public static final int arrow=0x7f020000;
    public static final int arrow2=0x7f020001;
    public static final int arrow3=0x7f020002;
    public static final int arrow_left=0x7f020003;
    public static final int arrow_right=0x7f020004;
    public static final int back=0x7f020005;
    public static final int bg_top=0x7f020006;
    public static final int bg_top2=0x7f020007;
    public static final int body_bg=0x7f020008;
    public static final int bottom=0x7f020009;
    /**
     * bottom_choose2 is its own resource, separate from bottom_choose.
     */
    public static final int bottom_choose=0x7f02000a;
    public static final int bottom_choose2=0x7f02000b;
    public static final int bottom_line=0x7f02000c;
    public static final int bright_page=0x7f02000d;
    public static final int btn_back=0x7f02000e;
    public static final int btn_back_hot=0x7f02000f;
    public static final int btn_contact=0x7f020010;
    /**
     * btn_default and btn_default_btn are two different drawables, even though the names differ
     * only by a suffix.
     */
    public static final int btn_default=0x7f020011;
    public static final int btn_default_btn=0x7f020012;
    public static final int btn_edition=0x7f020013;
    /**
     * The _default and _focus entries here are separate images. A state-list drawable such as
     * btn_edition can refer to them, but this table does not show which ones it uses.
     */
    public static final int btn_edition_default=0x7f020014;
    public static final int btn_edition_focus=0x7f020015;
    public static final int btn_filter=0x7f020016;
    public static final int btn_pressed=0x7f020017;
    public static final int btn_refresh=0x7f020018;
    public static final int btn_refund=0x7f020019;
    public static final int btn_refund_default=0x7f02001a;
    public static final int btn_refund_pressed=0x7f02001b;
    public static final int btn_search=0x7f02001c;
    public static final int btn_search_hot=0x7f02001d;
    public static final int checkbox_selector=0x7f02001e;
    public static final int city_bg=0x7f02001f;
    public static final int contact=0x7f020020;
    public static final int contact_choose=0x7f020021;
    public static final int crossband3=0x7f020022;
    /**
     * default1 and default2 are plain names, so a Java keyword clash does not apply to them.
     */
    public static final int default1=0x7f020023;
    public static final int default2=0x7f020024;
    public static final int dim_page=0x7f020025;
    public static final int filter=0x7f020026;
    public static final int filter_hot=0x7f020027;
    public static final int finish=0x7f020028;
    public static final int from=0x7f020029;
    /**
     * The ic1…ic12 entries sort as text, not as numbers, so ic10 comes right after ic1 in ID
     * order. Code that loops over consecutive IDs would not visit them in numeric order.
     */
    public static final int ic1=0x7f02002a;
    public static final int ic10=0x7f02002b;
    public static final int ic11=0x7f02002c;
    public static final int ic12=0x7f02002d;
    public static final int ic2=0x7f02002e;
    public static final int ic3=0x7f02002f;
    public static final int ic4=0x7f020030;
    public static final int ic5=0x7f020031;
    public static final int ic6=0x7f020032;
    public static final int ic7=0x7f020033;
    public static final int ic8=0x7f020034;
    public static final int ic9=0x7f020035;
    /**
     * ic_1…ic_7 form a different set from ic1…ic12, even where the number is the same.
     */
    public static final int ic_1=0x7f020036;
    public static final int ic_2=0x7f020037;
    public static final int ic_3=0x7f020038;
    public static final int ic_4=0x7f020039;
    public static final int ic_5=0x7f02003a;
    public static final int ic_6=0x7f02003b;
    public static final int ic_7=0x7f02003c;
    /**
     * ic_avatar, ic_avatar1 and ic_avatar2 are separate resources, and so are the three ic_logout
     * entries.
     */
    public static final int ic_avatar=0x7f02003d;
    public static final int ic_avatar1=0x7f02003e;
    public static final int ic_avatar2=0x7f02003f;
    /**
     * The pressed version of the change-date image is its own drawable, ic_change_date_pressed.
     */
    public static final int ic_change_date=0x7f020040;
    public static final int ic_change_date_pressed=0x7f020041;
    public static final int ic_launcher=0x7f020042;
    public static final int ic_logout=0x7f020043;
    public static final int ic_logout1=0x7f020044;
    public static final int ic_logout2=0x7f020045;
    public static final int ic_start_bus_station=0x7f020046;
    /**
     * icon_tab1…icon_tab4 give one icon per tab, with four entries in all.
     */
    public static final int icon_tab1=0x7f020047;
    public static final int icon_tab2=0x7f020048;
    public static final int icon_tab3=0x7f020049;
    public static final int icon_tab4=0x7f02004a;
    public static final int img_guided1=0x7f0200f4;
    public static final int img_guided2=0x7f0200f5;
    public static final int info=0x7f02004b;
    public static final int input_bg=0x7f02004c;
    public static final int input_name_bg=0x7f02004d;
    public static final int item=0x7f02004e;
    public static final int item_default=0x7f02004f;
    public static final int item_default2=0x7f020050;
    public static final int item_focus=0x7f020051;
    public static final int key=0x7f0200f6;
    public static final int logo=0x7f020052;
    /**
     * manage_0…manage_3 give four images, indexed from zero.
     */
    public static final int manage_0=0x7f020053;
    public static final int manage_1=0x7f020054;
    public static final int manage_2=0x7f020055;
    public static final int manage_3=0x7f020056;
    public static final int more_bg=0x7f020057;
    public static final int more_item_bg=0x7f020058;
    public static final int profile=0x7f0200f7;
    public static final int refresh=0x7f020059;
    public static final int refresh_hot=0x7f02005a;
    public static final int remove=0x7f02005b;
    public static final int search=0x7f02005c;
    public static final int search_bg=0x7f02005d;
    public static final int search_bg2=0x7f02005e;
    /**
     * select_01 and select_02 use zero-padded suffixes, unlike most of the other numbered
     * drawables here.
     */
    public static final int select_01=0x7f02005f;
    public static final int select_02=0x7f020060;
    public static final int tab_bg_on=0x7f0200f8;
    public static final int tab_selected2=0x7f0200f9;
    public static final int tab_top_bg=0x7f020061;
    public static final int tab_top_choose_bg=0x7f020062;
    public static final int to=0x7f020063;
    public static final int to2=0x7f020064;
    public static final int top_sign=0x7f020065;
    /**
     * From here to upomp_bypay_xieyi_select_2, every drawable uses the upomp_bypay_ prefix. They
     * share one ID range only because the names sort together.
     */
    public static final int upomp_bypay_btn_big_bg=0x7f020066;
    /**
     * Entries ending in _click or _on are separate pressed or selected versions of the entry
     * before them.
     */
    public static final int upomp_bypay_btn_big_bg_click=0x7f020067;
    public static final int upomp_bypay_btn_button=0x7f020068;
    public static final int upomp_bypay_btn_enter=0x7f020069;
    public static final int upomp_bypay_btn_esc=0x7f02006a;
    public static final int upomp_bypay_btn_esc_bg=0x7f02006b;
    public static final int upomp_bypay_btn_esc_bg_click=0x7f02006c;
    public static final int upomp_bypay_btn_letter=0x7f02006d;
    public static final int upomp_bypay_btn_month=0x7f02006e;
    public static final int upomp_bypay_btn_newweb=0x7f02006f;
    public static final int upomp_bypay_btn_number=0x7f020070;
    public static final int upomp_bypay_btn_small_bg=0x7f020071;
    public static final int upomp_bypay_btn_small_bg_click=0x7f020072;
    public static final int upomp_bypay_btn_sub1=0x7f020073;
    public static final int upomp_bypay_btn_sub2=0x7f020074;
    public static final int upomp_bypay_btn_sub3=0x7f020075;
    public static final int upomp_bypay_btn_symbol=0x7f020076;
    public static final int upomp_bypay_btn_webv=0x7f020077;
    public static final int upomp_bypay_btn_xzm=0x7f020078;
    public static final int upomp_bypay_btn_xzm_click=0x7f020079;
    public static final int upomp_bypay_btn_year=0x7f02007a;
    public static final int upomp_bypay_card_btn1=0x7f02007b;
    public static final int upomp_bypay_card_btn2=0x7f02007c;
    public static final int upomp_bypay_card_btn3=0x7f02007d;
    public static final int upomp_bypay_card_btn4=0x7f02007e;
    /**
     * The card buttons come in several groups: card_btn1…4, card_btn_1…4 each with a matching _on
     * version, and card_btn_1a. Each name is a different drawable.
     */
    public static final int upomp_bypay_card_btn_1=0x7f02007f;
    public static final int upomp_bypay_card_btn_1_on=0x7f020080;
    public static final int upomp_bypay_card_btn_1a=0x7f020081;
    public static final int upomp_bypay_card_btn_2=0x7f020082;
    public static final int upomp_bypay_card_btn_2_on=0x7f020083;
    public static final int upomp_bypay_card_btn_3=0x7f020084;
    public static final int upomp_bypay_card_btn_3_on=0x7f020085;
    public static final int upomp_bypay_card_btn_4=0x7f020086;
    public static final int upomp_bypay_card_btn_4_on=0x7f020087;
    public static final int upomp_bypay_card_btn_bg=0x7f020088;
    public static final int upomp_bypay_card_info_bg=0x7f020089;
    public static final int upomp_bypay_card_info_bot=0x7f02008a;
    public static final int upomp_bypay_card_info_title=0x7f02008b;
    public static final int upomp_bypay_card_list=0x7f02008c;
    public static final int upomp_bypay_card_list_bg=0x7f02008d;
    public static final int upomp_bypay_card_list_bg_click=0x7f02008e;
    public static final int upomp_bypay_icon=0x7f02008f;
    public static final int upomp_bypay_icon_what=0x7f020090;
    public static final int upomp_bypay_input_bg=0x7f020091;
    public static final int upomp_bypay_input_bg_on=0x7f020092;
    public static final int upomp_bypay_input_btn2=0x7f020093;
    public static final int upomp_bypay_input_btn4=0x7f020094;
    public static final int upomp_bypay_input_btn_2=0x7f020095;
    public static final int upomp_bypay_input_btn_2_click=0x7f020096;
    public static final int upomp_bypay_input_btn_4=0x7f020097;
    public static final int upomp_bypay_input_btn_4_click=0x7f020098;
    public static final int upomp_bypay_input_btn_hq=0x7f020099;
    public static final int upomp_bypay_input_btn_hq_click=0x7f02009a;
    public static final int upomp_bypay_keyboard_bg=0x7f02009b;
    /**
     * Keyboard keys have paired _default and _on images. The shown IDs do not say which pair a
     * given key uses.
     */
    public static final int upomp_bypay_keyboard_btn1_default=0x7f02009c;
    public static final int upomp_bypay_keyboard_btn1_on=0x7f02009d;
    public static final int upomp_bypay_keyboard_btn_clear=0x7f02009e;
    public static final int upomp_bypay_keyboard_btn_clear_default=0x7f02009f;
    public static final int upomp_bypay_keyboard_btn_clear_on=0x7f0200a0;
    public static final int upomp_bypay_keyboard_btn_enter=0x7f0200a1;
    public static final int upomp_bypay_keyboard_btn_enter_default=0x7f0200a2;
    public static final int upomp_bypay_keyboard_btn_enter_on=0x7f0200a3;
    public static final int upomp_bypay_keyboard_btn_l_clear=0x7f0200a4;
    public static final int upomp_bypay_keyboard_fh_bg=0x7f0200a5;
    public static final int upomp_bypay_keyboard_fh_bg_on=0x7f0200a6;
    public static final int upomp_bypay_keyboard_input_bg=0x7f0200a7;
    /**
     * letter_a1 and letter_a2 are two separate images for the letter keyboard.
     */
    public static final int upomp_bypay_keyboard_letter_a1=0x7f0200a8;
    public static final int upomp_bypay_keyboard_letter_a2=0x7f0200a9;
    public static final int upomp_bypay_keyboard_letter_bg=0x7f0200aa;
    public static final int upomp_bypay_keyboard_letter_bg_on=0x7f0200ab;
    public static final int upomp_bypay_keyboard_letter_clear_bg=0x7f0200ac;
    public static final int upomp_bypay_keyboard_letter_clear_bg_on=0x7f0200ad;
    public static final int upomp_bypay_keyboard_nav_bg=0x7f0200ae;
    public static final int upomp_bypay_keyboard_number_bg=0x7f0200af;
    public static final int upomp_bypay_keyboard_number_bg_on=0x7f0200b0;
    public static final int upomp_bypay_keyboard_pw_bg=0x7f0200b1;
    public static final int upomp_bypay_loading=0x7f0200b2;
    public static final int upomp_bypay_loading_bg=0x7f0200b3;
    public static final int upomp_bypay_loading_bg2=0x7f0200b4;
    public static final int upomp_bypay_loading_dialog=0x7f0200b5;
    public static final int upomp_bypay_main_bg=0x7f0200b6;
    public static final int upomp_bypay_member_btn_bg=0x7f0200b7;
    public static final int upomp_bypay_my_checkbox=0x7f0200b8;
    public static final int upomp_bypay_my_radiobutton=0x7f0200b9;
    /**
     * nav1 to nav3 each have click, default and on images, but nav4 has only click and default.
     * Code that picks a nav image by state cannot assume an _on version exists for nav4.
     */
    public static final int upomp_bypay_nav1_click=0x7f0200ba;
    public static final int upomp_bypay_nav1_default=0x7f0200bb;
    public static final int upomp_bypay_nav1_on=0x7f0200bc;
    public static final int upomp_bypay_nav2_click=0x7f0200bd;
    public static final int upomp_bypay_nav2_default=0x7f0200be;
    public static final int upomp_bypay_nav2_on=0x7f0200bf;
    public static final int upomp_bypay_nav3_click=0x7f0200c0;
    public static final int upomp_bypay_nav3_default=0x7f0200c1;
    public static final int upomp_bypay_nav3_on=0x7f0200c2;
    public static final int upomp_bypay_nav4_click=0x7f0200c3;
    public static final int upomp_bypay_nav4_default=0x7f0200c4;
    public static final int upomp_bypay_progress=0x7f0200c5;
    public static final int upomp_bypay_progress_init=0x7f0200c6;
    public static final int upomp_bypay_psw_bg=0x7f0200c7;
    public static final int upomp_bypay_select_card_add=0x7f0200c8;
    public static final int upomp_bypay_select_card_bg=0x7f0200c9;
    public static final int upomp_bypay_select_card_default_bg=0x7f0200ca;
    public static final int upomp_bypay_select_card_on_bg=0x7f0200cb;
    public static final int upomp_bypay_select_dx=0x7f0200cc;
    public static final int upomp_bypay_select_dx_on=0x7f0200cd;
    public static final int upomp_bypay_select_month=0x7f0200ce;
    public static final int upomp_bypay_select_month_on=0x7f0200cf;
    public static final int upomp_bypay_select_year=0x7f0200d0;
    public static final int upomp_bypay_select_year_on=0x7f0200d1;
    public static final int upomp_bypay_spinner=0x7f0200d2;
    /**
     * sub10 and sub11 sort before sub1, so their IDs are lower than sub1's.
     */
    public static final int upomp_bypay_sub10_default=0x7f0200d3;
    public static final int upomp_bypay_sub10_on=0x7f0200d4;
    public static final int upomp_bypay_sub11_default=0x7f0200d5;
    public static final int upomp_bypay_sub11_on=0x7f0200d6;
    public static final int upomp_bypay_sub1_click=0x7f0200d7;
    public static final int upomp_bypay_sub1_default=0x7f0200d8;
    public static final int upomp_bypay_sub1_on=0x7f0200d9;
    public static final int upomp_bypay_sub2_click=0x7f0200da;
    public static final int upomp_bypay_sub2_default=0x7f0200db;
    public static final int upomp_bypay_sub2_on=0x7f0200dc;
    public static final int upomp_bypay_sub3_click=0x7f0200dd;
    public static final int upomp_bypay_sub3_default=0x7f0200de;
    public static final int upomp_bypay_sub3_on=0x7f0200df;
    public static final int upomp_bypay_sub_bg=0x7f0200e0;
    public static final int upomp_bypay_tips3_bg=0x7f0200e1;
    public static final int upomp_bypay_tips3_bot=0x7f0200e2;
    public static final int upomp_bypay_tips3_top1=0x7f0200e3;
    public static final int upomp_bypay_tips3_top2=0x7f0200e4;
    public static final int upomp_bypay_tips3_top3=0x7f0200e5;
    public static final int upomp_bypay_tips_bg=0x7f0200e6;
    public static final int upomp_bypay_tips_bot=0x7f0200e7;
    public static final int upomp_bypay_tips_title=0x7f0200e8;
    public static final int upomp_bypay_title_bg=0x7f0200e9;
    public static final int upomp_bypay_title_logo=0x7f0200ea;
    public static final int upomp_bypay_toast_bg=0x7f0200eb;
    public static final int upomp_bypay_user_title_bg1=0x7f0200ec;
    public static final int upomp_bypay_user_title_bg2=0x7f0200ed;
    public static final int upomp_bypay_user_title_icon=0x7f0200ee;
    public static final int upomp_bypay_view_xy=0x7f0200ef;
    public static final int upomp_bypay_xieyi_select_1=0x7f0200f0;
    public static final int upomp_bypay_xieyi_select_2=0x7f0200f1;
    /**
     * weather_item_bg and words_bg sort after all upomp_bypay_ names, which is why they have the
     * highest drawable IDs.
     */
    public static final int weather_item_bg=0x7f0200f2;
    public static final int winner_textview_bg=0x7f0200fa;
    public static final int words_bg=0x7f0200f3;
}
/**
 * Holds the view id constants that layouts and code use to look up widgets, one int per id name.
 * Each value has to match the id in the packaged resource table that ships with the same build.
 * Editing a number by hand breaks every lookup by that name, because the layouts still carry the
 * old id. Every field is a static final int with a constant initializer, so the Java compiler
 * copies the number into each class that reads it. Any class built against an older copy keeps the
 * old value until it is recompiled.
 */
public static final class id
{
  public static final int CheckBox01 = 2131231807;
  public static final int ImageView02 = 2131231808;
  public static final int LinearLayout02 = 2131231809;
  public static final int LinearLayout03 = 2131231810;
  public static final int LinearLayout05 = 2131231811;
  public static final int LinearLayout07 = 2131231812;
  public static final int LinearLayout08 = 2131231813;
  public static final int LinearLayout09 = 2131231814;
  public static final int ListView01 = 2131231815;
  public static final int ListView02 = 2131231816;
  public static final int LoadingLayout01 = 2131231817;
  public static final int LoginNameEdit = 2131231818;
  public static final int OkButton = 2131231819;
  public static final int PasswordEdit = 2131231820;
  public static final int ReconfirmPasswordEdit = 2131231821;
  public static final int ScrollView01 = 2131231822;
  public static final int Spinner01 = 2131231823;
  public static final int Spinner03 = 2131231824;
  public static final int TextView01 = 2131231825;
  public static final int TextView03 = 2131231826;
  public static final int TextView08 = 2131231827;
  public static final int TextView09 = 2131231828;
  public static final int TextView10 = 2131231829;
  public static final int TextView11 = 2131231830;
  public static final int TextView12 = 2131231831;
  public static final int TextView13 = 2131231832;
  public static final int TextView15 = 2131231833;
  public static final int TextView16 = 2131231834;
  public static final int TextView17 = 2131231835;
  public static final int TextView18 = 2131231836;
  public static final int TextView19 = 2131231837;
  public static final int TextView20 = 2131231838;
  public static final int TextView21 = 2131231839;
  public static final int TextView22 = 2131231840;
  /**
   * Fields are listed in name order, not value order. Two neighbouring lines can be far apart in
   * value, and the value order follows no rule here. Every value in the class is distinct, which
   * lets a single int stand for one view without ambiguity.
   */
  public static final int about = 2131230817;
  public static final int activity_filterdate_button2 = 2131231841;
  public static final int activity_filterdate_button3 = 2131231842;
  public static final int activity_filterdate_button4 = 2131231843;
  public static final int activity_filterdate_button5 = 2131231844;
  public static final int activity_filterdate_radioGroup1 = 2131231845;
  public static final int activity_forgetpassword2_editText1 = 2131231846;
  public static final int activity_forgetpassword2_textView2 = 2131231847;
  public static final int activity_forgetpassword_button1 = 2131231848;
  public static final int activity_helpdes_imageView1 = 2131231849;
  public static final int activity_helpdes_imageView2 = 2131231850;
  public static final int activity_login_button1 = 2131231851;
  public static final int activity_login_button2 = 2131231852;
  public static final int activity_login_button3 = 2131231853;
  public static final int activity_login_checkBox1 = 2131231854;
  public static final int activity_login_checkBox2 = 2131231855;
  public static final int activity_login_editText2 = 2131231856;
  public static final int activity_logo_investigation = 2131231857;
  public static final int activity_main_content = 2131231858;
  public static final int activity_main_tab1 = 2131231859;
  public static final int activity_main_tab2 = 2131231860;
  public static final int activity_main_tab3 = 2131231861;
  public static final int activity_main_tab4 = 2131231862;
  public static final int activity_more_item1 = 2131231863;
  public static final int activity_more_item10 = 2131231864;
  public static final int activity_more_item11 = 2131231865;
  public static final int activity_more_item2 = 2131231866;
  public static final int activity_more_item3 = 2131231867;
  public static final int activity_more_item4 = 2131231868;
  public static final int activity_more_item5 = 2131231869;
  public static final int activity_more_item6 = 2131231870;
  public static final int activity_more_item7 = 2131231871;
  public static final int activity_more_item8 = 2131231872;
  public static final int activity_more_item9 = 2131231873;
  public static final int activity_more_textView1 = 2131231874;
  public static final int adViewLayout = 2131230786;
  public static final int add = 2131230729;
  public static final int addContact = 2131230755;
  public static final int add_passenger = 2131231875;
  public static final int advice = 2131231791;
  public static final int answer = 2131230802;
  public static final int answerEdit = 2131231876;
  public static final int arrive_station = 2131231877;
  public static final int arrive_time = 2131231878;
  public static final int arrow = 2131230879;
  /**
   * This is the smallest value in the class: 2131230720 is 0x7F080000. The top byte (0x7F) and the
   * second byte (0x08) are the same for every field here, and only the low 16 bits change from
   * name to name. For example, refresh = 2131230721 is 0x7F080001, one above this entry. The
   * largest value, temp6 = 2131231806, is 0x7F080000 plus 1086, so the low part stays far below
   * the 16-bit limit.
   */
  public static final int back = 2131230720;
  public static final int back_button = 2131231879;
  public static final int barcode = 2131231880;
  public static final int bf = 2131230853;
  public static final int btn_account = 2131230968;
  public static final int btn_addcard = 2131231075;
  public static final int btn_addcard_add_card = 2131230964;
  public static final int btn_addcard_auth_2 = 2131231599;
  public static final int btn_backspace = 2131231242;
  public static final int btn_balance_card_info = 2131231049;
  public static final int btn_button_editinfo = 2131231118;
  public static final int btn_button_editpass = 2131231157;
  public static final int btn_button_next_getpass = 2131231188;
  public static final int btn_button_register = 2131231775;
  public static final int btn_cancel_bind = 2131231023;
  public static final int btn_card = 2131230969;
  public static final int btn_card_info = 2131231021;
  public static final int btn_card_pass_balance = 2131230982;
  public static final int btn_card_pass_content_add_card = 2131230934;
  public static final int btn_card_pass_content_pay_normal_2_1 = 2131231530;
  public static final int btn_card_pass_content_vc_pay_valuecard = 2131231641;
  public static final int btn_check_cb = 2131230986;
  public static final int btn_choose_card_pay_auth_2 = 2131231609;
  public static final int btn_confirm_newpass_getpass = 2131231209;
  public static final int btn_continue_card_bank_result = 2131231019;
  public static final int btn_default_card_info = 2131231045;
  public static final int btn_del_card_info = 2131231048;
  public static final int btn_editinfo_account = 2131230909;
  public static final int btn_editpass_account = 2131230908;
  public static final int btn_enter = 2131231338;
  public static final int btn_enter_pay_auth_1 = 2131231594;
  public static final int btn_enter_pay_auth_2 = 2131231622;
  public static final int btn_enter_pay_normal_1 = 2131231509;
  public static final int btn_enter_pay_normal_2_1 = 2131231539;
  public static final int btn_enter_pay_normal_2_2 = 2131231568;
  public static final int btn_enter_pay_valuecard = 2131231650;
  public static final int btn_esc_pay_valuecard = 2131231651;
  public static final int btn_exit = 2131230970;
  public static final int btn_get_balance = 2131231024;
  public static final int btn_getpass = 2131231450;
  public static final int btn_getpass_pay_auth_1 = 2131231585;
  /**
   * The digit keys are not numbered in key order. btn_key1 (2131231220) is below btn_key0
   * (2131231240), so code must not compute a key's id by adding an offset to btn_key0. Look each
   * one up by name instead.
   */
  public static final int btn_key0 = 2131231240;
  public static final int btn_key1 = 2131231220;
  public static final int btn_key2 = 2131231222;
  public static final int btn_key3 = 2131231224;
  public static final int btn_key4 = 2131231226;
  public static final int btn_key5 = 2131231229;
  public static final int btn_key6 = 2131231231;
  public static final int btn_key7 = 2131231233;
  public static final int btn_key8 = 2131231235;
  public static final int btn_key9 = 2131231238;
  /**
   * The letter keys follow the same rule. Their values follow keyboard rows rather than the
   * alphabet; for example, btn_keyQ (2131231246) is below btn_keyA (2131231267). Arithmetic over A
   * to Z would land on the wrong views.
   */
  public static final int btn_keyA = 2131231267;
  public static final int btn_keyB = 2131231296;
  public static final int btn_keyC = 2131231292;
  public static final int btn_keyD = 2131231271;
  public static final int btn_keyE = 2131231250;
  public static final int btn_keyF = 2131231273;
  public static final int btn_keyG = 2131231275;
  public static final int btn_keyH = 2131231277;
  public static final int btn_keyI = 2131231260;
  public static final int btn_keyJ = 2131231279;
  public static final int btn_keyK = 2131231281;
  public static final int btn_keyL = 2131231283;
  public static final int btn_keyM = 2131231300;
  public static final int btn_keyN = 2131231298;
  public static final int btn_keyO = 2131231262;
  public static final int btn_keyP = 2131231264;
  public static final int btn_keyQ = 2131231246;
  public static final int btn_keyR = 2131231252;
  public static final int btn_keyS = 2131231269;
  public static final int btn_keyT = 2131231254;
  public static final int btn_keyU = 2131231258;
  public static final int btn_keyV = 2131231294;
  public static final int btn_keyW = 2131231248;
  public static final int btn_keyX = 2131231290;
  public static final int btn_keyY = 2131231256;
  public static final int btn_keyZ = 2131231288;
  public static final int btn_letter = 2131231334;
  public static final int btn_letter_backspace = 2131231302;
  public static final int btn_letter_size = 2131231286;
  public static final int btn_loading_dialog = 2131231432;
  public static final int btn_login = 2131231459;
  public static final int btn_login_getpass = 2131231161;
  public static final int btn_login_login = 2131231437;
  public static final int btn_login_register = 2131231709;
  public static final int btn_mm_add_card = 2131230940;
  public static final int btn_mm_pay_normal_2_2 = 2131231552;
  public static final int btn_mobilevalidcode_add_card = 2131230959;
  public static final int btn_mobilevalidcode_content_pay_auth_2 = 2131231620;
  public static final int btn_mobilevalidcode_pay_normal_1 = 2131231507;
  public static final int btn_newpass_getpass = 2131231204;
  public static final int btn_num = 2131231332;
  public static final int btn_pass_content_pay_auth_1 = 2131231583;
  public static final int btn_pay = 2131230967;
  public static final int btn_pay_auth = 2131231471;
  public static final int btn_pay_normal = 2131231470;
  public static final int btn_pay_value_card = 2131231472;
  public static final int btn_register_getpass = 2131231162;
  public static final int btn_register_login = 2131231438;
  public static final int btn_register_pay_auth_1 = 2131231577;
  public static final int btn_register_register = 2131231710;
  public static final int btn_result_psw_getpass = 2131231211;
  public static final int btn_return_add_card = 2131230965;
  public static final int btn_return_auth_2 = 2131231600;
  public static final int btn_return_card_balance_result = 2131230998;
  public static final int btn_return_card_bank_result = 2131231018;
  public static final int btn_return_card_info = 2131231046;
  public static final int btn_return_cb = 2131230987;
  public static final int btn_return_editinfo = 2131231119;
  public static final int btn_return_editpass = 2131231158;
  public static final int btn_return_pay_auth_1 = 2131231595;
  public static final int btn_return_pay_auth_2 = 2131231623;
  public static final int btn_return_pay_normal_1 = 2131231510;
  public static final int btn_return_pay_normal_2_1 = 2131231540;
  public static final int btn_return_pay_normal_2_2 = 2131231569;
  public static final int btn_see_agreement_register = 2131231773;
  public static final int btn_set_default = 2131231022;
  public static final int btn_symbol = 2131231336;
  /**
   * btn_symbol_0 through btn_symbol_9 sit in one value range, and btn_symbol_10 to btn_symbol_15
   * sit in a separate, later range. btn_symbol_change (2131231421) falls between btn_symbol_10 and
   * btn_symbol_11. No loop with a fixed step covers all sixteen.
   */
  public static final int btn_symbol_0 = 2131231326;
  public static final int btn_symbol_1 = 2131231306;
  public static final int btn_symbol_10 = 2131231419;
  public static final int btn_symbol_11 = 2131231420;
  public static final int btn_symbol_12 = 2131231422;
  public static final int btn_symbol_13 = 2131231423;
  public static final int btn_symbol_14 = 2131231424;
  public static final int btn_symbol_15 = 2131231425;
  public static final int btn_symbol_2 = 2131231308;
  public static final int btn_symbol_3 = 2131231310;
  public static final int btn_symbol_4 = 2131231312;
  public static final int btn_symbol_5 = 2131231315;
  public static final int btn_symbol_6 = 2131231317;
  public static final int btn_symbol_7 = 2131231319;
  public static final int btn_symbol_8 = 2131231321;
  public static final int btn_symbol_9 = 2131231324;
  public static final int btn_symbol_backspace = 2131231328;
  public static final int btn_symbol_change = 2131231421;
  public static final int btn_userpass_new_editpass = 2131231139;
  public static final int btn_userpass_old_editpass = 2131231134;
  public static final int btn_userpass_re_editpass = 2131231144;
  public static final int btn_validcode_editinfo = 2131231116;
  public static final int btn_validcode_editpass = 2131231155;
  public static final int btn_validcode_getpass = 2131231179;
  public static final int btn_validcode_register = 2131231737;
  public static final int btn_yy_add_card = 2131230942;
  public static final int btn_yy_pay_normal_2_2 = 2131231554;
  public static final int buy = 2131230741;
  public static final int buyVersion = 2131230810;
  public static final int buy_safe = 2131230842;
  public static final int bxsm = 2131230855;
  public static final int bxsmLayout = 2131230854;
  public static final int bzf = 2131231881;
  public static final int cancel = 2131230799;
  public static final int category_name = 2131231882;
  public static final int cb_agreement_register = 2131231771;
  public static final int cb_type_1_add_card = 2131230923;
  public static final int cb_type_1_pay_normal_2 = 2131231518;
  public static final int cb_type_2_add_card = 2131230921;
  public static final int cb_type_2_pay_normal_2 = 2131231516;
  public static final int cb_use_default_add_card = 2131230961;
  public static final int cc = 2131230748;
  public static final int celephone = 2131230793;
  public static final int change = 2131230759;
  public static final int chck_update_layout = 2131231883;
  public static final int check = 2131230765;
  public static final int checkLayout = 2131230727;
  public static final int checkUpdate = 2131230826;
  public static final int check_date = 2131231884;
  public static final int check_safe = 2131230852;
  public static final int check_save = 2131230728;
  public static final int child_ticket_price = 2131231885;
  public static final int choose_ticket_type = 2131230724;
  public static final int city = 2131230768;
  public static final int city1 = 2131230827;
  public static final int city2 = 2131230828;
  public static final int city3 = 2131230829;
  public static final int cityLayout = 2131230880;
  public static final int city_grid = 2131231886;
  public static final int city_search = 2131231887;
  public static final int clear = 2131231888;
  public static final int close = 2131231889;
  public static final int close_text = 2131231890;
  public static final int code = 2131230734;
  public static final int coder = 2131230733;
  public static final int company_logo = 2131231891;
  public static final int confirm = 2131230735;
  public static final int confirmPassword = 2131230758;
  public static final int contact = 2131230857;
  public static final int container = 2131230811;
  public static final int count = 2131230841;
  public static final int date = 2131230767;
  public static final int date1 = 2131231787;
  public static final int date2 = 2131231792;
  public static final int date3 = 2131231795;
  public static final int date4 = 2131231798;
  public static final int date5 = 2131231801;
  public static final int date6 = 2131231804;
  public static final int date_after = 2131230774;
  public static final int date_before = 2131230772;
  public static final int date_change = 2131230773;
  public static final int ddz = 2131230745;
  public static final int delete = 2131230791;
  public static final int depart_station = 2131231892;
  public static final int depart_time = 2131231893;
  public static final int departure_time = 2131231894;
  public static final int detail = 2131230742;
  public static final int download = 2131230856;
  public static final int edit = 2131230790;
  public static final int emailEdit = 2131231895;
  public static final int empty = 2131231896;
  public static final int end = 2131230738;
  public static final int endDate = 2131230798;
  public static final int et_card_id_content_add_card = 2131230928;
  public static final int et_card_id_content_pay_normal_2_1 = 2131231524;
  public static final int et_card_id_content_pay_normal_2_2 = 2131231546;
  public static final int et_card_id_content_vc_pay_valuecard = 2131231635;
  public static final int et_cvn2_content_add_card = 2131230948;
  public static final int et_cvn2_content_pay_normal_2_2 = 2131231559;
  public static final int et_email_register = 2131231742;
  public static final int et_mobilevalidcode_add_card = 2131230958;
  public static final int et_mobilevalidcode_content_pay_auth_2 = 2131231619;
  public static final int et_mobilevalidcode_pay_normal_1 = 2131231506;
  public static final int et_psw_window = 2131231214;
  public static final int et_question_register = 2131231756;
  public static final int et_question_result_getpass = 2131231199;
  public static final int et_result_register = 2131231761;
  public static final int et_second_ans = 2131231897;
  public static final int et_telnum_content_pay_normal_1 = 2131231501;
  public static final int et_telnum_getpass = 2131231173;
  public static final int et_telnum_new_editinfo = 2131231110;
  public static final int et_telnum_old_editinfo = 2131231105;
  public static final int et_telnum_register = 2131231731;
  public static final int et_username_content_pay_auth_1 = 2131231576;
  public static final int et_username_getpass = 2131231168;
  public static final int et_username_login = 2131231443;
  public static final int et_username_register = 2131231716;
  public static final int et_userpass_editinfo = 2131231096;
  public static final int et_userpass_login = 2131231444;
  public static final int et_userpass_re_register = 2131231726;
  public static final int et_userpass_register = 2131231721;
  public static final int et_validaty_content_add_card = 2131230943;
  public static final int et_validcode_editinfo = 2131231115;
  public static final int et_validcode_editpass = 2131231154;
  public static final int et_validcode_getpass = 2131231178;
  public static final int et_validcode_register = 2131231736;
  public static final int et_webvalidcode_content_pay_auth_1 = 2131231590;
  public static final int et_webvalidcode_content_pay_normal_2_1 = 2131231535;
  public static final int et_webvalidcode_content_pay_normal_2_2 = 2131231564;
  public static final int et_webvalidcode_content_pay_valuecard = 2131231646;
  public static final int et_webvalidcode_getpass = 2131231184;
  public static final int et_webvalidcode_login = 2131231455;
  public static final int et_webvalidcode_register = 2131231766;
  public static final int et_welcome_register = 2131231747;
  public static final int exit = 2131230761;
  public static final int fcsj = 2131230746;
  public static final int filter = 2131230833;
  public static final int filter_code = 2131231898;
  public static final int forgetPassword = 2131230807;
  public static final int freeTLayout = 2131230863;
  public static final int freeTcount = 2131230753;
  public static final int freeTcountSpinner = 2131230864;
  public static final int freeTcountTv = 2131230865;
  public static final int from = 2131230736;
  public static final int fromLayout = 2131230776;
  public static final int from_station = 2131231899;
  public static final int from_to_train_no = 2131231900;
  public static final int full_ticket_price = 2131231901;
  public static final int gateNo = 2131230847;
  public static final int gate_no = 2131231902;
  public static final int generateCode = 2131230849;
  public static final int getNo = 2131230840;
  public static final int getPassword = 2131230845;
  /**
   * gridView and gridview differ only in letter case, and they are separate ids (2131230785 and
   * 2131230877). Java names are case-sensitive, so using the wrong one compiles but finds a
   * different view, or none.
   */
  public static final int gridView = 2131230785;
  public static final int grid_layout = 2131231903;
  public static final int grid_scroller = 2131231904;
  public static final int gridview = 2131230877;
  public static final int group = 2131230795;
  public static final int guest_hint = 2131231905;
  public static final int halfPrice = 2131230873;
  public static final int header = 2131231906;
  public static final int header_image = 2131231465;
  public static final int help = 2131230820;
  public static final int help_image = 2131231907;
  public static final int history_label = 2131231908;
  public static final int hot_listview = 2131230783;
  public static final int humidity = 2131231909;
  public static final int icon = 2131230815;
  /**
   * idNum, id_number (2131230725) and idnumber (2131230794) are three distinct ids. Picking the
   * wrong one compiles and fails only when the view is looked up.
   */
  public static final int idNum = 2131230787;
  public static final int id_number = 2131230725;
  public static final int idnumber = 2131230794;
  public static final int ids_spinner = 2131231910;
  public static final int image_left_arrow = 2131231911;
  public static final int image_right_arrow = 2131231912;
  public static final int img = 2131230881;
  public static final int img1 = 2131231785;
  public static final int img2 = 2131231786;
  public static final int info_text = 2131231913;
  public static final int info_view_one = 2131231914;
  public static final int info_view_two = 2131231915;
  public static final int inform = 2131230876;
  public static final int insurance = 2131231916;
  public static final int is_default = 2131231917;
  public static final int iv_hitbg_account = 2131230887;
  public static final int iv_hitbg_editinfo = 2131231084;
  public static final int iv_hitbg_editpass = 2131231128;
  public static final int iv_hitbg_pay_auth = 2131231480;
  public static final int iv_icon = 2131231056;
  public static final int iv_loading_dialog = 2131231428;
  public static final int iv_status = 2131231063;
  public static final int iv_webvalidcode_content_pay_auth_1 = 2131231591;
  public static final int iv_webvalidcode_content_pay_normal_2_1 = 2131231536;
  public static final int iv_webvalidcode_content_pay_normal_2_2 = 2131231565;
  public static final int iv_webvalidcode_content_pay_valuecard = 2131231647;
  public static final int iv_webvalidcode_getpass = 2131231185;
  public static final int iv_webvalidcode_login = 2131231456;
  public static final int iv_webvalidcode_register = 2131231767;
  public static final int keyborad_view = 2131231416;
  public static final int keyword = 2131230777;
  public static final int label = 2131231918;
  public static final int last_num = 2131230740;
  public static final int last_time = 2131230868;
  public static final int list = 2131230839;
  public static final int listview = 2131230770;
  public static final int ll_card_dialog = 2131231020;
  public static final int ll_keyboard = 2131231418;
  public static final int ll_login = 2131231433;
  public static final int ll_pay_super = 2131231693;
  public static final int ll_pay_type = 2131231469;
  public static final int ll_user_getpass = 2131231160;
  public static final int login = 2131230760;
  public static final int loginAuto = 2131230805;
  public static final int logo = 2131230808;
  public static final int lv_cardlist = 2131231072;
  public static final int main_bottom = 2131230910;
  public static final int main_bottom_login = 2131231464;
  public static final int mainbottom = 2131230966;
  public static final int manage = 2131230813;
  public static final int max = 2131230861;
  public static final int member_hint = 2131231919;
  public static final int menu = 2131231920;
  public static final int min = 2131230859;
  public static final int more = 2131230814;
  public static final int moreLayout = 2131230782;
  public static final int moreView = 2131230781;
  public static final int more_03 = 2131230821;
  public static final int more_04 = 2131230822;
  public static final int more_05 = 2131230823;
  public static final int more_06 = 2131230824;
  public static final int more_07 = 2131230825;
  public static final int my_order = 2131230812;
  public static final int name = 2131230723;
  public static final int names = 2131230867;
  public static final int newPassword = 2131230757;
  public static final int new_password = 2131231921;
  public static final int noResult = 2131230771;
  public static final int num = 2131230769;
  public static final int number = 2131231922;
  public static final int oldPassword = 2131230756;
  public static final int old_password = 2131231923;
  public static final int order = 2131230866;
  public static final int orderTicket = 2131230830;
  public static final int orderTime = 2131230843;
  public static final int orderToKnow = 2131230818;
  public static final int order_no = 2131231924;
  public static final int order_time = 2131231925;
  /**
   * The spelling of oreder_listview must stay exactly as written. The field name has to match the
   * id name declared in the layouts, or the two drift apart.
   */
  public static final int oreder_listview = 2131230835;
  public static final int p_loading_dialog = 2131231430;
  public static final int p_splash_progress = 2131231777;
  public static final int p_webvalidcode_content_pay_auth_1 = 2131231592;
  public static final int p_webvalidcode_content_pay_normal_2_1 = 2131231537;
  public static final int p_webvalidcode_content_pay_normal_2_2 = 2131231566;
  public static final int p_webvalidcode_content_pay_valuecard = 2131231648;
  public static final int p_webvalidcode_getpass = 2131231186;
  public static final int p_webvalidcode_login = 2131231457;
  public static final int p_webvalidcode_register = 2131231768;
  public static final int page_title = 2131231926;
  public static final int passengerListview = 2131230754;
  public static final int password = 2131230803;
  public static final int password_confirm = 2131231927;
  public static final int pay = 2131230869;
  public static final int pay_result = 2131231928;
  public static final int phone = 2131230788;
  public static final int phoneEdit = 2131231929;
  public static final int phone_number = 2131230726;
  public static final int pj = 2131230747;
  public static final int pm25 = 2131231930;
  public static final int price = 2131230739;
  public static final int qcountSpinner = 2131230860;
  public static final int qpsm = 2131230850;
  public static final int question = 2131230801;
  public static final int radio0 = 2131230796;
  public static final int radio1 = 2131230797;
  public static final int rb_use = 2131231931;
  public static final int real_name = 2131231932;
  public static final int rec = 2131230819;
  public static final int refresh = 2131230721;
  public static final int reg = 2131230806;
  public static final int region = 2131230878;
  public static final int rememberPassword = 2131230804;
  public static final int result_date = 2131231933;
  public static final int result_list = 2131231934;
  public static final int rg_card_type_add_card = 2131230922;
  public static final int rg_card_type_pay_normal = 2131231517;
  public static final int rl_account_main = 2131230882;
  public static final int rl_addcard = 2131231073;
  public static final int rl_agree_agreement_register = 2131231770;
  public static final int rl_agreement_register = 2131231769;
  public static final int rl_backspace = 2131231241;
  public static final int rl_bank_content_vc_pay_valuecard = 2131231629;
  public static final int rl_bank_title_vc_pay_valuecard = 2131231627;
  public static final int rl_bank_vc_pay_valuecard = 2131231626;
  public static final int rl_bg = 2131231215;
  public static final int rl_bg_keyboard = 2131231417;
  public static final int rl_body = 2131231064;
  public static final int rl_body_account = 2131230883;
  public static final int rl_body_add_card = 2131230916;
  public static final int rl_body_editinfo = 2131231086;
  public static final int rl_body_editpass = 2131231125;
  public static final int rl_body_login = 2131231435;
  public static final int rl_body_register = 2131231711;
  public static final int rl_bot_card_balance = 2131230983;
  public static final int rl_bot_card_balance_result = 2131230993;
  public static final int rl_bot_card_info = 2131231042;
  public static final int rl_bot_pay_info = 2131231706;
  public static final int rl_btn_1 = 2131231044;
  public static final int rl_btn_2 = 2131231047;
  public static final int rl_btn_card_balance_result = 2131230997;
  public static final int rl_btn_card_bank_result = 2131231017;
  public static final int rl_btn_card_info = 2131231043;
  public static final int rl_btn_mm_add_card = 2131230939;
  public static final int rl_btn_mm_pay_normal_2_2 = 2131231551;
  public static final int rl_btn_yy_add_card = 2131230941;
  public static final int rl_btn_yy_pay_normal_2_2 = 2131231553;
  public static final int rl_button_account = 2131230907;
  public static final int rl_button_editinfo = 2131231117;
  public static final int rl_button_editpass = 2131231156;
  public static final int rl_button_login = 2131231458;
  public static final int rl_button_next_getpass = 2131231187;
  public static final int rl_button_register = 2131231774;
  public static final int rl_card_balance_result_failure = 2131230994;
  public static final int rl_card_balance_result_success = 2131230990;
  public static final int rl_card_bank_result_failure = 2131231015;
  public static final int rl_card_bank_result_success = 2131230999;
  public static final int rl_card_id = 2131231027;
  public static final int rl_card_id_add_card = 2131230924;
  public static final int rl_card_id_cb = 2131230973;
  public static final int rl_card_id_content = 2131231030;
  public static final int rl_card_id_content_add_card = 2131230927;
  public static final int rl_card_id_content_cb = 2131230976;
  public static final int rl_card_id_content_pay_normal_2_1 = 2131231523;
  public static final int rl_card_id_content_pay_normal_2_2 = 2131231545;
  public static final int rl_card_id_content_vc_pay_valuecard = 2131231634;
  public static final int rl_card_id_pay_normal_2_1 = 2131231520;
  public static final int rl_card_id_pay_normal_2_2 = 2131231542;
  public static final int rl_card_id_title = 2131231028;
  public static final int rl_card_id_title_add_card = 2131230925;
  public static final int rl_card_id_title_cb = 2131230974;
  public static final int rl_card_id_title_pay_normal_2_1 = 2131231521;
  public static final int rl_card_id_title_pay_normal_2_2 = 2131231543;
  public static final int rl_card_id_title_vc_pay_valuecard = 2131231632;
  public static final int rl_card_id_vc_pay_valuecard = 2131231631;
  public static final int rl_card_main = 2131230988;
  public static final int rl_card_num = 2131231037;
  public static final int rl_card_num_content = 2131231040;
  public static final int rl_card_num_title = 2131231038;
  public static final int rl_card_pass_add_card = 2131230930;
  public static final int rl_card_pass_content_add_card = 2131230933;
  public static final int rl_card_pass_content_cb = 2131230981;
  public static final int rl_card_pass_content_pay_normal_2_1 = 2131231529;
  public static final int rl_card_pass_content_vc_pay_valuecard = 2131231640;
  public static final int rl_card_pass_pay_normal_2_1 = 2131231526;
  public static final int rl_card_pass_title_add_card = 2131230931;
  public static final int rl_card_pass_title_cb = 2131230979;
  public static final int rl_card_pass_title_pay_normal_2_1 = 2131231527;
  public static final int rl_card_pass_title_vc_pay_valuecard = 2131231638;
  public static final int rl_card_pass_vc_pay_valuecard = 2131231637;
  public static final int rl_card_type = 2131231032;
  public static final int rl_card_type_content = 2131231035;
  public static final int rl_card_type_title = 2131231033;
  public static final int rl_card_valid_add_card = 2131230929;
  public static final int rl_card_valid_cb = 2131230978;
  public static final int rl_card_valid_pay_normal_2_1 = 2131231525;
  public static final int rl_card_valid_vc_pay_valuecard = 2131231636;
  public static final int rl_cardid = 2131231060;
  public static final int rl_cardlist = 2131231069;
  public static final int rl_cardlist_content = 2131231071;
  public static final int rl_cardlist_hint = 2131231070;
  public static final int rl_cardname = 2131231058;
  public static final int rl_cardtype_add_card = 2131230917;
  public static final int rl_cardtype_content_add_card = 2131230920;
  /**
   * rl_cardtype_content_pay_nomal and rl_cardtype_title_pay_nomal use this spelling. It is
   * separate from the _pay_normal names around them, and code has to use it exactly as written.
   */
  public static final int rl_cardtype_content_pay_nomal = 2131231515;
  public static final int rl_cardtype_pay_normal_2 = 2131231512;
  public static final int rl_cardtype_title_add_card = 2131230918;
  public static final int rl_cardtype_title_pay_nomal = 2131231513;
  public static final int rl_check_button_cb = 2131230984;
  public static final int rl_check_cb = 2131230985;
  public static final int rl_choose_card_pay_auth_2 = 2131231606;
  public static final int rl_confirm_newpass_getpass = 2131231205;
  public static final int rl_confirm_newpass_getpass_content = 2131231208;
  public static final int rl_confirm_newpass_getpass_title = 2131231206;
  public static final int rl_content = 2131231057;
  public static final int rl_content_card_balance = 2131230972;
  public static final int rl_content_card_info = 2131231026;
  public static final int rl_content_editinfo = 2131231122;
  public static final int rl_content_login = 2131231077;
  public static final int rl_content_pay_info = 2131231695;
  public static final int rl_content_pay_it = 2131231485;
  public static final int rl_content_pay_main = 2131231690;
  public static final int rl_cvn2_add_card = 2131230944;
  public static final int rl_cvn2_content_add_card = 2131230947;
  public static final int rl_cvn2_content_pay_normal_2_2 = 2131231558;
  public static final int rl_cvn2_pay_normal_2_2 = 2131231555;
  public static final int rl_cvn2_title_add_card = 2131230945;
  public static final int rl_cvn2_title_pay_normal_2_2 = 2131231556;
  public static final int rl_details = 2131231654;
  public static final int rl_edit_info = 2131231081;
  public static final int rl_edit_pass = 2131231124;
  public static final int rl_email_account = 2131230901;
  public static final int rl_email_account_content = 2131230904;
  public static final int rl_email_account_title = 2131230902;
  public static final int rl_email_register = 2131231738;
  public static final int rl_email_register_content = 2131231741;
  public static final int rl_email_register_title = 2131231739;
  public static final int rl_enter_menu = 2131231337;
  public static final int rl_getrpass_login_content = 2131231449;
  public static final int rl_header = 2131230885;
  public static final int rl_hint_editinfo = 2131231120;
  public static final int rl_hint_login = 2131231460;
  public static final int rl_image_dialog = 2131231427;
  public static final int rl_info_account = 2131230890;
  public static final int rl_info_bot_account = 2131230906;
  public static final int rl_info_bot_pay_main = 2131231687;
  public static final int rl_info_getpass = 2131231163;
  public static final int rl_info_pay_auth_1 = 2131231571;
  public static final int rl_info_pay_auth_2 = 2131231601;
  public static final int rl_info_pay_lose_auth_2 = 2131231596;
  public static final int rl_info_pay_lose_btn_auth_2 = 2131231598;
  public static final int rl_info_pay_lose_hint_auth_2 = 2131231597;
  public static final int rl_info_pay_main = 2131231656;
  public static final int rl_info_pay_normal_1 = 2131231496;
  public static final int rl_info_pay_normal_2 = 2131231511;
  public static final int rl_info_pay_normal_2_1 = 2131231519;
  public static final int rl_info_pay_normal_2_2 = 2131231541;
  public static final int rl_info_pay_valuecard_1 = 2131231625;
  public static final int rl_info_title_pay_main = 2131231655;
  /**
   * Each rl_keyN has a matching rl_keyN_toast and tv_keyN_toast. The toast ids sit next to each
   * other in value, for example rl_key0_toast = 2131231361 and tv_key0_toast = 2131231362. The
   * rl_keyN ids are in a different range, so a key's toast id cannot be derived from its key id.
   */
  public static final int rl_key0 = 2131231239;
  public static final int rl_key0_toast = 2131231361;
  public static final int rl_key1 = 2131231219;
  public static final int rl_key1_toast = 2131231341;
  public static final int rl_key2 = 2131231221;
  public static final int rl_key2_toast = 2131231343;
  public static final int rl_key3 = 2131231223;
  public static final int rl_key3_toast = 2131231345;
  public static final int rl_key4 = 2131231225;
  public static final int rl_key4_toast = 2131231347;
  public static final int rl_key5 = 2131231228;
  public static final int rl_key5_toast = 2131231350;
  public static final int rl_key6 = 2131231230;
  public static final int rl_key6_toast = 2131231352;
  public static final int rl_key7 = 2131231232;
  public static final int rl_key7_toast = 2131231354;
  public static final int rl_key8 = 2131231234;
  public static final int rl_key8_toast = 2131231356;
  public static final int rl_key9 = 2131231237;
  public static final int rl_key9_toast = 2131231359;
  public static final int rl_keyA = 2131231266;
  public static final int rl_keyA_toast = 2131231384;
  public static final int rl_keyB = 2131231295;
  public static final int rl_keyB_toast = 2131231410;
  public static final int rl_keyC = 2131231291;
  public static final int rl_keyC_toast = 2131231406;
  public static final int rl_keyD = 2131231270;
  public static final int rl_keyD_toast = 2131231388;
  public static final int rl_keyE = 2131231249;
  public static final int rl_keyE_toast = 2131231368;
  public static final int rl_keyF = 2131231272;
  public static final int rl_keyF_toast = 2131231390;
  public static final int rl_keyG = 2131231274;
  public static final int rl_keyG_toast = 2131231392;
  public static final int rl_keyH = 2131231276;
  public static final int rl_keyH_toast = 2131231394;
  public static final int rl_keyI = 2131231259;
  public static final int rl_keyI_toast = 2131231378;
  public static final int rl_keyJ = 2131231278;
  public static final int rl_keyJ_toast = 2131231396;
  public static final int rl_keyK = 2131231280;
  public static final int rl_keyK_toast = 2131231398;
  public static final int rl_keyL = 2131231282;
  public static final int rl_keyL_toast = 2131231400;
  public static final int rl_keyM = 2131231299;
  public static final int rl_keyM_toast = 2131231414;
  public static final int rl_keyN = 2131231297;
  public static final int rl_keyN_toast = 2131231412;
  public static final int rl_keyO = 2131231261;
  public static final int rl_keyO_toast = 2131231380;
  public static final int rl_keyP = 2131231263;
  public static final int rl_keyP_toast = 2131231382;
  public static final int rl_keyQ = 2131231245;
  public static final int rl_keyQ_toast = 2131231364;
  public static final int rl_keyR = 2131231251;
  public static final int rl_keyR_toast = 2131231370;
  public static final int rl_keyS = 2131231268;
  public static final int rl_keyS_toast = 2131231386;
  public static final int rl_keyT = 2131231253;
  public static final int rl_keyT_toast = 2131231372;
  public static final int rl_keyU = 2131231257;
  public static final int rl_keyU_toast = 2131231376;
  public static final int rl_keyV = 2131231293;
  public static final int rl_keyV_toast = 2131231408;
  public static final int rl_keyW = 2131231247;
  public static final int rl_keyW_toast = 2131231366;
  public static final int rl_keyX = 2131231289;
  public static final int rl_keyX_toast = 2131231404;
  public static final int rl_keyY = 2131231255;
  public static final int rl_keyY_toast = 2131231374;
  public static final int rl_keyZ = 2131231287;
  public static final int rl_keyZ_toast = 2131231402;
  public static final int rl_key_menu = 2131231329;
  public static final int rl_keyboard_background = 2131231212;
  public static final int rl_letter = 2131231243;
  public static final int rl_letter_backspace = 2131231301;
  public static final int rl_letter_line1 = 2131231244;
  public static final int rl_letter_line2 = 2131231265;
  public static final int rl_letter_line3 = 2131231284;
  public static final int rl_letter_menu = 2131231333;
  public static final int rl_letter_size = 2131231285;
  public static final int rl_letter_toast = 2131231363;
  public static final int rl_line1 = 2131231218;
  public static final int rl_line1_menu = 2131231330;
  public static final int rl_line1_toast = 2131231340;
  public static final int rl_line2 = 2131231227;
  public static final int rl_line2_toast = 2131231349;
  public static final int rl_line3 = 2131231236;
  public static final int rl_line3_toast = 2131231358;
  public static final int rl_loading_dialog = 2131231426;
  public static final int rl_logo = 2131231055;
  public static final int rl_merchant_name = 2131231657;
  public static final int rl_merchant_name_content = 2131231660;
  public static final int rl_merchant_name_title = 2131231658;
  public static final int rl_mobilevalidcode_add_card = 2131230954;
  public static final int rl_mobilevalidcode_content_add_card = 2131230957;
  public static final int rl_mobilevalidcode_content_pay_auth_2 = 2131231618;
  public static final int rl_mobilevalidcode_content_pay_normal = 2131231505;
  public static final int rl_mobilevalidcode_pay_auth_2 = 2131231615;
  public static final int rl_mobilevalidcode_pay_normal = 2131231502;
  public static final int rl_mobilevalidcode_title_add_card = 2131230955;
  public static final int rl_mobilevalidcode_title_pay_auth_2 = 2131231616;
  public static final int rl_mobilevalidcode_title_pay_normal = 2131231503;
  public static final int rl_newpass_getpass = 2131231200;
  public static final int rl_newpass_getpass_content = 2131231203;
  public static final int rl_newpass_getpass_title = 2131231201;
  public static final int rl_next_getpass = 2131231189;
  public static final int rl_next_pay_auth_1 = 2131231593;
  public static final int rl_no_cardbank = 2131231065;
  public static final int rl_no_cardbank_content = 2131231067;
  public static final int rl_no_cardbank_hint = 2131231066;
  public static final int rl_number = 2131231217;
  public static final int rl_number_menu = 2131231331;
  public static final int rl_number_toast = 2131231339;
  public static final int rl_order_id = 2131231662;
  public static final int rl_order_id_content = 2131231665;
  public static final int rl_order_id_title = 2131231663;
  public static final int rl_order_time = 2131231672;
  public static final int rl_order_time_content = 2131231675;
  public static final int rl_order_time_title = 2131231673;
  public static final int rl_pan_card_bank_result = 2131231005;
  public static final int rl_pan_card_bank_result_content = 2131231008;
  public static final int rl_pan_card_bank_result_title = 2131231006;
  public static final int rl_pass_content_pay_auth_1 = 2131231581;
  public static final int rl_pass_pay_auth_1 = 2131231578;
  public static final int rl_pass_title_pay_auth_1 = 2131231579;
  public static final int rl_pay_add_card = 2131230963;
  public static final int rl_pay_alert = 2131231074;
  public static final int rl_pay_alert_1_content = 2131231078;
  public static final int rl_pay_alert_2_content = 2131231079;
  public static final int rl_pay_alert_bot_card_info = 2131231054;
  public static final int rl_pay_alert_card_info = 2131231050;
  public static final int rl_pay_alert_content_card_info = 2131231052;
  public static final int rl_pay_alert_title = 2131231076;
  public static final int rl_pay_auth = 2131231570;
  public static final int rl_pay_button = 2131231688;
  public static final int rl_pay_button_add_card = 2131230962;
  public static final int rl_pay_card_id_content_pay_auth_2 = 2131231605;
  public static final int rl_pay_card_id_pay_auth_2 = 2131231602;
  public static final int rl_pay_card_id_title_pay_auth_2 = 2131231603;
  public static final int rl_pay_it = 2131231468;
  public static final int rl_pay_main_content = 2131231652;
  public static final int rl_pay_main_loading = 2131231776;
  public static final int rl_pay_normal = 2131231495;
  public static final int rl_pay_pay_auth_2 = 2131231621;
  public static final int rl_pay_pay_normal = 2131231508;
  public static final int rl_pay_pay_normal_2_1 = 2131231538;
  public static final int rl_pay_pay_normal_2_2 = 2131231567;
  public static final int rl_pay_pay_valuecard = 2131231649;
  public static final int rl_pay_super = 2131231467;
  public static final int rl_pay_valuecard = 2131231624;
  public static final int rl_payit_hint = 2131231473;
  public static final int rl_payit_hint_bot = 2131231477;
  public static final int rl_payit_hint_content = 2131231475;
  public static final int rl_payit_hint_title = 2131231474;
  public static final int rl_price = 2131231489;
  public static final int rl_price_content = 2131231493;
  public static final int rl_price_pay_it = 2131231490;
  public static final int rl_price_title = 2131231491;
  public static final int rl_progress_dialog = 2131231429;
  public static final int rl_psw_window = 2131231213;
  /**
   * rl_question_Custem_register has a capital letter inside the name. The name has to match its
   * layout id character for character.
   */
  public static final int rl_question_Custem_register = 2131231754;
  public static final int rl_question_getpass = 2131231190;
  public static final int rl_question_getpass_content = 2131231193;
  public static final int rl_question_getpass_title = 2131231191;
  public static final int rl_question_register = 2131231748;
  public static final int rl_question_register_content = 2131231751;
  public static final int rl_question_register_title = 2131231749;
  public static final int rl_question_result_getpass = 2131231195;
  public static final int rl_question_result_getpass_content = 2131231198;
  public static final int rl_question_result_getpass_title = 2131231196;
  public static final int rl_question_title = 2131231755;
  public static final int rl_register = 2131231707;
  public static final int rl_result = 2131231696;
  public static final int rl_result_content = 2131231699;
  public static final int rl_result_psw_getpass = 2131231210;
  public static final int rl_result_register = 2131231757;
  public static final int rl_result_register_content = 2131231760;
  public static final int rl_result_register_title = 2131231758;
  public static final int rl_result_title = 2131231697;
  /**
   * The doubled prefix in rl_rl_getpass_pay_auth_1, rl_rl_pass_content_pay_auth_1 and
   * rl_rl_transaction_types_title is part of the id name. Removing it here alone would leave the
   * layouts pointing at a name that no longer exists.
   */
  public static final int rl_rl_getpass_pay_auth_1 = 2131231584;
  public static final int rl_rl_pass_content_pay_auth_1 = 2131231582;
  public static final int rl_rl_transaction_types_title = 2131231683;
  public static final int rl_see_agreement_register = 2131231772;
  public static final int rl_set = 2131231216;
  public static final int rl_spnr_question_register = 2131231752;
  public static final int rl_status = 2131231062;
  public static final int rl_summary_price = 2131231667;
  public static final int rl_summary_price_content = 2131231670;
  public static final int rl_summary_price_title = 2131231668;
  public static final int rl_symbol = 2131231303;
  public static final int rl_symbol_0 = 2131231325;
  public static final int rl_symbol_1 = 2131231305;
  public static final int rl_symbol_2 = 2131231307;
  public static final int rl_symbol_3 = 2131231309;
  public static final int rl_symbol_4 = 2131231311;
  public static final int rl_symbol_5 = 2131231314;
  public static final int rl_symbol_6 = 2131231316;
  public static final int rl_symbol_7 = 2131231318;
  public static final int rl_symbol_8 = 2131231320;
  public static final int rl_symbol_9 = 2131231323;
  public static final int rl_symbol_backspace = 2131231327;
  public static final int rl_symbol_line1 = 2131231304;
  public static final int rl_symbol_line2 = 2131231313;
  public static final int rl_symbol_line3 = 2131231322;
  public static final int rl_symbol_menu = 2131231335;
  public static final int rl_tel_card_bank_result = 2131231010;
  public static final int rl_tel_card_bank_result_content = 2131231013;
  public static final int rl_tel_card_bank_result_title = 2131231011;
  public static final int rl_tel_editpass = 2131231145;
  public static final int rl_tel_editpass_content = 2131231148;
  public static final int rl_tel_editpass_title = 2131231146;
  public static final int rl_telnum_account = 2131230896;
  public static final int rl_telnum_account_content = 2131230899;
  public static final int rl_telnum_account_title = 2131230897;
  public static final int rl_telnum_add_card = 2131230949;
  public static final int rl_telnum_content_add_card = 2131230952;
  public static final int rl_telnum_content_pay_auth_2 = 2131231613;
  public static final int rl_telnum_content_pay_normal = 2131231500;
  public static final int rl_telnum_editinfo = 2131231097;
  public static final int rl_telnum_editinfo_content = 2131231099;
  public static final int rl_telnum_editinfo_title = 2131231098;
  public static final int rl_telnum_getpass = 2131231169;
  public static final int rl_telnum_getpass_content = 2131231172;
  public static final int rl_telnum_getpass_title = 2131231170;
  public static final int rl_telnum_new_editinfo = 2131231106;
  public static final int rl_telnum_new_editinfo_content = 2131231109;
  public static final int rl_telnum_new_editinfo_title = 2131231107;
  public static final int rl_telnum_old_editinfo = 2131231101;
  public static final int rl_telnum_old_editinfo_content = 2131231104;
  public static final int rl_telnum_old_editinfo_title = 2131231102;
  public static final int rl_telnum_pay_auth_2 = 2131231610;
  public static final int rl_telnum_pay_normal = 2131231497;
  public static final int rl_telnum_register = 2131231727;
  public static final int rl_telnum_register_content = 2131231730;
  public static final int rl_telnum_register_title = 2131231728;
  public static final int rl_telnum_title_add_card = 2131230950;
  public static final int rl_telnum_title_pay_auth_2 = 2131231611;
  public static final int rl_telnum_title_pay_normal = 2131231498;
  public static final int rl_tips = 2131231482;
  public static final int rl_tips_pay_it = 2131231483;
  public static final int rl_title_account = 2131230889;
  public static final int rl_title_bot_editinfo = 2131231123;
  public static final int rl_title_bot_login = 2131231463;
  public static final int rl_title_bot_pay_it = 2131231488;
  public static final int rl_title_bot_pay_main = 2131231692;
  public static final int rl_title_bot_title = 2131231080;
  public static final int rl_title_card_balance = 2131230971;
  public static final int rl_title_card_balance_result = 2131230989;
  public static final int rl_title_card_info = 2131231025;
  public static final int rl_title_editinfo = 2131231121;
  public static final int rl_title_login = 2131231461;
  public static final int rl_title_pay_info = 2131231694;
  public static final int rl_title_pay_main = 2131231689;
  public static final int rl_trading_currency = 2131231677;
  public static final int rl_trading_currency_content = 2131231680;
  public static final int rl_trading_currency_title = 2131231678;
  public static final int rl_transaction_types = 2131231682;
  public static final int rl_transaction_types_content = 2131231685;
  public static final int rl_type_card_bank_result = 2131231000;
  public static final int rl_type_card_bank_result_content = 2131231003;
  public static final int rl_type_card_bank_result_title = 2131231001;
  /**
   * rl_uerinfo and tv_userinfo (2131231783) are spelled differently. They are separate ids, and
   * neither name can stand in for the other.
   */
  public static final int rl_uerinfo = 2131231782;
  public static final int rl_use_default_add_card = 2131230960;
  public static final int rl_user_getpass = 2131231159;
  public static final int rl_user_login = 2131231436;
  public static final int rl_user_register = 2131231708;
  public static final int rl_username_account = 2131230891;
  public static final int rl_username_account_content = 2131230894;
  public static final int rl_username_account_title = 2131230892;
  public static final int rl_username_add_card = 2131230911;
  public static final int rl_username_content_add_card = 2131230914;
  public static final int rl_username_content_pay_auth_1 = 2131231575;
  public static final int rl_username_editinfo = 2131231087;
  public static final int rl_username_editinfo_content = 2131231090;
  public static final int rl_username_editinfo_title = 2131231088;
  public static final int rl_username_getpass = 2131231164;
  public static final int rl_username_getpass_content = 2131231167;
  public static final int rl_username_getpass_title = 2131231165;
  public static final int rl_username_login = 2131231439;
  public static final int rl_username_login_content = 2131231442;
  public static final int rl_username_login_title = 2131231440;
  public static final int rl_username_pay_auth_1 = 2131231572;
  public static final int rl_username_register = 2131231712;
  public static final int rl_username_register_content = 2131231715;
  public static final int rl_username_register_title = 2131231713;
  public static final int rl_username_title_add_card = 2131230912;
  public static final int rl_username_title_pay_auth_1 = 2131231573;
  public static final int rl_userpass_editinfo = 2131231092;
  public static final int rl_userpass_editinfo_content = 2131231095;
  public static final int rl_userpass_editinfo_title = 2131231093;
  public static final int rl_userpass_login = 2131231445;
  public static final int rl_userpass_login_content = 2131231448;
  public static final int rl_userpass_login_title = 2131231446;
  public static final int rl_userpass_new_editpass = 2131231135;
  public static final int rl_userpass_new_editpass_content = 2131231138;
  public static final int rl_userpass_new_editpass_title = 2131231136;
  public static final int rl_userpass_old_editpass = 2131231130;
  public static final int rl_userpass_old_editpass_content = 2131231133;
  public static final int rl_userpass_old_editpass_title = 2131231131;
  public static final int rl_userpass_re_editpass = 2131231140;
  public static final int rl_userpass_re_editpass_content = 2131231143;
  public static final int rl_userpass_re_editpass_title = 2131231141;
  public static final int rl_userpass_re_register = 2131231722;
  public static final int rl_userpass_re_register_content = 2131231725;
  public static final int rl_userpass_re_register_title = 2131231723;
  public static final int rl_userpass_register = 2131231717;
  public static final int rl_userpass_register_content = 2131231720;
  public static final int rl_userpass_register_title = 2131231718;
  public static final int rl_validaty_add_card = 2131230935;
  public static final int rl_validaty_content_add_card = 2131230938;
  public static final int rl_validaty_content_pay_normal_2_2 = 2131231550;
  public static final int rl_validaty_pay_normal_2_2 = 2131231547;
  public static final int rl_validaty_title_add_card = 2131230936;
  public static final int rl_validaty_title_pay_normal_2_2 = 2131231548;
  public static final int rl_validcode_editinfo = 2131231111;
  public static final int rl_validcode_editinfo_content = 2131231114;
  public static final int rl_validcode_editinfo_title = 2131231112;
  public static final int rl_validcode_editpass = 2131231150;
  public static final int rl_validcode_editpass_content = 2131231153;
  public static final int rl_validcode_editpass_title = 2131231151;
  public static final int rl_validcode_getpass = 2131231174;
  public static final int rl_validcode_getpass_content = 2131231177;
  public static final int rl_validcode_getpass_title = 2131231175;
  public static final int rl_validcode_register = 2131231732;
  public static final int rl_validcode_register_content = 2131231735;
  public static final int rl_validcode_register_title = 2131231733;
  public static final int rl_water = 2131231701;
  public static final int rl_water_content = 2131231704;
  public static final int rl_water_title = 2131231702;
  public static final int rl_webvalidcode_content = 2131231454;
  public static final int rl_webvalidcode_content_pay_auth_1 = 2131231589;
  public static final int rl_webvalidcode_content_pay_normal_2_1 = 2131231534;
  public static final int rl_webvalidcode_content_pay_normal_2_2 = 2131231563;
  public static final int rl_webvalidcode_content_pay_valuecard = 2131231645;
  public static final int rl_webvalidcode_getpass = 2131231180;
  public static final int rl_webvalidcode_getpass_content = 2131231183;
  public static final int rl_webvalidcode_getpass_title = 2131231181;
  public static final int rl_webvalidcode_login = 2131231451;
  public static final int rl_webvalidcode_pay_auth_1 = 2131231586;
  public static final int rl_webvalidcode_pay_normal_2_1 = 2131231531;
  public static final int rl_webvalidcode_pay_normal_2_2 = 2131231560;
  public static final int rl_webvalidcode_pay_valuecard = 2131231642;
  public static final int rl_webvalidcode_register = 2131231762;
  public static final int rl_webvalidcode_register_content = 2131231765;
  public static final int rl_webvalidcode_register_title = 2131231763;
  public static final int rl_webvalidcode_title = 2131231452;
  public static final int rl_webvalidcode_title_pay_auth_1 = 2131231587;
  public static final int rl_webvalidcode_title_pay_normal_2_1 = 2131231532;
  public static final int rl_webvalidcode_title_pay_normal_2_2 = 2131231561;
  public static final int rl_webvalidcode_title_pay_valuecard = 2131231643;
  public static final int rl_welcome_account = 2131230884;
  public static final int rl_welcome_editinfo = 2131231082;
  public static final int rl_welcome_editpass = 2131231126;
  public static final int rl_welcome_pay_auth = 2131231478;
  public static final int rl_welcome_register = 2131231743;
  public static final int rl_welcome_register_content = 2131231746;
  public static final int rl_welcome_register_title = 2131231744;
  public static final int rotate = 2131230730;
  public static final int route = 2131231935;
  public static final int safeLayout = 2131230851;
  public static final int save = 2131231936;
  public static final int search = 2131230778;
  public static final int search_btn = 2131231937;
  public static final int search_listview = 2131230784;
  public static final int seat = 2131230731;
  public static final int seatNo = 2131230846;
  public static final int seat_count = 2131231938;
  public static final int send = 2131230800;
  public static final int set = 2131230780;
  public static final int sfz = 2131230743;
  public static final int sfzd = 2131230749;
  public static final int singlePrice = 2131230872;
  public static final int site_img = 2131231939;
  public static final int site_intro = 2131231940;
  public static final int sitename = 2131231941;
  public static final int sort_price = 2131231942;
  public static final int sort_time = 2131231943;
  public static final int spnr_bank_vc_pay_valuecard = 2131231630;
  public static final int spnr_question_register = 2131231753;
  /**
   * startDate, startStation and startTime are unrelated ids despite the shared prefix. startDate
   * and startStation are adjacent in value; startTime (2131230844) is not.
   */
  public static final int startDate = 2131230764;
  public static final int startStation = 2131230763;
  public static final int startTime = 2131230844;
  public static final int station = 2131230871;
  public static final int station_name = 2131231944;
  public static final int station_title_text = 2131231945;
  public static final int stop_count = 2131231946;
  public static final int submit = 2131231947;
  public static final int submit_button_text = 2131231948;
  public static final int suggestion = 2131231949;
  public static final int sum = 2131230848;
  public static final int sunrise = 2131231950;
  public static final int sunset = 2131231951;
  public static final int sv_login = 2131231434;
  public static final int sv_pay_info = 2131231653;
  public static final int sxf = 2131230874;
  public static final int syzws = 2131230752;
  public static final int tcountSpinner = 2131230862;
  public static final int temp = 2131231952;
  /**
   * The six temp, date, weather and img groups near the top of the range come in step-of-three
   * runs: date1 = 2131231787, date2 = 2131231792, temp1 = 2131231789, temp2 = 2131231794. The gap
   * between them is not constant (date1 to date2 is 5, temp1 to temp2 is 5, date2 to date3 is 3).
   * Index these views by name, not by adding to the first one.
   */
  public static final int temp1 = 2131231789;
  public static final int temp2 = 2131231794;
  public static final int temp3 = 2131231797;
  public static final int temp4 = 2131231800;
  public static final int temp5 = 2131231803;
  public static final int temp6 = 2131231806;
  public static final int text = 2131230722;
  public static final int ticket_count = 2131231953;
  public static final int ticket_count_view = 2131231954;
  public static final int ticket_date = 2131231955;
  public static final int ticket_route = 2131231956;
  public static final int ticket_type = 2131230789;
  public static final int time = 2131230732;
  public static final int time_last = 2131230875;
  public static final int title = 2131230775;
  public static final int title_text = 2131231957;
  public static final int titlename = 2131231958;
  public static final int to = 2131230737;
  public static final int toCity = 2131230762;
  public static final int toLayout = 2131230779;
  public static final int to_station = 2131231959;
  public static final int topbar = 2131230870;
  public static final int total = 2131231960;
  public static final int total_price_text = 2131231961;
  public static final int tpLayout = 2131230858;
  public static final int train_box = 2131231962;
  public static final int train_seat = 2131231963;
  public static final int tv_bank_title_vc_pay_valuecard = 2131231628;
  public static final int tv_card_balance_result_failure_content = 2131230996;
  public static final int tv_card_balance_result_failure_title = 2131230995;
  public static final int tv_card_balance_result_success_content = 2131230992;
  public static final int tv_card_balance_result_success_title = 2131230991;
  public static final int tv_card_bank_result_failure_content = 2131231016;
  public static final int tv_card_id_content = 2131231031;
  public static final int tv_card_id_content_cb = 2131230977;
  public static final int tv_card_id_title = 2131231029;
  public static final int tv_card_id_title_add_card = 2131230926;
  public static final int tv_card_id_title_cb = 2131230975;
  public static final int tv_card_id_title_pay_normal_2_1 = 2131231522;
  public static final int tv_card_id_title_pay_normal_2_2 = 2131231544;
  public static final int tv_card_id_title_vc_pay_valuecard = 2131231633;
  public static final int tv_card_num_content = 2131231041;
  public static final int tv_card_num_title = 2131231039;
  public static final int tv_card_pass_title_add_card = 2131230932;
  public static final int tv_card_pass_title_cb = 2131230980;
  public static final int tv_card_pass_title_pay_normal_2_1 = 2131231528;
  public static final int tv_card_pass_title_vc_pay_valuecard = 2131231639;
  public static final int tv_card_type_content = 2131231036;
  public static final int tv_card_type_title = 2131231034;
  public static final int tv_cardid = 2131231061;
  public static final int tv_cardname = 2131231059;
  public static final int tv_cardtype_title_add_card = 2131230919;
  public static final int tv_cardtype_title_pay_nomal = 2131231514;
  public static final int tv_confirm_newpass_getpass = 2131231207;
  public static final int tv_content_login = 2131231462;
  public static final int tv_content_pay_main = 2131231691;
  public static final int tv_cvn2_title_add_card = 2131230946;
  public static final int tv_cvn2_title_pay_normal_2_2 = 2131231557;
  public static final int tv_email_account = 2131230903;
  public static final int tv_email_content_account = 2131230905;
  public static final int tv_email_register = 2131231740;
  public static final int tv_header = 2131231466;
  public static final int tv_hint_pay_it = 2131231486;
  public static final int tv_key0_toast = 2131231362;
  public static final int tv_key1_toast = 2131231342;
  public static final int tv_key2_toast = 2131231344;
  public static final int tv_key3_toast = 2131231346;
  public static final int tv_key4_toast = 2131231348;
  public static final int tv_key5_toast = 2131231351;
  public static final int tv_key6_toast = 2131231353;
  public static final int tv_key7_toast = 2131231355;
  public static final int tv_key8_toast = 2131231357;
  public static final int tv_key9_toast = 2131231360;
  public static final int tv_keyA_toast = 2131231385;
  public static final int tv_keyB_toast = 2131231411;
  public static final int tv_keyC_toast = 2131231407;
  public static final int tv_keyD_toast = 2131231389;
  public static final int tv_keyE_toast = 2131231369;
  public static final int tv_keyF_toast = 2131231391;
  public static final int tv_keyG_toast = 2131231393;
  public static final int tv_keyH_toast = 2131231395;
  public static final int tv_keyI_toast = 2131231379;
  public static final int tv_keyJ_toast = 2131231397;
  public static final int tv_keyK_toast = 2131231399;
  public static final int tv_keyL_toast = 2131231401;
  public static final int tv_keyM_toast = 2131231415;
  public static final int tv_keyN_toast = 2131231413;
  public static final int tv_keyO_toast = 2131231381;
  public static final int tv_keyP_toast = 2131231383;
  public static final int tv_keyQ_toast = 2131231365;
  public static final int tv_keyR_toast = 2131231371;
  public static final int tv_keyS_toast = 2131231387;
  public static final int tv_keyT_toast = 2131231373;
  public static final int tv_keyU_toast = 2131231377;
  public static final int tv_keyV_toast = 2131231409;
  public static final int tv_keyW_toast = 2131231367;
  public static final int tv_keyX_toast = 2131231405;
  public static final int tv_keyY_toast = 2131231375;
  public static final int tv_keyZ_toast = 2131231403;
  public static final int tv_loading_dialog = 2131231431;
  public static final int tv_merchant_name_content = 2131231661;
  public static final int tv_merchant_name_title = 2131231659;
  public static final int tv_mobilevalidcode_title_add_card = 2131230956;
  public static final int tv_mobilevalidcode_title_pay_auth_2 = 2131231617;
  public static final int tv_mobilevalidcode_title_pay_normal = 2131231504;
  public static final int tv_newpass_getpass = 2131231202;
  public static final int tv_no_cardbank = 2131231068;
  public static final int tv_order_id_content = 2131231666;
  public static final int tv_order_id_title = 2131231664;
  public static final int tv_order_time_content = 2131231676;
  public static final int tv_order_time_title = 2131231674;
  public static final int tv_pan_card_bank_result_content = 2131231009;
  public static final int tv_pan_card_bank_result_title = 2131231007;
  public static final int tv_pass_title_pay_auth_1 = 2131231580;
  public static final int tv_pay_alert_content_card_info = 2131231053;
  public static final int tv_pay_alert_title_card_info = 2131231051;
  public static final int tv_pay_card_id_pan_pay_auth_2 = 2131231608;
  public static final int tv_pay_card_id_panbank_pay_auth_2 = 2131231607;
  public static final int tv_pay_card_id_title_pay_auth_2 = 2131231604;
  public static final int tv_pay_main_inc = 2131231780;
  public static final int tv_pay_main_inc_2 = 2131231781;
  public static final int tv_pay_main_loading = 2131231778;
  public static final int tv_pay_main_version = 2131231779;
  public static final int tv_payit_hint_content = 2131231476;
  public static final int tv_price_content = 2131231494;
  public static final int tv_price_title = 2131231492;
  public static final int tv_question_getpass = 2131231192;
  public static final int tv_question_info_getpass = 2131231194;
  public static final int tv_question_register = 2131231750;
  public static final int tv_question_result_getpass = 2131231197;
  public static final int tv_result_content = 2131231700;
  public static final int tv_result_pay_it = 2131231487;
  public static final int tv_result_register = 2131231759;
  public static final int tv_result_title = 2131231698;
  public static final int tv_second_ques = 2131231964;
  public static final int tv_summary_price_content = 2131231671;
  public static final int tv_summary_price_title = 2131231669;
  public static final int tv_tel_card_bank_result_content = 2131231014;
  public static final int tv_tel_card_bank_result_title = 2131231012;
  public static final int tv_tel_content_editpass = 2131231149;
  public static final int tv_tel_editpass = 2131231147;
  public static final int tv_telnum_account = 2131230898;
  public static final int tv_telnum_content_account = 2131230900;
  public static final int tv_telnum_content_add_card = 2131230953;
  public static final int tv_telnum_content_pay_auth_2 = 2131231614;
  public static final int tv_telnum_getpass = 2131231171;
  public static final int tv_telnum_new_editinfo = 2131231108;
  public static final int tv_telnum_old_editinfo = 2131231103;
  public static final int tv_telnum_register = 2131231729;
  public static final int tv_telnum_result_editinfo = 2131231100;
  public static final int tv_telnum_title_add_card = 2131230951;
  public static final int tv_telnum_title_pay_auth_2 = 2131231612;
  public static final int tv_telnum_title_pay_normal = 2131231499;
  public static final int tv_title_pay_it = 2131231484;
  public static final int tv_trading_currency_content = 2131231681;
  public static final int tv_trading_currency_title = 2131231679;
  public static final int tv_transaction_types_content = 2131231686;
  public static final int tv_transaction_types_title = 2131231684;
  public static final int tv_type_card_bank_result_content = 2131231004;
  public static final int tv_type_card_bank_result_title = 2131231002;
  public static final int tv_userinfo = 2131231783;
  public static final int tv_username_account = 2131230893;
  public static final int tv_username_content_account = 2131230895;
  public static final int tv_username_content_add_card = 2131230915;
  public static final int tv_username_editinfo = 2131231089;
  public static final int tv_username_getpass = 2131231166;
  public static final int tv_username_login = 2131231441;
  public static final int tv_username_register = 2131231714;
  public static final int tv_username_result_editinfo = 2131231091;
  public static final int tv_username_title_add_card = 2131230913;
  public static final int tv_username_title_pay_auth_1 = 2131231574;
  public static final int tv_userpass_editinfo = 2131231094;
  public static final int tv_userpass_login = 2131231447;
  public static final int tv_userpass_new_editpass = 2131231137;
  public static final int tv_userpass_old_editpass = 2131231132;
  public static final int tv_userpass_re_editpass = 2131231142;
  public static final int tv_userpass_re_register = 2131231724;
  public static final int tv_userpass_register = 2131231719;
  public static final int tv_validaty_title_add_card = 2131230937;
  public static final int tv_validaty_title_pay_normal_2_2 = 2131231549;
  public static final int tv_validcode_editinfo = 2131231113;
  public static final int tv_validcode_editpass = 2131231152;
  public static final int tv_validcode_getpass = 2131231176;
  public static final int tv_validcode_register = 2131231734;
  public static final int tv_water_content = 2131231705;
  public static final int tv_water_title = 2131231703;
  public static final int tv_webvalidcode_getpass = 2131231182;
  public static final int tv_webvalidcode_login = 2131231453;
  public static final int tv_webvalidcode_register = 2131231764;
  public static final int tv_webvalidcode_title_pay_auth_1 = 2131231588;
  public static final int tv_webvalidcode_title_pay_normal_2_1 = 2131231533;
  public static final int tv_webvalidcode_title_pay_normal_2_2 = 2131231562;
  public static final int tv_webvalidcode_title_pay_valuecard = 2131231644;
  public static final int tv_welcome_account = 2131230886;
  public static final int tv_welcome_editinfo = 2131231083;
  public static final int tv_welcome_editpass = 2131231127;
  public static final int tv_welcome_hint_account = 2131230888;
  public static final int tv_welcome_hint_editinfo = 2131231085;
  public static final int tv_welcome_hint_editpass = 2131231129;
  public static final int tv_welcome_hint_pay_auth = 2131231481;
  public static final int tv_welcome_pay_auth = 2131231479;
  public static final int tv_welcome_register = 2131231745;
  public static final int txf_value = 2131231965;
  public static final int unPayTicket = 2131230831;
  public static final int unpay_layout = 2131230837;
  public static final int unpay_scorllview = 2131230836;
  public static final int uselessTicket = 2131230832;
  public static final int useless_listview = 2131230838;
  public static final int user_id = 2131231966;
  public static final int user_name = 2131231967;
  public static final int username = 2131230792;
  public static final int version = 2131230816;
  public static final int versionLayout = 2131230809;
  /**
   * viewpager (2131231784) sits between tv_userinfo and img1 in value. Neighbouring values do not
   * mean the views are in the same layout.
   */
  public static final int viewpager = 2131231784;
  public static final int waiting_layout = 2131230834;
  public static final int weather = 2131230766;
  public static final int weather1 = 2131231788;
  public static final int weather2 = 2131231793;
  public static final int weather3 = 2131231796;
  public static final int weather4 = 2131231799;
  public static final int weather5 = 2131231802;
  public static final int weather6 = 2131231805;
  public static final int weather7 = 2131231968;
  public static final int week = 2131231969;
  public static final int wind = 2131231790;
  public static final int wind_dir = 2131231970;
  public static final int yxsc = 2131230751;
  public static final int zdz = 2131230744;
  /**
   * This is the last field in name order, not the largest value. The largest value belongs to
   * temp6, so code that needs the range limits must scan every field rather than take the first
   * and last lines.
   */
  public static final int zws = 2131230750;
}
/**
 * Layout resource IDs use type byte 0x03, for example 0x7f030044 for weather as entry 68. Pass
 * these names to setContentView or LayoutInflater. The numbers change whenever layout files are
 * added, removed or renamed.
 */
public static final class layout {
    public static final int about=0x7f030000;
    public static final int activity_about=0x7f030045;
    public static final int activity_add_passenger=0x7f030046;
    public static final int activity_barcode=0x7f030047;
    public static final int activity_busline_detail=0x7f030048;
    public static final int activity_change_password=0x7f030049;
    public static final int activity_check=0x7f03004a;
    public static final int activity_check_result=0x7f03004b;
    public static final int activity_choose_city=0x7f03004c;
    public static final int activity_contact_manage=0x7f03004d;
    public static final int activity_edit=0x7f03004e;
    public static final int activity_filterdate=0x7f03004f;
    public static final int activity_forgetpassword=0x7f030050;
    public static final int activity_forgetpassword2=0x7f030051;
    public static final int activity_help=0x7f030052;
    public static final int activity_login=0x7f030053;
    public static final int activity_logo=0x7f030054;
    public static final int activity_main=0x7f030055;
    public static final int activity_more=0x7f030056;
    public static final int add_passenger=0x7f030001;
    public static final int barcode=0x7f030002;
    public static final int bus_item=0x7f030003;
    public static final int busline_detail=0x7f030004;
    public static final int change=0x7f030005;
    public static final int check=0x7f030006;
    public static final int check_result=0x7f030007;
    public static final int choose_city=0x7f030008;
    public static final int city_item=0x7f030009;
    public static final int contact_item=0x7f03000a;
    /**
     * contact_manage and contact_manage2 are separate layout files, and so are forget_password and
     * forget_password2.
     */
    public static final int contact_manage=0x7f03000b;
    public static final int contact_manage2=0x7f03000c;
    public static final int contact_manage_item=0x7f03000d;
    public static final int edit=0x7f03000e;
    public static final int edit_passenger=0x7f03000f;
    public static final int filter_date=0x7f030010;
    public static final int forget_password=0x7f030011;
    public static final int forget_password2=0x7f030012;
    public static final int help_item=0x7f030013;
    public static final int layout_gridview_item=0x7f030057;
    public static final int login=0x7f030014;
    public static final int logo=0x7f030015;
    public static final int main=0x7f030016;
    public static final int manage_items=0x7f030017;
    public static final int more=0x7f030018;
    public static final int more_city_item=0x7f030019;
    public static final int more_text=0x7f03001a;
    public static final int more_text_screen=0x7f030058;
    public static final int my_order=0x7f03001b;
    public static final int notice=0x7f03001c;
    /**
     * order_order_item, order_unpay_item and order_useless_item are three separate row layouts. A
     * list adapter has to pick one for each row.
     */
    public static final int order_order_item=0x7f03001d;
    public static final int order_screen=0x7f030059;
    public static final int order_ticket=0x7f03001e;
    public static final int order_ticket_screen=0x7f03005a;
    public static final int order_unpay_item=0x7f03001f;
    public static final int order_useless_item=0x7f030020;
    public static final int ordertoknow=0x7f03005b;
    public static final int pay=0x7f030021;
    public static final int rec=0x7f030022;
    public static final int recdetailactivitty=0x7f03005c;
    public static final int reg=0x7f030023;
    public static final int region_item=0x7f030024;
    public static final int text=0x7f030025;
    public static final int ticket_bar_code_list_item=0x7f03005d;
    /**
     * The layouts from upomp_bypay_account_main to upomp_bypay_userprotocal share the upomp_bypay_
     * prefix. They sit together only because of alphabetical order.
     */
    public static final int upomp_bypay_account_main=0x7f030026;
    public static final int upomp_bypay_add_card=0x7f030027;
    public static final int upomp_bypay_bottom=0x7f030028;
    public static final int upomp_bypay_card_balance=0x7f030029;
    public static final int upomp_bypay_card_balance_result=0x7f03002a;
    public static final int upomp_bypay_card_bank_result=0x7f03002b;
    public static final int upomp_bypay_card_dialog=0x7f03002c;
    public static final int upomp_bypay_card_info=0x7f03002d;
    public static final int upomp_bypay_card_list_item=0x7f03002e;
    public static final int upomp_bypay_card_main=0x7f03002f;
    public static final int upomp_bypay_edit_info=0x7f030030;
    public static final int upomp_bypay_edit_pass=0x7f030031;
    public static final int upomp_bypay_get_pass=0x7f030032;
    /**
     * The keyboard layouts include a base keyboard, a dialog, and letter, number and symbol
     * versions, and each is inflated on its own.
     */
    public static final int upomp_bypay_keyboard=0x7f030033;
    public static final int upomp_bypay_keyboard_dialog=0x7f030034;
    public static final int upomp_bypay_keyboard_letter=0x7f030035;
    public static final int upomp_bypay_keyboard_num=0x7f030036;
    public static final int upomp_bypay_keyboard_symbol=0x7f030037;
    public static final int upomp_bypay_loading1_dialog=0x7f030038;
    public static final int upomp_bypay_loading_dialog=0x7f030039;
    public static final int upomp_bypay_login=0x7f03003a;
    public static final int upomp_bypay_navigator=0x7f03003b;
    public static final int upomp_bypay_pay_it=0x7f03003c;
    public static final int upomp_bypay_pay_main=0x7f03003d;
    public static final int upomp_bypay_pay_result=0x7f03003e;
    public static final int upomp_bypay_register=0x7f03003f;
    public static final int upomp_bypay_splash=0x7f030040;
    public static final int upomp_bypay_userinfo=0x7f030041;
    public static final int upomp_bypay_userprotocal=0x7f030042;
    public static final int viewpager=0x7f030043;
    public static final int viewpager_main=0x7f03005e;
    public static final int weather=0x7f030044;
    public static final int weather_main=0x7f03005f;
}
}
