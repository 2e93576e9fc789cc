/*
 * Read-only counselling offer with an id, title, price and link, each a string that reads null
 * when the server omits it.
 */
package com.tornevo.core.model;

/** A counselling offer. */
public class CounsellingDataModel {
    private String id;
    private String title;
    private String price;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }

    // --- ClickActionDispatcher 17: the session's page
    private String link;

    public String getLink() { return link; }
}
