/*
 * Plain holder of a creation date, a numeric id and text content.
 */
package com.fenbetra.yuh.lzu.forum.model;

import java.util.Date;

/**
 * Filled by field access only; it has no constructor logic or methods.
 */
public class Entity {


	 public Date createdDate;

	  public Long id;

	   public String content;



}
