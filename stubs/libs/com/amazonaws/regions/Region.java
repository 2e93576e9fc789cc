// Stand-in for the AWS SDK's Region (not served): a region by its name.
package com.amazonaws.regions;

public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public static Region getRegion(String name) {
        return new Region(name);
    }

    public String getName() { return name; }
}
