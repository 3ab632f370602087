package com.rendaro.ginkgohome.event;

/**
 * Tells the tab pages that the shown tab changed: type 1 the service tab, type 2 the home tab.
 */
public class VideoEvent {

    /**
     * Type 0 is also posted, for the mine tab; getType returns the value unchanged.
     */
    private int type;

    public VideoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
