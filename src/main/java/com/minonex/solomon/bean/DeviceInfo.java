package com.minonex.solomon.bean;

/**
 * What SplashActivity reads of the device; App keeps it as JSON for the init request.
 */
public class DeviceInfo {

  private String androidId;
  private String availMemory;
  private String codeName;
  private String cpu;
  private String cpuInfo;
  private String deviceSoftwareVersion;
  private String display;
  private String gsmCellLocation;
  private String hardware;
  private String imei;
  private String imsi;
  private String language;
  private String manufacturer;
  private String model;
  private String networkOperator;
  private String networkOperatorName;
  private String networkType;
  private String product;
  private String radioVersion;
  private String release;
  private String sdkVersion;
  private String serialNumber;
  private String totalMemory;
  private String uuid;

  public void setAndroidId(String androidId) {
    this.androidId = androidId;
  }

  public void setAvailMemory(String availMemory) {
    this.availMemory = availMemory;
  }

  public void setCodeName(String codeName) {
    this.codeName = codeName;
  }

  public void setCpu(String cpu) {
    this.cpu = cpu;
  }

  public void setCpuInfo(String cpuInfo) {
    this.cpuInfo = cpuInfo;
  }

  public void setDeviceSoftwareVersion(String deviceSoftwareVersion) {
    this.deviceSoftwareVersion = deviceSoftwareVersion;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  public void setGsmCellLocation(String gsmCellLocation) {
    this.gsmCellLocation = gsmCellLocation;
  }

  public void setHardware(String hardware) {
    this.hardware = hardware;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public void setImsi(String imsi) {
    this.imsi = imsi;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setNetworkOperator(String networkOperator) {
    this.networkOperator = networkOperator;
  }

  public void setNetworkOperatorName(String networkOperatorName) {
    this.networkOperatorName = networkOperatorName;
  }

  public void setNetworkType(String networkType) {
    this.networkType = networkType;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  public void setRadioVersion(String radioVersion) {
    this.radioVersion = radioVersion;
  }

  public void setRelease(String release) {
    this.release = release;
  }

  public void setSdkVersion(String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setTotalMemory(String totalMemory) {
    this.totalMemory = totalMemory;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
