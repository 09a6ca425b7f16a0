/*
 * Holds the string keys used to pass values between activities, grouped by feature area into
 * nested holders of constants. Sender and receiver must use the same key text. Some text is shared
 * across groups, for example "industryId", "postId" and "companyId". A value put under
 * ZKHome.KEY_INDUSTRY_ID can therefore be read back with ZKMine.KEY_INDUSTRY_ID, because only the
 * text decides the match. ZKIM also carries int type codes alongside its keys.
 */
package com.dranerio.common.constant;

/**
 * <pre>
 *     desc     : activity之间传值所用到的key都放在这里
 * </pre>
 */
public class ZKIntentKeys {

    /**
     * Keys for editing work, project and education experience. The three bean keys carry whole
     * entity objects, while the rest carry single ids, names, times or text.
     */
    public static class ZKMine {
        public static final String KEY_INDUSTRY_ID = "industryId"; //行业id
        public static final String KEY_INDUSTRY_NAME = "industryName"; //行业名称
        public static final String KEY_POST_ID = "postId"; //职务id
        public static final String KEY_POST_NAME = "postName"; //职务名称
        public static final String KEY_START_TIME = "startTime"; //开始时间
        public static final String KEY_END_TIME = "endTime"; //结束时间
        public static final String KEY_COMPANY_ID = "companyId"; //公司id
        public static final String KEY_COMPANY_NAME = "companyName"; //公司名称
        public static final String KEY_DESCRIPTION_CONTENT = "descriptionContent"; //个人工作描述
        public static final String KEY_EXPERIENCE_BEAN = "experienceBean"; //工作经验详细实体bean
        public static final String KEY_EXPERIENCE_ID = "experienceId"; //工作经验id
        public static final String KEY_WORK_STATUS = "workStatus"; //工作、实习状态
        /**
         * The stored text is "keyWorkBg", which does not follow the constant name, so readers
         * should use this constant rather than retyping the string.
         */
        public static final String KEY_WORK_BG = "keyWorkBg"; //进入工作经验编辑的方式,新增or编辑
        public static final String KEY_PM_EXPERIENCE_BEAN = "pmExperienceBean"; //项目经验bean
        public static final String KEY_EDUCATION_EXPERIENCE_BEAN = "educationExperienceBean"; //教育经历bean
        public static final String KEY_WORK_EXPERIENCE = "workExperience"; //从我的简历去编辑工作经验
    }

    /**
     * Keys for picking school, major, industry, company type and post; post keys come as a parent
     * pair and a child pair.
     */
    public static class ZKHome {
        public static final String KEY_MAJOR_ID = "majorId"; //专业Id
        public static final String KEY_MAJOR_NAME = "majorName"; //专业名称
        public static final String KEY_SCHOOL_ID = "schoolId"; //学校id
        public static final String KEY_SCHOOL_NAME = "schoolName"; //学校名称
        public static final String KEY_INDUSTRY_ID = "industryId"; //行业id
        public static final String KEY_INDUSTRY_NAME = "industryName"; //行业名称
        public static final String KEY_COMPANY_TYPE_ID = "companyTypeId"; //公司类型id
        public static final String KEY_COMPANY_TYPE_NAME = "companyTypeName"; //公司类型名称
        public static final String USER_ID = "userId"; //用户id
        public static final String KEY_POST_PARENT_ID = "parentPostId"; //职务父级id
        /**
         * The text here is "parentPostType", not a name-style string, although the constant says
         * NAME.
         */
        public static final String KEY_POST_PARENT_NAME = "parentPostType"; //职务父级名称
        public static final String KEY_POST_ID = "postId"; //职务id
        public static final String KEY_POST_NAME = "postName"; //职务名称
    }

    public static class ZKIssue {
        public static final String KEY_TOPIC_BEAN = "topicBean";
    }

