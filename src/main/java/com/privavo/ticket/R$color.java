package com.privavo.ticket;

/**
 * Colour resource IDs share type byte 0x04. They are listed by name, so 0x7f040000 is orange, not
 * busline_bg, and code must use the names.
 */
public final class R$color {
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
