/*
 * Holds the two reward video rendering constants, 25 and 27.
 */
package com.zh.pocket.common.def;

public @interface RewardVideoAdType {
    int SDK_RENDERING = 25;
    int TEMPLATE_RENDERING = 27;
}
