/*
 * Declares no fields or methods, so an instance carries meaning only by its type.
 */
package com.priroro.com.event;

public class OrderEvent {
}
