package com.briroto.drama.ireel.tv.bean

/**
 * Reply of /api/unlockChapter. chapter_unlock_type: 0 free, 1 coins, 2 coins and bonus, 3 bonus,
 * 4 ad. position is the page it was requested for and is set locally.
 */
data class VideoUnlockBean(
    var chapter_unlock_type: Int = 0,
    var chapter_id_start: String = "",
    var chapter_id_end: String = "",
    var chapter_number_start: Int = 0,
    var chapter_number_end: Int = 0,
    var spend_coins: Int = 0,
    var spend_bonus: Int = 0
) {
    /**
     * Transient, so Gson neither reads nor writes it; set it after parsing.
     */
    @Transient
    var position: Int = 0
}
