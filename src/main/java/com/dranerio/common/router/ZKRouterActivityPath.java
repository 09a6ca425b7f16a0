/*
 * Holds route path strings for activity pages, grouped into nested classes by feature area. Each
 * public constant joins a private group prefix with one or more path segments; for example,
 * Home.SPLASH is "/home" + "/Splash", giving "/home/Splash". Every field is a static final String
 * built only from literals, so each value is a compile-time constant. The compiler copies it into
 * any class that reads it, so after a path changes those callers must be rebuilt too. No methods
 * or instances are involved; the class only supplies values.
 */
package com.dranerio.common.router;

public class ZKRouterActivityPath {

    /**
     * Home 模块
     */
    public static class Home {
        /**
         * The group prefix is private, so only the public constants below expose paths in this
         * group.
         */
        private static final String HOME = "/home";

        /**
         * Joins the prefix with itself, giving "/home/home". Aiwanbao.PAGER_MAIN has the same
         * field name but resolves to "/Aiwanbao/main", so only the enclosing class tells the two
         * apart.
         */
        public static final String PAGER_MAIN = HOME + "/home";

        /**
         * 启动引导页
         */
        public static final String SPLASH = HOME + "/Splash";
        /**
         * 引导页
         */
        public static final String GUIDE = HOME + "/Guide";
        /**
         * 搜索公司
         */
        public static final String SEARCH_COMPANY = HOME + "/SearchCompany";
        /**
         * 完善资料
         */
        public static final String COMPLETE_INFORMATION = HOME + "/CompleteInformation";
        /**
         * 完善求职所属行业
         */
        public static final String COMPLETE_INDUSTRY = HOME + "/CompleteIndustry";
        /**
         * 完善求职所属职业
         */
        public static final String COMPLETE_OCCUPATION = HOME + "/CompleteOccupation";
        /**
         * 专业选择
         */
        public static final String MAJOR_SELECT = HOME + "/MajorSelect";
        /**
         * 学校选择
         */
        public static final String SCHOOL_SELECT = HOME + "/SchoolSelect";
        /**
         * 职位选择
         */
        public static final String POSITION_SELECT = HOME + "/PositionSelect";
        /**
         * 温馨提示
         */
        public static final String WARMP_ROMPT = HOME + "/WarmPrompt";
        /**
         * 跨行业查询
         */
        public static final String QUERY_INDUSTRY = HOME + "/QueryIndustry";




    }

    /**
     * 登录注册相关
     */
    public static class Sign {
        /**
         * Segments here keep their capital letters as written, so PAGER_LOGIN resolves to
         * "/sign/Login".
         */
        private static final String SIGN = "/sign";
        public static final String PAGER_LOGIN = SIGN + "/Login";//登录
        /**
         * Resolves to "/sign/Binding".
         */
        public static final String PAGER_BINDING = SIGN + "/Binding";//人脉邀请
        /**
         * 短信验证码登录
         */
        public static final String PAGE_VERIFICATION_LOGIN = SIGN + "/VerificationLogin";
    }

    /**
     * 常用组件。Web相关
     */
    public static class Base {
        private static final String BASE = "/base";
        /**
         * Resolves to "/base/WebviewNobar".
         */
        public static final String PAGER_WEBVIEW = BASE + "/WebviewNobar";
    }

    /**
     * 视频录制
     */
    public static class Video {
        private static final String VIDEO = "/video";
        /**
         * Resolves to "/video/record", all in lower case.
         */
        public static final String PAGER_RECORD = VIDEO + "/record";
    }
    /**
     * 欢乐模式
     */
    public static class Aiwanbao {
        private static final String AIWANBAO = "/Aiwanbao";
        public static final String PAGER_MAIN = AIWANBAO + "/main";
    }

    /**
     * test模块
     */
    public static class Test {
        /**
         * This prefix is upper case, unlike the other groups, and that case is part of every path
         * built from it.
         */
        private static final String TEST = "/TEST";
        public static final String PAGER_TEST = TEST + "/Share";
        /**
         * Adds two segments after the prefix, giving "/TEST/http/ttt", so not every path here has
         * exactly two parts.
         */
        public static final String HOME_TEST = TEST + "/http/ttt";

    }

    /**
     * 搜索模块 globle
     */
    public static class Search {
        private static final String SEARCH = "/Search";
        public static final String SEARCH_GLOBAL = SEARCH + "/global";
        public static final String SEARCH_INPUT = SEARCH + "/input";
        /**
         * Resolves to "/Search/searchDynamicActivity".
         */
        public static final String SEARCH_DYNAMIC_ACTIVITY = SEARCH + "/searchDynamicActivity";//搜索动态

        //搜索主页面中的公司item里面的在招职位
        public static final String SEARCH_POSITION_COMPANY = SEARCH + "/searchPositionCompany";
    }

    /**
     * 脉动模块
     */
    public static class Pulse {

        //脉动模块路由地址

        private static final String TOPIC = "/topic";
        /**
         * Pulse keeps four private prefixes instead of one, and each constant below picks TOPIC,
         * DETAIL, CIRCLE or ACTIVITY. Paths in this class therefore fall under different first
         * segments, for example ACTIVITY_DETAILS is "/activity/activity_details".
         */
        private static final String DETAIL = "/detail";
        private static final String CIRCLE = "/circle";
        private static final String ACTIVITY = "/activity";

