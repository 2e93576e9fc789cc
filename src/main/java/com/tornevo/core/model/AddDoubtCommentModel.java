/*
 * Immutable request body for a doubt reply: the constructor fills all six final fields once, and
 * the getters only read them.
 */
package com.tornevo.core.model;

/** A new reply to a doubt as the detail screen sends it. */
public class AddDoubtCommentModel {
    /**
     * The fields keep snake_case names. A serializer that reads field names, as Gson does when
     * there is no SerializedName, sends these as the keys.
     */
    private final String doubt_id;
    private final String comment;
    private final String user_id;
    private final String user_name;
    private final String image;
    private final String audio;

    /**
     * Nothing here checks for null or empty, so an absent image or audio is stored as given.
     */
    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String image, String audio) {
        this.doubt_id = doubtId;
        this.comment = comment;
        this.user_id = userId;
        this.user_name = userName;
        this.image = image;
        this.audio = audio;
    }

    public String getDoubtId() { return doubt_id; }
    public String getComment() { return comment; }
    public String getUserId() { return user_id; }
    public String getUserName() { return user_name; }
    public String getImage() { return image; }
    public String getAudio() { return audio; }
}
