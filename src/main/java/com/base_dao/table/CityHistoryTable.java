/*
 * Holds one city history row, its name and city id, as written by DaoCityHistory.instepCity and
 * filled by queryAll; the id is 0 until set.
 */
package com.base_dao.table;

/**
 * 一条选过的城市
 */
public class CityHistoryTable {
    private String cityHistoryName;
    private int cityHistoryId;

    public String getCityHistoryName() {
        return cityHistoryName;
    }

    public void setCityHistoryName(String cityHistoryName) {
        this.cityHistoryName = cityHistoryName;
    }

    public int getCityHistoryId() {
        return cityHistoryId;
    }

    public void setCityHistoryId(int cityHistoryId) {
        this.cityHistoryId = cityHistoryId;
    }
}
