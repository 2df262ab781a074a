package com.minonex.solomon.bean;

/**
 * One product row, as the home and list queries ask for it.
 */
public class Product {

  private String logo;
  private String title;
  private String maxBorrowAmt;
  private String dayRate;
  private String creditExpiryDate;
  private String productIntroduction;
  private boolean isShow;
  private String directUrl;

  public String getLogo() {
    return logo;
  }

  public String getTitle() {
    return title;
  }

  public String getMaxBorrowAmt() {
    return maxBorrowAmt;
  }

  public String getDayRate() {
    return dayRate;
  }

  public String getCreditExpiryDate() {
    return creditExpiryDate;
  }

  public String getProductIntroduction() {
    return productIntroduction;
  }

  public boolean isIsShow() {
    return isShow;
  }

  public String getDirectUrl() {
    return directUrl;
  }
}
