/*
 * Holds the home response data. plateInfo lists each plate's key, title and icon URL, and
 * filterProductsNew wraps a product list under content, matching the fields the HomeBusiness query
 * asks for. Inside this package the simple name List refers to the package's own List class, so
 * the library type is written in full.
 */
package com.minonex.solomon.net.resp;

import com.minonex.solomon.bean.Product;

/**
 * @des Home响应体
 */
public class Home {

    private FilterProductsNewBean filterProductsNew;
    private java.util.List<PlateInfoBean> plateInfo;

    public FilterProductsNewBean getFilterProductsNew() {
        return filterProductsNew;
    }

    public void setFilterProductsNew(FilterProductsNewBean filterProductsNew) {
        this.filterProductsNew = filterProductsNew;
    }

    public java.util.List<PlateInfoBean> getPlateInfo() {
        return plateInfo;
    }

    public void setPlateInfo(java.util.List<PlateInfoBean> plateInfo) {
        this.plateInfo = plateInfo;
    }

    /**
     * Mirrors the content wrapper of the filterProductsNew result; getContent returns null until a
     * list is set.
     */
    public static class FilterProductsNewBean {
        private java.util.List<Product> content;

        public java.util.List<Product> getContent() {
            return content;
        }

        public void setContent(java.util.List<Product> content) {
            this.content = content;
        }

    }

    /**
     * Holds one plate entry. Its plateKey has the same name as the argument ListBusiness.val puts
     * into the plateProducts query.
     */
    public static class PlateInfoBean {
        private String plateKey;
        private String plateTitle;
        private String iconUrl;

        public String getPlateKey() {
            return plateKey;
        }

        public void setPlateKey(String plateKey) {
            this.plateKey = plateKey;
        }

        public String getPlateTitle() {
            return plateTitle;
        }

        public void setPlateTitle(String plateTitle) {
            this.plateTitle = plateTitle;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
