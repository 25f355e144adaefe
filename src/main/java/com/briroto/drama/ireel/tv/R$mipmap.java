/*
 * Holds the two launcher icon ids that Android mipmap resource lookups accept.
 */
package com.briroto.drama.ireel.tv;

public final class R$mipmap {
    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_round = 0x7f100001;

    private R$mipmap() {
    }
}
