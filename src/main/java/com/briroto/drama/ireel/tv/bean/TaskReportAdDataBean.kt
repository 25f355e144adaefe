/*
 * Groups a task id, type and category for an ad report.
 */
package com.briroto.drama.ireel.tv.bean

data class TaskReportAdDataBean(
    var taskId: Int = 0,
    var type: Int = 0,
    var category: Int = 0
)
