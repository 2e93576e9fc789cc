/*
 * Gson maps the snake_case user_id key to userId and the other keys by the same name; every value,
 * score and rank included, is kept as a String, so ordering by rank needs parsing first.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** One top scorer of a quiz. */
public class TopScorerItem {
    @SerializedName("user_id") private String userId;
    @SerializedName("name") private String name;
    @SerializedName("score") private String score;
    @SerializedName("rank") private String rank;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
}
