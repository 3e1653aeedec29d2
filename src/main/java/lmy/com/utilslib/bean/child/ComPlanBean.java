/*
 * Holds a building's commission schemes as a two-level tree. The root list has one entry per
 * scheme, and each scheme holds its per-house-type commissions. Every value is reached through
 * getters only.
 */
package lmy.com.utilslib.bean.child;

import java.util.List;

/**
 * 楼盘佣金方案
 */
public class ComPlanBean {
    private List<ListType> list;

    public List<ListType> getList() {
        return list;
    }

    /** acceptType 小于 1 为分佣方案，1 分销公司、2 带看人为奖励 */
    public static class ListType {
        /**
         * Stored as a long, so a value of 0 falls below 1 just as any negative value does.
         */
        private long acceptType;
        private String title;
        /**
         * Bonus, rate, fee rule and dates are strings passed through as received, not parsed
         * numbers or dates.
         */
        private String bouns;
        private String dealRate;
        private String feeRule;
        private String startDate;
        private String endDate;
        /**
         * Same field name as the root list but a different element type; stays null when a scheme
         * has no per-type entries filled.
         */
        private List<ListType_2> list;

        public long getAcceptType() {
            return acceptType;
        }

        public String getTitle() {
            return title;
        }

        public String getBouns() {
            return bouns;
        }

        public String getDealRate() {
            return dealRate;
        }

        public String getFeeRule() {
            return feeRule;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public List<ListType_2> getList() {
            return list;
        }

        /** 方案中按户型的佣金 */
        public static class ListType_2 {
            private String houseType;
            private String commission;

            public String getHouseType() {
                return houseType;
            }

            public String getCommission() {
                return commission;
            }
        }
    }
}
