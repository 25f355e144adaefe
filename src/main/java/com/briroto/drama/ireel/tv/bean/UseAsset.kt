package com.briroto.drama.ireel.tv.bean

/**
 * One asset spent by an unlock ("use_assets" of ChapterUnlockRecord). No field of it is read.
 */
class UseAsset
