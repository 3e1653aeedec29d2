/*
 * Pairs a name to display with an int id.
 */
package com.telletra.reporthistory;

/**
 * 下拉选择的一项：名称与取值
 */
public class MyBaoBeanBean {
    public String name;
    public int id;

    public MyBaoBeanBean(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
