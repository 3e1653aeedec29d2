/*
 * One town choice held as public id and name strings, read and written directly.
 */
package lmy.com.utilslib.bean.child;

/**
 * 地区选择的一项
 */
public class FindTownMoreBean {
    public String id;
    public String name;
}
