/*
 * Jackson-mapped record for one license, tying it to a product profile, license type, app, user,
 * stage and instance by id, plus lifecycle timestamps and a free-form data string. Every timestamp
 * field has two setters: a no-argument one that stamps the current time and a String one that
 * stores a given value. Nothing here checks the order of the timestamps, parses the data string or
 * sets defaults, so unset fields stay null.
 */
package com.lansadex.core.model.central.license;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.sql.Timestamp;

/**
 * Jackson skips JSON properties that have no matching property here instead of throwing during
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class License {
    private String licenseId;   // Pk
    private String productProfileId;    // FK
    private String licenseTypeId;   // FK
    private String issuedAt;
    private String appliedAt;
    private String expiryAt;
    /**
     * Boxed Boolean, so it stays null until set; callers unboxing getActive() must handle that.
     */
    private Boolean isActive;
    private String lastBillAt;
    private String type; // (trial, benefit, paid)

    private String data;    // ["1gb:12cores"]

    private String appId;   // FK
    private String userID;    // FK
    private String stageId; // FK
    private String instanceId; // FK


    /**
     * Stamps the current JVM time as java.sql.Timestamp text, a local date and time with a
     * fractional-seconds part, in the JVM default time zone.
     */
    public void setIssuedAt() {
        this.issuedAt = (new Timestamp( System.currentTimeMillis())).toString();
    }

    public void setAppliedAt() {
        this.appliedAt = (new Timestamp( System.currentTimeMillis())).toString();
    }

    /**
     * Sets expiry to the current instant, the same as issue time if both are stamped together; a
     * later expiry has to come through the String overload.
     */
    public void setExpiryAt() {
        this.expiryAt = (new Timestamp( System.currentTimeMillis())).toString();
    }

    public void setLastBillAt() {
        this.lastBillAt = (new Timestamp( System.currentTimeMillis())).toString();
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getProductProfileId() {
        return productProfileId;
    }

    public void setProductProfileId(String productProfileId) {
        this.productProfileId = productProfileId;
    }

    public String getLicenseTypeId() {
        return licenseTypeId;
    }

    public void setLicenseTypeId(String licenseTypeId) {
        this.licenseTypeId = licenseTypeId;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(String issuedAt) {
        this.issuedAt = issuedAt;
    }

    public String getAppliedAt() {
        return appliedAt;
    }

    public void setAppliedAt(String appliedAt) {
        this.appliedAt = appliedAt;
    }

    public String getExpiryAt() {
        return expiryAt;
    }

    public void setExpiryAt(String expiryAt) {
        this.expiryAt = expiryAt;
    }

    /**
     * Named getActive/setActive rather than after the field, so bean tools such as Jackson see the
     * property as "active".
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getLastBillAt() {
        return lastBillAt;
    }

    public void setLastBillAt(String lastBillAt) {
        this.lastBillAt = lastBillAt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
