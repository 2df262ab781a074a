/*
 * Holds the plate-list response data: plateProducts wraps the product list under content, matching
 * the query ListBusiness builds. This class is itself named List, so java.util.List must be
 * written in full.
 */
package com.minonex.solomon.net.resp;

import com.minonex.solomon.bean.Product;

/**
 * @des List响应体
 */
public class List {

    private PlateProductsBean plateProducts;

    public PlateProductsBean getPlateProducts() {
        return plateProducts;
    }

    public void setPlateProducts(PlateProductsBean plateProducts) {
        this.plateProducts = plateProducts;
    }

    public static class PlateProductsBean {
        private java.util.List<Product> content;

        public java.util.List<Product> getContent() {
            return content;
        }

        public void setContent(java.util.List<Product> content) {
            this.content = content;
        }

    }

}
