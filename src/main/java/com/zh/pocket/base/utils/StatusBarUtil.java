/*
 * Configures an activity window's status bar: its color, light or dark icons, whether content lays
 * out beneath it, and whether it is hidden through fullscreen flags.
 */
package com.zh.pocket.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Notes. 设置状态栏
     *
     * @param activity          activity
     * @param isLight           状态栏字体的颜色，true就是黑色
     * @param statusBarColor    statusBar背景颜色
     * @param isTransparentFlag 状态栏是否是悬浮模式、悬浮模式就是view会顶上去
     */
    public static void setStatusBar(Activity activity, boolean isLight, int statusBarColor, boolean isTransparentFlag) {

        Window window = activity.getWindow();
        View decorView = window.getDecorView();

        // Starts from the current flags so that unrelated system UI flags survive the update.
        int visibility = decorView.getSystemUiVisibility();

        // The bar color only shows when the window draws system bar backgrounds and is not
        // translucent, so one flag is added and the other cleared before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusBarColor);

        // Light status bar icons exist only from API 23; on older versions isLight has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (isLight) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }

        // 沉浸式布局
        if (isTransparentFlag) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar with
            // stable insets. The other branch writes back only what visibility already held, so
            // these flags, if set earlier, remain.
            decorView.setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);;
        } else {
            decorView.setSystemUiVisibility(visibility);
        }
    }

    /**
     * false adds FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, hiding the status bar; true clears both.
     * The attributes are read, changed and written back so other flags are kept.
     */
    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        if (!isVisible) {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attr);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            attr.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            //取消全屏设置
            activity.getWindow().setAttributes(attr);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }
}
