/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.priroro.com.model;

public class SystemMsgModel {
}
