package com.privavo.ticket;

/**
 * Layout resource IDs use type byte 0x03, for example 0x7f030044 for weather as entry 68. Pass
 * these names to setContentView or LayoutInflater. The numbers change whenever layout files are
 * added, removed or renamed.
 */
public final class R$layout {
    public static final int about=0x7f030000;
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
    public static final int login=0x7f030014;
    public static final int logo=0x7f030015;
    public static final int main=0x7f030016;
    public static final int manage_items=0x7f030017;
    public static final int more=0x7f030018;
    public static final int more_city_item=0x7f030019;
    public static final int more_text=0x7f03001a;
    public static final int my_order=0x7f03001b;
    public static final int notice=0x7f03001c;
    /**
     * order_order_item, order_unpay_item and order_useless_item are three separate row layouts. A
     * list adapter has to pick one for each row.
     */
    public static final int order_order_item=0x7f03001d;
    public static final int order_ticket=0x7f03001e;
    public static final int order_unpay_item=0x7f03001f;
    public static final int order_useless_item=0x7f030020;
    public static final int pay=0x7f030021;
    public static final int rec=0x7f030022;
    public static final int reg=0x7f030023;
    public static final int region_item=0x7f030024;
    public static final int text=0x7f030025;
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
    public static final int weather=0x7f030044;
}
