/*
 * Pairs a map PoiInfo with an int type, both held in public, mutable fields.
 */
package com.rendaro.ginkgohome.event;

import com.baidu.mapapi.search.core.PoiInfo;

public class PositionEvent {
    public PoiInfo poiInfo;
    public int type;

    public PositionEvent(PoiInfo poiInfo, int type) {
        this.poiInfo = poiInfo;
        this.type = type;
    }
}
