package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * A paid group-buy order: how many people the group still lacks, when it ends (seconds), the
 * invitation link, and the avatars of the members so far.
 */
public class PTSuccessBean {
    private OrderBean order;
    private List<UserBean> user;

    public OrderBean getOrder() {
        return order;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public static class OrderBean {
        private int count;
        private long pt_etime;
        private String url;

        public int getCount() {
            return count;
        }

        public long getPt_etime() {
            return pt_etime;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class UserBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
