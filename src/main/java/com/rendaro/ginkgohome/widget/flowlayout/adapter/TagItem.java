package com.rendaro.ginkgohome.widget.flowlayout.adapter;

/**
 * One tag: its text, a flag (1 = selected when the tags are shown) and the id it stands for.
 */
public class TagItem {

    public String name;
    /**
     * Only 1 preselects. Every other value counts as unselected.
     */
    public int flag;
    public String id;

    public TagItem(String name, int flag, String id) {
        this.name = name;
        this.flag = flag;
        this.id = id;
    }
}
