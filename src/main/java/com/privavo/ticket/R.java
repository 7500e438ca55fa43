package com.privavo.ticket;

public final class R {
}
