package com.privavo.ticket;

/**
 * Each constant names a string-array resource, read through Resources.getStringArray to fill the
 * spinner that shares its name.
 */
public final class R$array {
    public static final int spinner_date_type=0x7f050000;
    public static final int spinner_ticket_type=0x7f050001;
}
