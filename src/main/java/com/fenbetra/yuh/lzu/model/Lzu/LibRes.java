package com.fenbetra.yuh.lzu.model.Lzu;

/** Envelope of the library API (LzuApi); no caller reads it yet. */
public class LibRes<T> {
}
