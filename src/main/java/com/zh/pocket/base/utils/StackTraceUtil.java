/*
 * Trims stack traces. getRealStackTrack drops every frame up to and including the last one, in
 * array order, whose class name starts with a given prefix. cropStackTrace then keeps at most a
 * given number of leading frames.
 */
package com.zh.pocket.base.utils;

public class StackTraceUtil {
    /**
     * 获取裁剪后的堆栈
     *
     * @param cropStartName 需要裁剪的包名，如果为null，表示不裁剪
     * @param maxDepth 最大深度，<=0表示全部，否则会从前往后裁剪
     */
    public static StackTraceElement[] getCroppedRealStackTrack(StackTraceElement[] stackTrace, String cropStartName, int maxDepth) {
        return cropStackTrace(getRealStackTrack(stackTrace, cropStartName), maxDepth);
    }

    /**
     * 按照最大深度，从前往后裁剪堆栈
     */
    public static StackTraceElement[] cropStackTrace(StackTraceElement[] callStacks, int maxDepth) {
        // A maxDepth of zero or less keeps the full length; for 10 frames and maxDepth 3, frames 0
        // to 2 are copied.
        int realDepth = callStacks.length;
        if (maxDepth > 0) {
            realDepth = Math.min(maxDepth, realDepth);
        }
        StackTraceElement[] realStack = new StackTraceElement[realDepth];
        System.arraycopy(callStacks, 0, realStack, 0, realDepth);
        return realStack;
    }

    /**
     * 裁剪底部的堆栈
     */
    public static StackTraceElement[] getRealStackTrack(StackTraceElement[] callStacks, String cropStartName) {
        int ignoreDepth = 0;
        int allDepth = callStacks.length;
        String ignoreThreadNameAfter = cropStartName;
        // Scans from the end, so the last match wins: with 5 frames and a match only at index 1,
        // frames 2 to 4 remain. No match, or a null prefix, copies every frame.
        for (int i = allDepth - 1; i >= 0; i--) {
            StackTraceElement t = callStacks[i];
            if (ignoreThreadNameAfter != null && t.getClassName().startsWith(ignoreThreadNameAfter)) {
                ignoreDepth = i + 1;
                break;
            }
        }
        int realDepth = allDepth - ignoreDepth;
        StackTraceElement[] realStack = new StackTraceElement[realDepth];
        System.arraycopy(callStacks, ignoreDepth, realStack, 0, realDepth);
        return realStack;
    }
}
