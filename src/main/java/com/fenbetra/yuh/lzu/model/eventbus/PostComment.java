/*
 * Carries one isRefresh flag; Lombok names its getter isRefresh() and its setter setRefresh().
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
/**
 * 发表评论，告知刷新
 */
public class PostComment {

    public boolean isRefresh;

    public PostComment(boolean b){
        isRefresh = b;
    }

}
