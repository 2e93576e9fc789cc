/*
 * Represents a store product whose fields are all Strings, prices included, and whose identity is
 * its id alone; equals and hashCode both use only id, so sets and contains checks treat a product
 * with a changed price as the same item.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

/** A product of the store (book or other item); equal when the ids are equal, so a page that overlaps is not shown twice. */
public class ProductDataItem implements Serializable {
    private String id;
    private String title;
    private String image;
    private String price;
    private String mrp;
    private String price_kicker;
    private String status;
    private String category;
    private String sub_category;
    private String description;
    private String demo_pdf;
    public String getDemoPdf() { return demo_pdf; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public String getPriceKicker() { return price_kicker; }
    public String getStatus() { return status; }
    public String getCategory() { return category; }
    public String getSubCategory() { return sub_category; }
    public String getDescription() { return description; }

    /**
     * Two items with null ids are equal, since Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ProductDataItem && Objects.equals(id, ((ProductDataItem) o).id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id, which keeps it consistent with equals for
        // items without an id.
        return Objects.hashCode(id);
    }
}
