package com.privavo.ticket;

/**
 * No attributes are declared, so this class has no constants.
 */
public final class R$attr {
}
