package com.briroto.drama.ireel.tv.utils;

/**
 * This enum attaches no values, so its ordinals follow declaration order.
 */
public enum LayoutState {
    EXPANDED, // 展开状态
    COLLAPSED, // 收缩状态
    IDLE // 空闲状态，表示当前不处于展开或收缩状态
}
