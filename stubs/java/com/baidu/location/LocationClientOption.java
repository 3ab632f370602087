// Stand-in for the Baidu location SDK's LocationClientOption: asks for an address with each fix.
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
