/*
 * Throttles repeated calls per call site by keying a static map on the caller's file name and line
 * number, taken from the stack trace.
 */
package app.display;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取调用信息和过滤重复点击
 */
public class ClickGuard {
    // 缓存上次调用时间的 Map
    public static Map<String, Long> lastCallTimes = new HashMap<>();

    /**
     * 默认判断条件 600ms
     */
    public static boolean isFastClick() {
        // Past 1000 sites the whole map is dropped, so the next call from every site counts as a
        // first call.
        if(lastCallTimes.size()>1000){
            lastCallTimes.clear();
        }
        // 获取调用堆栈信息
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // 生成唯一的调用位置标识（包括文件名和行号）
        String key = element.getFileName() + element.getLineNumber();
        // 取出上次调用时间
        Long lastTime = lastCallTimes.get(key);
        long currentTime = System.currentTimeMillis();
        // Stored before comparing, so taps 500 ms apart keep returning true, because each one
        // restarts the window.
        lastCallTimes.put(key, currentTime);
        // 距离上次调用不足 600ms 时视为重复点击
        long duration =currentTime-(lastTime == null?0:lastTime);
        // On a first call lastTime is absent, so duration is the whole current time in ms and the
        // result is false.
        return (0 < duration && duration < 600);

    }
    /**
     * Stack index 1 is the caller only because neither overload delegates to the other.
     */
    public static boolean isFastClick(long time) {
        if(lastCallTimes.size()>1000){
            lastCallTimes.clear();
        }
        if(time<=0){
            time= 600;
        }
        // 获取调用堆栈信息
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // 生成唯一的调用位置标识（包括文件名和行号）
        String key = element.getFileName() + element.getLineNumber();
        // 取出上次调用时间
        Long lastTime = lastCallTimes.get(key);
        long currentTime = System.currentTimeMillis();
        lastCallTimes.put(key, currentTime);
        // 距离上次调用不足 time 毫秒时视为重复点击
        long duration =currentTime-(lastTime == null?0:lastTime);
        return (0 < duration && duration < time);

    }

}
