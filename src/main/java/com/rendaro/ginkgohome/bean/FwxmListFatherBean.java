/*
 * Holds a name and a list of FwxmListDTO; the list starts empty instead of null.
 */
package com.rendaro.ginkgohome.bean;

import java.util.ArrayList;
import java.util.List;

public class FwxmListFatherBean {
    public String name;
    public List<FwxmListDTO> son = new ArrayList<FwxmListDTO>();
}
