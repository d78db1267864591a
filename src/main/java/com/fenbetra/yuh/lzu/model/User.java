/*
 * Lombok data holder whose defaults give a partly filled user empty strings, false flags and an
 * empty, modifiable role list instead of nulls.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A user of the app's server; the current one is kept by androidx.bill.ja2.
 */
@Data
public class User {
    /**
     * id and publicId are boxed and have no default, so they stay null until set.
     */
    private Long id;
    /** Id shown to others (Envelope.userPublicId). */
    private Long publicId;
    private String username = "";
    /** School mail account. */
    private String account = "";
    private String email = "";
    private String nickname = "";
    private String anonymousName = "";
    private String signature = "";
    private String avatar = "";
    private String inviteCode = "";
    /** 认证等级: 3 auto-certified, 2 certified by campus card, lower waits for review. */
    private int checkLevel;
    /** VIP expiry, "yyyy-MM-dd HH:mm:ss". */
    private String vipTime = "";
    private String registerTime = "";
    private boolean qqBound;
    private boolean wxBound;
    private List<String> roles = new ArrayList<>();
}
