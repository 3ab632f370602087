package com.rendaro.ginkgohome.event;

import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * Carries a search suggestion plus an int type; the field is named poiInfo but holds a
 * SuggestionInfo.
 */
public class SuggestionEvent {
    public SuggestionResult.SuggestionInfo poiInfo;
    public int type;

    public SuggestionEvent(SuggestionResult.SuggestionInfo poiInfo, int type) {
        this.poiInfo = poiInfo;
        this.type = type;
    }
}
