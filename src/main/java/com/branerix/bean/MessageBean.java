/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.branerix.bean;

public class MessageBean {
}
