// Stand-in for the Baidu search SDK's GeoCodeResult (address -> point); the app only receives the type.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
