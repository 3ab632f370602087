package com.rendaro.ginkgohome.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters: every call starts from a new, empty map of its own.
 */
public class ParamUtil {

    /**
     * Callers add to the map they get, so no two requests share one.
     */
    public static Map<String, String> getEmptyParam() {
        return new HashMap<>();
    }
}
