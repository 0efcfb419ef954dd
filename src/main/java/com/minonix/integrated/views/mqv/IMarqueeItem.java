/*
 * Contract for objects that supply a CharSequence message on demand.
 */
package com.minonix.integrated.views.mqv;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
