package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One page of a goods item's reviews; next is 0 on the last page.
 */
public class NsCommentBean {
    private int next;
    private List<CommentBean> comments;

    public int getNext() {
        return next;
    }

    public List<CommentBean> getComments() {
        return comments;
    }
}
