/*
 * Holds one search history row; id stays null until instepHistory or queryAll sets it.
 */
package com.base_dao.table;

/**
 * 一条搜索历史
 */
public class SearchhistoryTable {
    private Long id;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
