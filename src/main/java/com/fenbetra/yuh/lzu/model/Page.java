package com.fenbetra.yuh.lzu.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/** One page of a list from the app's server. */
@Data
public class Page<T> {
    private List<T> content = new ArrayList<>();
    private int number;
    private int totalPages;
    private boolean last;
}
