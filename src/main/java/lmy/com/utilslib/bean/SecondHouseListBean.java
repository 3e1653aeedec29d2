/*
 * Holds one community entry as an int id, a name and an address, read through getters only.
 */
package lmy.com.utilslib.bean;

/**
 * 小区
 */
public class SecondHouseListBean {
    private int id;
    private String name;
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
