/*
 * Stand-in for the ad SDK's QbData (com.mirinor.mob, not served): a loaded ad. The stand-in never
 * loads one, so no instance is ever handed out.
 */
package com.mirinor.mob.bean;

public class QbData {
}
