package com.fenbetra.yuh.lzu.model;

import cn.bmob.v3.BmobObject;

/** Study-mode totals of a user (Bmob table LnmTime). */
public class LnmTime extends BmobObject {
}
