package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * A page of the agent's revenue orders; next is 0 on the last page.
 */
public class RevenueOrderBean {
    private int next;
    private List<OrderBean> order;

    public int getNext() {
        return next;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * One order: number, receipt time (Unix seconds), the agent's profit and the goods.
     */
    public static class OrderBean {
        private String order_id;
        private long shtime;
        private String money;
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public long getShtime() {
            return shtime;
        }

        public String getMoney() {
            return money;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods line: unit price as text, amount, spec (guige).
         */
        public static class GoodsBean {
            private String image;
            private String title;
            private String guige;
            private String price;
            private int amount;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getGuige() {
                return guige;
            }

            public String getPrice() {
                return price;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
