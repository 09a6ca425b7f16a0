/*
 * Holds one comment as read from a response: the author and their job line, the text, a time
 * label, the like state and count, the reply count, and an optional reply target. Only the like
 * count and the like flag have setters, so a like toggle changes the bean in place while every
 * other field stays as received. twoComment carries a single reply preview for list rows.
 */
package com.dranerio.inisland.pulse.bean;

/**
 * description : 一条评论（动态的一级评论或其下的回复）
 * <p>
 * Kept in Java beside AddCommentBean and CommentRepastBean so that the int flags read as Kotlin
 * properties through getIsLike/setIsLike, getIsToOther and getIsAuthor.
 */
public class CommentBean {

    private String id;
    /**
     * 评论人
     */
    private String uid;
    private String nickName;
    private String headImgUrl;
    /**
     * 评论人的公司与职位
     */
    private String jobInfo;
    private String showTime;
    private String content;
    /**
     * setLikeCount and setIsLike are separate setters, so nothing here keeps the count in step
     * with the 0/1 flag; a caller that toggles a like must update both.
     */
    private long likeCount;
    /**
     * 0 未点赞 1 已点赞
     */
    private int isLike;
    /**
     * 回复数
     */
    private int commentCount;
    /**
     * 1 是回复某个人的评论（toUid、toNickName 为被回复人）
     */
    private int isToOther;
    private String toUid;
    private String toNickName;
    /**
     * 1 评论人是动态的作者
     */
    private int isAuthor;
    /**
     * 最新的一条回复，列表里预览用；没有回复时为空
     */
    private TwoComment twoComment;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getContent() {
        return content;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getIsToOther() {
        return isToOther;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToNickName() {
        return toNickName;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public TwoComment getTwoComment() {
        return twoComment;
    }

    /**
     * 回复预览：回复人昵称与回复内容
     */
    public static class TwoComment {
        /**
         * None of the preview's fields has a setter, so code here can only read a reply preview,
         * never change it.
         */
        private String id;
        private String nickName;
        /**
         * 回复内容
         */
        private String bean;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getBean() {
            return bean;
        }
    }
}
