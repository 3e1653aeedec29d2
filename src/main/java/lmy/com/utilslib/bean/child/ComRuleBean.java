/*
 * Carries a single rule string, read through its only getter for display.
 */
package lmy.com.utilslib.bean.child;

/**
 * 楼盘结佣规则（HTML）
 */
public class ComRuleBean {
    private String rule;

    public String getRule() {
        return rule;
    }
}
