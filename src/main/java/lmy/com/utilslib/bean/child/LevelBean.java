package lmy.com.utilslib.bean.child;

import lmy.com.utilslib.bean.home.PersonBean;

/**
 * 客户资料的可选项（等级、行业、置业动机等），与身份选项同样只有 id 和名称
 */
public class LevelBean extends PersonBean {
}
