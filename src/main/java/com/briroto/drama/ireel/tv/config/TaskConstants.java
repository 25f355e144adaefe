/*
 * Defines task type and task category codes as enums with fixed integer values, and builds a
 * shared list of category codes on first use. The hundreds digit of each category code equals a
 * TaskType value; for example WATCH_DURATION 302 falls under DAILY 3. getTaskCategoryIds fills the
 * static list lazily and returns that same list to every caller.
 */
package com.briroto.drama.ireel.tv.config;

import java.util.ArrayList;

public final class TaskConstants {
    public static final TaskConstants INSTANCE = new TaskConstants();
    /**
     * Shared and mutable; getTaskCategoryIds fills it only while it is empty, so entries a caller
     * adds or removes stay in place.
     */
    public static ArrayList<Integer> taskCategoryIds = new ArrayList<Integer>();

    public enum TaskType {
        CHECKIN(1),
        NEWBIE(2),
        DAILY(3);
        private final int value;
        private TaskType(int value) { this.value = value; }
        public final int getValue() { return value; }
    }

    public enum TaskCategory {
        SEVEN_DAYS_CHECKIN_AD(101),
        FB_LOGIN(201),
        EMAIL_BINDING(202),
        SOCIAL_MEDIA_FOLLOW(203),
        FIRST_RECHARGE(204),
        FIRST_FAVORITE(205),
        STORE_RATING(206),
        SYSTEM_PUSH(207),
        WATCH_AD(301),
        WATCH_DURATION(302),
        WATCH_QUANTITY(303);
        private final int value;
        private TaskCategory(int value) { this.value = value; }
        public final int getValue() { return value; }
    }

    public final ArrayList<Integer> getTaskCategoryIds() {
        if (taskCategoryIds == null) {
            taskCategoryIds = new ArrayList<Integer>();
        }
        // Ten codes go in, in this order, leaving out FIRST_FAVORITE 205; if a caller later
        // empties the list, the next call refills it.
        if (taskCategoryIds.isEmpty()) {
            taskCategoryIds.add(TaskCategory.SEVEN_DAYS_CHECKIN_AD.getValue());
            taskCategoryIds.add(TaskCategory.FB_LOGIN.getValue());
            taskCategoryIds.add(TaskCategory.EMAIL_BINDING.getValue());
            taskCategoryIds.add(TaskCategory.SOCIAL_MEDIA_FOLLOW.getValue());
            taskCategoryIds.add(TaskCategory.FIRST_RECHARGE.getValue());
            taskCategoryIds.add(TaskCategory.STORE_RATING.getValue());
            taskCategoryIds.add(TaskCategory.SYSTEM_PUSH.getValue());
            taskCategoryIds.add(TaskCategory.WATCH_AD.getValue());
            taskCategoryIds.add(TaskCategory.WATCH_DURATION.getValue());
            taskCategoryIds.add(TaskCategory.WATCH_QUANTITY.getValue());
        }
        return taskCategoryIds;
    }
}
