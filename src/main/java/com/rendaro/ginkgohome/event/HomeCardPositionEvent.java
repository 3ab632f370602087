/*
 * Wraps one int position in a public field set at construction.
 */
package com.rendaro.ginkgohome.event;

public class HomeCardPositionEvent {
    public int position;

    public HomeCardPositionEvent(int position) {
        this.position = position;
    }
}
