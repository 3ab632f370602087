package com.rendaro.ginkgohome.event;

import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * Carries a search suggestion plus an int type.
 */
public class SuggestionEvent {
    public SuggestionResult.SuggestionInfo suggestionInfo;
    public int type;

    public SuggestionEvent(SuggestionResult.SuggestionInfo suggestionInfo, int type) {
        this.suggestionInfo = suggestionInfo;
        this.type = type;
    }
}