        /**
         * 脉动--活动详情
         */
        public static final String ACTIVITY_DETAILS = ACTIVITY + "/activity_details";
        /**
         * 论+ 页面
         */
        public static final String TOPIC_SQUARE = TOPIC + "/circleSquare";
        /**
         * 论+ 详情页面
         */
        public static final String CIRCLE_DETAIL = TOPIC + "/detail";

        /**
         * 发布
         */
        public static final String ISSUE = CIRCLE + "/issue";
        /**
         * 脉动站点
         */
        public static final String ISSUE_SITE = CIRCLE + "/issue/site";
        /**
         * 选择圈子
         */
        public static final String SELECT_CIRCLE = TOPIC + "/select_circle";
        /**
         * 选择话题
         */
        public static final String SELECT_TOPIC = TOPIC + "/select_topic";

        /**
         * 选择活动
         */
        public static final String SELECT_ACTIVITY = TOPIC + "/select_activity";

        /**
         * 脉动圈子评论回复列表
         */
        public static final String COMMENT_DETAIL = DETAIL + "/comment";
    }

    /**
     * IM模块
     */
    public static class Im {
        /*IM模块路由地址*/
        private static final String Im = "/im";

        /**
         * The private field Im has the same name as its enclosing class. Inside the class, the
         * bare name in this expression means the field, so PAGER_Im resolves to "/im/Im".
         */
        public static final String PAGER_Im = Im + "/Im";

        /**
         * Resolves to "/im/Jave".
         */
        public static final String PAGER_jave = Im + "/Jave";

        /**
         * Resolves to "/im/create_team", lower case with an underscore, unlike the capitalised
         * segments beside it.
         */
        public static final String CREATE_TEAM = Im + "/create_team";

    }

    /**
     * 我的
     */
    public static class Mine {
        /**
         * This Mine group uses "/Mine", while the Mine group in the fragment paths uses "/user",
         * so the two classes do not share a prefix for it.
         */
        private static final String MINE = "/Mine";
        //我的
        public static final String HOME_MINE = MINE + "/mine";
        //添加项目经验
        public static final String ADD_PROJECT_EXPERIENCE = MINE + "/addProjectExperience";

        /**
         * Resolves to "/Mine/add_work_experience".
         */
        public static final String ADD_WORK_EXPERIENCE = MINE + "/add_work_experience";
        //描述项目经验
        public static final String DESCRIBE_EXPERIENCE = MINE + "/DescribeExperience";
        //修改手机号/密码
        public static final String MODIFY_PHONE_PASSWORD = MINE + "/modifyPhonePassword";
        //个人资料
        public static final String EDIT_PERSONAL_INFO = MINE + "/editPersonalInfo";
        //我的投递
        public static final String MY_APPLY_POSITION = MINE + "/myApplyPosition";
        //我的求职
        public static final String MY_JOB_WANTED = MINE + "/myJobWanted";
        //反馈
        public static final String FEEDBACK = MINE + "/feedback";
        //卡夹
       public static final String CARD_FOLDER = MINE + "/cardFolder";
       //我的动态
       public static final String USER_DYNAMIC_LIST = MINE + "/user_dynamic_list";
       //我的职场名片
        public static final String MY_WORK_PLACE_CARD = MINE + "/myWorkplaceCard";


    }

    /**
     * 招聘模块
     */
    public static class Recruitment {
        //招聘模块路由地址
        private static final String RECRUITMENT = "/Recruitment";

        //更换背景
        public static final String CHANGE_BACKGROUND = RECRUITMENT + "/ChangeBackground";

        //新增公司主页
        public static final String COMPANY_HOMEPAGE = RECRUITMENT + "/CompanyHomepage";

        //资料提交
        public static final String INFORMATION_DISPLAY = RECRUITMENT + "/informationDisplay";

        //我的管理公司列表
        public static final String COMPANY_LICENSE = RECRUITMENT + "/companyLicense";

        //提交营业执照
        public static final String COMPANY_LICENSE_SUBMIT = RECRUITMENT + "/companyLicenseSubmit";

        //公司认领成功的展示页面
        public static final String COMPANY_CLAIM = RECRUITMENT + "/companyClaim";

        //实名认证
        public static final String COMPANY_VERIFY_REAL_NAME = RECRUITMENT + "/companyVerifyRealName";

        //粉丝列表
        public static final String FANS_LIST = RECRUITMENT + "/fansList";

        //创建公司
        public static final String CREATE_COMPANY = RECRUITMENT + "/createCompany";

        //简历预览
        public static final String RESUME_PREVIEW = RECRUITMENT + "/resumePreview";

        //发展历程
        public static final String DEVELOP_HISTORY = RECRUITMENT + "/developHistory";

        //企业发展展示
        public static final String COMPANY_DEVELOP_DISPLAY = RECRUITMENT + "/companyDevelopDisplay";

        //人才信息
        public static final String TALENT_INFO = RECRUITMENT + "/TalentInfo";

        //修改公司地址
        public static final String EDIT_COMPANY_ADDRESS = RECRUITMENT + "/EditCompanyAddress";


    }

}
