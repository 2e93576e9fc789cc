package com.tornevo.core.model;

/** A tile of the home grid: its label, icon and background drawables, a count and the id the home opens it by. */
public class GridModel {
    private String title;
    private int icon;
    private int background;
    private int count;
    private int id;

    public GridModel(String title, int icon, int background, int count, int id) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.count = count;
        this.id = id;
    }

    public String getTitle() { return title; }
    public int getIcon() { return icon; }
    public int getBackground() { return background; }
    public int getCount() { return count; }
    public int getId() { return id; }
}
