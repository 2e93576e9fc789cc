package com.tornevo.core.model;

import java.util.List;

/** The home tiles config (prefs TILES_CONFIG): active flag (1 = on), tiles, span and theme. */
public class TilesModel {
    private int isActive;
    private List<Tile> tiles;
    private List<Tile> navDrawer;
    private String tileSpan;
    private String theme;

    public int isActive() { return isActive; }
    public List<Tile> getTiles() { return tiles; }
    public List<Tile> getNavDrawer() { return navDrawer; }
    public String getTileSpan() { return tileSpan; }
    public String getTheme() { return theme; }
}
