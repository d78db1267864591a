package com.fenbetra.yuh.lzu.model.Lzu;

/** A library API result row (LzuApi); no caller reads its fields yet. */
public class SearchDataBookDetail {
}
