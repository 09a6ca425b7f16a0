/*
 * Holds route path strings for fragment pages, grouped by feature in nested classes. Each is built
 * the same way as the activity paths, from a private prefix joined with page segments. The groups
 * reuse class names from the activity paths but not always their prefixes; for example, Mine here
 * uses "/user", so PAGER_MINE is "/user/Mine".
 */
package com.dranerio.common.router;

public class ZKRouterFragmentPath {

    /**
     * 脉动模块
     */
    public static class Pulse {
        //脉动模块路由地址
        private static final String PULSE = "/Pulse";
        public static final String PAGER_CIRCLE = PULSE + "/Circle";

        //脉动主题详情页（活动详情页）
        public static final String TOPIC_DETAIL_ACTIVITY = PULSE + "/ZKTopicDetailActivity";
    }

    /**
     * IM模块
     */
    public static class Im {
        /*IM模块路由地址*/
        private static final String IM = "/im";
        /**
         * Repeats "/im" after the prefix, giving "/im/im/Im".
         */
        public static final String PAGER_IM = IM + "/im/Im";

    }

    /**
     * 我的
     */
    public static class Mine {
        //我的模块路由地址
        private static final String MINE = "/user";

        public static final String PAGER_MINE = MINE + "/Mine";
    }

    /**
     * 招聘模块
     */
    public static class Recruitment {
        //招聘模块路由地址
        private static final String RECRUITMENT = "/Recruitment";

        /**
         * Gives "/Recruitment/recruitment", where the two segments differ only in case.
         */
        public static final String PAGER_RECRUITMENT = RECRUITMENT + "/recruitment";

        //公司详情，包含招聘，动态，留心页
        public static final String COMPANY_DETAIL = RECRUITMENT + "/ZKCompanyDetailActivity";

        //岗位详情，添加留心
        public static final String JOB_DETAIL = RECRUITMENT + "/ZKJobDetailActivity";
    }

}
