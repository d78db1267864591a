package com.fenbetra.yuh.lzu.function;

/**
 * The old name of {@link com.fenbetra.yuh.lzu.MyUtils.Utils}.
 */
public class Utils extends com.fenbetra.yuh.lzu.MyUtils.Utils {
}
