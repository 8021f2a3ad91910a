package com.selvidex.singlemerchant.dyh.address.area;

import java.util.List;

/**
 * One province of assets/province.json: its cities, each with its areas.
 */
public class JYCityBean {
    private String name;
    private List<ChildBeanX> child;

    public String getName() {
        return name;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    /**
     * One city and the names of its areas.
     */
    public static class ChildBeanX {
        private String name;
        private List<String> child;

        public String getName() {
            return name;
        }

        public List<String> getChild() {
            return child;
        }
    }
}
