/*
 * Holds CSS selectors, grouped in threes per prefix, for the username input, the password input
 * and the login button of several login pages. Only the vpnx and login groups have defaults, and
 * the rest start null until assigned.
 */
package com.fenbetra.yuh.lzu.model;

public class AutoFillJS {
    public String gms_js_usr;
    public String gms_js_pw;
    public String gms_js_btn_login;
    public String jwk_js_usr;
    public String jwk_js_pw;
    public String jwk_js_btn_login;
    /**
     * The defaults are plain id selectors, each matching the element whose id attribute equals the
     * text after #.
     */
    public String vpnx_js_usr = "#user_name";
    /**
     * Selects a password input inside a div that is the fourth child of its parent, under the
     * element with id form, so a change in that page's layout stops it from matching.
     */
    public String vpnx_js_pw = "#form > div:nth-child(4) > div > input[type=password]";
    public String vpnx_js_btn_login = "#login";
    public String my_js_usr;
    public String my_js_pw;
    public String my_js_btn_login;
    public String ecard_js_usr;
    public String ecard_js_pw;
    public String ecard_js_btn_login;
    public String yx_js_usr;
    public String yx_js_pw;
    public String yx_js_btn_login;
    public String login_js_usr = "#username";
    public String login_js_pw = "#password";
    public String login_js_btn_login = "#login";

    /**
     * Prints only the gms, jwk, my, ecard and yx groups; the vpnx and login fields do not appear.
     */
    @Override
    public String toString() {
        return "AutoFillJS{" +
                "gms_js_usr='" + gms_js_usr + '\'' +
                ", gms_js_pw='" + gms_js_pw + '\'' +
                ", gms_js_btn_login='" + gms_js_btn_login + '\'' +
                ", jwk_js_usr='" + jwk_js_usr + '\'' +
                ", jwk_js_pw='" + jwk_js_pw + '\'' +
                ", jwk_js_btn_login='" + jwk_js_btn_login + '\'' +
                ", my_js_usr='" + my_js_usr + '\'' +
                ", my_js_pw='" + my_js_pw + '\'' +
                ", my_js_btn_login='" + my_js_btn_login + '\'' +
                ", ecard_js_usr='" + ecard_js_usr + '\'' +
                ", ecard_js_pw='" + ecard_js_pw + '\'' +
                ", ecard_js_btn_login='" + ecard_js_btn_login + '\'' +
                ", yx_js_usr='" + yx_js_usr + '\'' +
                ", yx_js_pw='" + yx_js_pw + '\'' +
                ", yx_js_btn_login='" + yx_js_btn_login + '\'' +
                '}';
    }
}
