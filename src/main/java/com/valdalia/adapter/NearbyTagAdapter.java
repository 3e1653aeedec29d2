/*
 * Adds nothing to ReHomeTagAdapter and only passes the tag list through.
 */
package com.valdalia.adapter;

import java.util.List;

import lmy.com.utilslib.adapter.ReHomeTagAdapter;

/**
 * 附近楼盘的类型标签
 */
public class NearbyTagAdapter extends ReHomeTagAdapter {
    public NearbyTagAdapter(List<String> data) {
        super(data);
    }
}
