/*
 * Holds a single CommentBean, read and replaced through one getter and setter pair.
 */
package com.dranerio.inisland.pulse.bean;

public class AddCommentBean {

    private CommentBean comment;


    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }


}
