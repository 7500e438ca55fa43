package com.privavo.ticket;

/**
 * Drawable resource IDs use the form 0x7fTTEEEE: 0x7f is the application package, 0x02 is the
 * drawable type, and the last four hex digits are the entry index. For example, 0x7f0200f3 is
 * entry 243 of this type. Indexes follow the sorted resource names, so adding or renaming any
 * drawable can renumber every later entry. That is why code must use these names and never store
 * or compare the raw numbers across builds.
 */
public final class R$drawable {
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
    public static final int info=0x7f02004b;
    public static final int input_bg=0x7f02004c;
    public static final int input_name_bg=0x7f02004d;
    public static final int item=0x7f02004e;
    public static final int item_default=0x7f02004f;
    public static final int item_default2=0x7f020050;
    public static final int item_focus=0x7f020051;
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
    public static final int words_bg=0x7f0200f3;
}
