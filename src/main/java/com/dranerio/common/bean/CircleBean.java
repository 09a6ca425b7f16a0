/*
 * Holds one page of the feed response as Gson fills it. CircleBean wraps the list, and DyBean is
 * one row whose type picks its layout. The nested beans carry the optional parts of a row, such as
 * video, link, activity, circle header, topics and suggested users. Most fields have only getters;
 * setters exist for the counters and flags changed locally and for the local publish-success
 * marker. Every class is Serializable, so a bean can go into an Intent extra or Bundle, which
 * needs every object it reaches to be Serializable too.
 */
package com.dranerio.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description : 动态列表（圈子、话题、首页、搜索）的返回数据
 * <p>
 * Kept in Java so that Kotlin callers see the Gson-filled fields as platform types, and so that
 * int flags such as isLike read as Kotlin properties through getIsLike/setIsLike.
 */
public class CircleBean implements Serializable {

    /**
     * Null when the response has no list key, since Gson leaves absent fields at their default.
     */
    private List<DyBean> list;

    /**
     * Returns the field itself, not a copy, so changes to the list show for every holder of this
     * bean.
     */
    public List<DyBean> getList() {
        return list;
    }

    /**
     * 一条动态；type selects the row layout of CircleDyNamingAdapter (0 圈子头部 … 12 横幅).
     */
    public static class DyBean implements Serializable {
        /**
         * Fields left out of the JSON stay null for objects and lists and 0 for numbers. A missing
         * isLike or isFollow therefore reads as not liked or not followed.
         */
        private String id;
        private String uid;//作者id
        private int type;
        private String nickname;
        private String headImg;
        private String txtContent;
        /**
         * showTime and showLocation are kept as the server's strings; nothing here formats them.
         */
        private String showTime;
        private String showLocation;
        private String firmName;
        private String postName;
        /**
         * likeCount and commentCount are long, so Kotlin callers adding to them need Long values,
         * while shareCount takes Int.
         */
        private long likeCount;
        private long commentCount;
        private int shareCount;
        private int isLike;//0 未点赞 1 已点赞
        private int isFollow;//0 未关注 1 已关注 2 互相关注
        private String shareTxt;
        private String sharePic;
        private String shareUrl;
        /**
         * pic and every object or list field below it are null when the JSON leaves them out, so
         * readers check before use.
         */
        private List<String> pic;
        private VideoBean video;
        private LinkBean link;
        private ActivityBean activity;
        private ZKArticleBean article;
        private MomentCircleBean momentCircle;
        /**
         * Gson matches JSON keys to field names, so this one is read from the key
         * circleDetailBean, suffix included.
         */
        private CircleDetailBean circleDetailBean;
        private CommentBean comment;//我的评论
        private List<TopicListBean> topicList;
        private List<TopicListBean> interestTopic;
        private List<InterestUserBean> interestUser;
        private List<ZKBannerBean> bannerList;
        /**
         * vajraList has a setter, unlike bannerList, so it can be replaced after loading.
         */
        private List<ZKVajraBean> vajraList;
        /**
         * Not sent by the server: set on a freshly published post so the list shows the
         * "发布成功" bar, together with the circle it was published to.
         */
        private boolean isShowSucceed;
        /**
         * Read together with isShowSucceed. Nothing here clears either one, so a row keeps its
         * marker until the flag is set back to false.
         */
        private String pushSucceedCircleId;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public int getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTxtContent() {
            return txtContent;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getShowLocation() {
            return showLocation;
        }

        public String getFirmName() {
            return firmName;
        }

        public String getPostName() {
            return postName;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Nothing here links the two, so a like toggled through setIsLike leaves likeCount
         * unchanged until setLikeCount is called.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getShareTxt() {
            return shareTxt;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public List<String> getPic() {
            return pic;
        }

        public VideoBean getVideo() {
            return video;
        }

        public LinkBean getLink() {
            return link;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public ZKArticleBean getArticle() {
            return article;
        }

        public MomentCircleBean getMomentCircle() {
            return momentCircle;
        }

        public CircleDetailBean getCircleDetailBean() {
            return circleDetailBean;
        }

        public CommentBean getComment() {
            return comment;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public List<TopicListBean> getInterestTopic() {
            return interestTopic;
        }

        public List<InterestUserBean> getInterestUser() {
            return interestUser;
        }

        public List<ZKBannerBean> getBannerList() {
            return bannerList;
        }

        public List<ZKVajraBean> getVajraList() {
            return vajraList;
        }

        public void setVajraList(List<ZKVajraBean> vajraList) {
            this.vajraList = vajraList;
        }

        /**
         * Kotlin sees isShowSucceed() and setShowSucceed(...) together as one property,
         * isShowSucceed.
         */
        public boolean isShowSucceed() {
            return isShowSucceed;
        }

        public void setShowSucceed(boolean showSucceed) {
            isShowSucceed = showSucceed;
        }

        public String getPushSucceedCircleId() {
            return pushSucceedCircleId;
        }

        public void setPushSucceedCircleId(String pushSucceedCircleId) {
            this.pushSucceedCircleId = pushSucceedCircleId;
        }

        /**
         * 视频；width and height are in pixels and decide the landscape or portrait frame.
         */
        public static class VideoBean implements Serializable {
            private String videoPath;
            private String videoCover;
            /**
             * Both read 0 when the JSON leaves them out, so width equals height for such a video.
             */
            private int videoWidth;
            private int videoHeight;

            public String getVideoPath() {
                return videoPath;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public int getVideoWidth() {
                return videoWidth;
            }

            public int getVideoHeight() {
                return videoHeight;
            }
        }

        /**
         * 分享的链接（H5）
         */
        public static class LinkBean implements Serializable {
            /**
             * All three may be null. The class has no setters, so a link stays exactly as the
             * server sent it.
             */
            private String linkUrl;
            private String linkTitle;
            private String linkImg;

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getLinkTitle() {
                return linkTitle;
            }

            public String getLinkImg() {
                return linkImg;
            }
        }

        /**
         * 动态里带的活动
         */
        public static class ActivityBean implements Serializable {
            private String id;
            private String name;
            private String image;
            private String location;
            /**
             * activityDate is kept as the server's string, with no parsing here.
             */
            private String activityDate;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getLocation() {
                return location;
            }

            public String getActivityDate() {
                return activityDate;
            }
        }

        /**
         * 动态所属的圈子（标签）
         */
        public static class MomentCircleBean implements Serializable {
            private String id;
            private String url;
            private String circleName;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getCircleName() {
                return circleName;
            }
        }

        /**
         * 圈子头部信息；isFollow is 1 when the user follows the circle.
         */
        public static class CircleDetailBean implements Serializable {
            private String id;
            private String name;
            private String desc;
            private String pic;
            /**
             * memberNum and dynamicNum have no setters, so a local follow changes only isFollow
             * and the counts stay as loaded.
             */
            private int memberNum;
            private int dynamicNum;
            private int isFollow;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getPic() {
                return pic;
            }

            public int getMemberNum() {
                return memberNum;
            }

            public int getDynamicNum() {
                return dynamicNum;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }

        /**
         * 我的评论（"我的评论"列表中显示）
         */
        public static class CommentBean implements Serializable {
            /**
             * The comment text sits in the field named context; Gson reads it from a JSON key of
             * that name.
             */
            private String context;

            public String getContext() {
                return context;
            }
        }

        /**
         * 话题
         */
        public static class TopicListBean implements Serializable {
            /**
             * Only the id and name are kept; Gson drops any other keys of a topic.
             */
            private String topicId;
            private String topicName;

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }
        }

        /**
         * 可能感兴趣的人；isFollow is 1 when already followed.
         */
        public static class InterestUserBean implements Serializable {
            private String id;
            private String name;
            /**
             * Gson reads avater from a JSON key spelled the same way; renaming the field would
             * leave it null.
             */
            private String avater;
            private String firm;
            private String jobPost;
            private int isFollow;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvater() {
                return avater;
            }

            public String getFirm() {
                return firm;
            }

            public String getJobPost() {
                return jobPost;
            }

            public int getIsFollow() {
                return isFollow;
            }

            /**
             * The only mutable field of this bean; everything else stays as Gson filled it.
             */
            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }
}
