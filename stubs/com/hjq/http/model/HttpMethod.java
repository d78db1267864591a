// Stand-in for EasyHttp (com.hjq.http), which no registry here serves.
package com.hjq.http.model;

/**
 * Only GET exists here.
 */
public enum HttpMethod {
    GET
}
