/*
 * Has no fields or methods, so an instance holds nothing.
 */
package com.branerix.bean;

public class ArticleDetailsBean {
}