    /**
     * Keys for company and job data. The strings mix camelCase, lower case and snake_case, so each
     * must be copied exactly.
     */
    public static class ZKRecruitment{
        public static final String RECRUITMENT = "recruitment";
        public static final String COMPANYTYPE = "companytype";

        public static final String KEY_COMPANY_ID = "companyId"; //企业id
        public static final String KEY_DETAIL_ADDRESS = "detailAddress"; //详细地址
        public static final String KEY_DEVELOPMENT = "development"; //职称；
        public static final String KEY_LOCALMEDIALIST = "localMediaList";  // 用于Edit视频
        /**
         * Extra keys are case-sensitive: "ImageUrl" and "videourl" match only with this exact
         * casing.
         */
        public static final String KEY_IMAGEURL = "ImageUrl";
        public static final String KEY_VIDEO_URL = "videourl";
        public static final String KEY_CITY_AREA = "cityArea";
        public static final String KEY_COMPANY_BG_URL = "companyBgUrl";
        public static final String KEY_COMPANY_TYPE = "companyType";
        public static final String KEY_ORDINAL = "ordinal";
        public static final String JOB_SEARCH = "jobSearch";
        public static final String KEY_UID = "uid";
        public static final String KEY_JOB_ID = "job_id";
        public static final String KEY_USER_TYPE = "user_type";
    }

    public static class ZKSearch{
        public static final String KEY_SEARCH_TYPE = "searchType"; //搜索类型
        public static final String KEY_SEARCH_TEXT = "searchText"; //搜索内容
        public static final String KEY_POPULAR_TEXT = "popularText"; //热门话题
    }

    /**
     * Because ZKIM is an interface, these fields are implicitly public static final. IM_TYPE is
     * meant to carry one of the two codes below: 100 to share a card or 101 to create a group.
     */
    public interface ZKIM {
        String SHARE_BEAN = "share_bean";
        String IM_TYPE = "im_type"; // 进入IM的类型,分享名片or创建群组
        int TYPE_SHARE_INFO = 100;
        int TYPE_CREATE_TEAM = 101;
    }

    /**
     * <pre>
     *     desc     : 到达某一个问题时发出的一系列key
     * </pre>
     */
    public static class ZKPulse {
        public static final String KEY_PULSE_TOPIC_ID = "topicId"; //描脉详情话题ID
        public static final String KEY_DYNAMIC_FROM_TYPE = "fromType"; //动态从哪里来(消息中心或者圈子)
        public static final String KEY_CIRCLE_ID = "keyCircleId"; //活动圈子ID
        public static final String DY_NAMING_ID = "dyNamingId";
        public static final String ACTIVITY_ID = "activity_id";
        /**
         * The text "CommentId" is capitalised, unlike "jumpCommentId" below, so a lookup with a
         * lower-case key would miss it.
         */
        public static final String COMMENT_ID = "CommentId";

        public static final String JUMP_COMMENT_ID = "jumpCommentId";
        public static final String COMMENT_TYPE = "CommentType";
        /**
         * The TAG_ keys use snake_case text such as "tag_activity_id", which is separate from
         * ACTIVITY_ID's "activity_id". The two do not read each other's values.
         */
        public static final String TAG_LAUNCH_EVENT_DATA = "tag_launch_event_data";
        public static final String TAG_LAUNCH_EVENT_TYPE = "tag_launch_event_type";
        public static final String TAG_SHOW_PLUS_BTN = "tag_show_plus_btn";
        public static final String TAG_KEYWORD = "tag_keyword";
        public static final String TAG_HIGHLIGHT_COLOR = "tag_highlight_color";
        public static final String TAG_ACTIVITY_INFO = "tag_activity_info";
        public static final String TAG_ACTIVITY_STATUS = "tag_activity_status";
        public static final String TAG_ACTIVITY_ID = "tag_activity_id";
        public static final String TAG_ACTIVITY_TYPE = "tag_activity_type";
    }

}
