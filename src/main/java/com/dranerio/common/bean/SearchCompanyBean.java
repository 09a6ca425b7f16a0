/*
 * Wraps the search result rows for companies, schools and industries. Each DataBean carries the
 * server's id and name, plus one local select flag that isSelect, getSelect and setSelect all
 * share.
 */
package com.dranerio.common.bean;

/**
 * description : 公司、学校、行业的搜索结果；the lists come back as SearchCompanyBean.DataBean
 */
public class SearchCompanyBean {

    /**
     * Static nested class, so rows can be created and filled without an outer SearchCompanyBean
     * instance.
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * Not sent by the server: marks the row picked in a selection list.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Same flag as isSelect(), for Kotlin callers that write bean.select.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
