/*
 * Plain holder for a page of comments: a count, one detail CommentBean, a list of CommentBean
 * entries, a startId string and an int hasNext, each with a getter and setter that neither check
 * nor copy.
 */
package com.dranerio.inisland.pulse.bean;

import java.util.List;

public class CommentRepastBean {
    private int count;
    private CommentBean detail;
    private List<CommentBean> list;
    private String startId;
    /**
     * Kept as an int, not a boolean; when never set it reads as 0, and no value is mapped to true
     * or false here.
     */
    private int hasNext;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CommentBean getDetail() {
        return detail;
    }

    public void setDetail(CommentBean detail) {
        this.detail = detail;
    }

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }
}
