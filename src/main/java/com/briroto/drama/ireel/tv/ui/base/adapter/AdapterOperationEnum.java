/*
 * Lists the kinds of adapter operations: banner and image taps, two my-list actions, a task
 * action, and END.
 */
package com.briroto.drama.ireel.tv.ui.base.adapter;

public enum AdapterOperationEnum {
    HOME_BANNER_CLICK,
    IMAGE_CLICK,
    MY_LIST_COLLECT,
    MY_LIST_TO_DISCOVER,
    TASK_GO,
    END


}
