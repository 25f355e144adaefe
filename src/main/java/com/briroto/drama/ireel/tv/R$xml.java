/*
 * Holds the ids of two XML resources for use with Android XML resource lookups.
 */
package com.briroto.drama.ireel.tv;

public final class R$xml {
    public static final int data_extraction_rules = 0x7f160002;
    public static final int network_security_config = 0x7f160007;

    private R$xml() {
    }
}
