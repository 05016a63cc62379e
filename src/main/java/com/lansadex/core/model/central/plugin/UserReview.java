/*
 * Jackson-mapped rating that one user gave to some target, named by an id and a type string. Both
 * the constructor with arguments and setDefault fill createdAt with the current time as
 * java.sql.Timestamp text. The no-argument constructor, which Jackson can use, sets nothing, so
 * fields stay null and the rating stays 0.0 until setters run.
 */
package com.lansadex.core.model.central.plugin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.sql.Timestamp;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserReview {
    private String userReviewId;
    private String reviewOnId;
    private String reviewOnType;
    private String userID;
    /**
     * A primitive double, so a missing value reads as 0.0 and can't be told apart from a real zero
     * rating; no range is enforced.
     */
    private double rating;
    private String createdAt;

    /**
     * Blanks the ids, sets the rating to 0, and stamps createdAt with the time of the call.
     */
    public void setDefault() {
        this.userReviewId = "";
        this.reviewOnId = "";
        this.reviewOnType = "";
        this.userID = "";
        this.rating = 0;
        this.createdAt = new Timestamp( System.currentTimeMillis() ).toString();
    }

    public UserReview() {
    }

    public UserReview(String userReviewId, String reviewOnId, String reviewOnType, String userID, double rating, String createdAt) {
        this.userReviewId = userReviewId;
        this.reviewOnId = reviewOnId;
        this.reviewOnType = reviewOnType;
        this.userID = userID;
        this.rating = rating;
        // A null createdAt falls back to the current time, while any non-null string, including an
        // empty one, is kept as given.
        this.createdAt = (createdAt==null)? (new Timestamp( System.currentTimeMillis() ).toString()) : createdAt;
    }

    public String getUserReviewId() {
        return userReviewId;
    }

    public void setUserReviewId(String userReviewId) {
        this.userReviewId = userReviewId;
    }

    public String getReviewOnId() {
        return reviewOnId;
    }

    public void setReviewOnId(String reviewOnId) {
        this.reviewOnId = reviewOnId;
    }

    public String getReviewOnType() {
        return reviewOnType;
    }

    public void setReviewOnType(String reviewOnType) {
        this.reviewOnType = reviewOnType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Stores the value unchanged; unlike the constructor, null is not replaced by a timestamp.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
