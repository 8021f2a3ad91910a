package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * A page of news messages; next "0" means there is no further page.
 */
public class NsMessageBean {
    private String next;
    private List<MessageBean> news;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public List<MessageBean> getNews() {
        return news;
    }

    public void setNews(List<MessageBean> news) {
        this.news = news;
    }
}
