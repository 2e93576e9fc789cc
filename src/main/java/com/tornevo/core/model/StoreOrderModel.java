/*
 * Collects one store order field by field through setters and lets only the product id be read
 * back. The fields use snake_case names and the setters use camelCase, so renaming a field changes
 * what field-based serialization sees, while renaming a setter does not.
 */
package com.tornevo.core.model;

/** An order of a store product with its delivery address, as the checkout form fills it. */
public class StoreOrderModel {
    private String address;
    private String landmark;
    private String phone;
    /**
     * A second phone number, set apart from phone; nothing here requires either one to be filled.
     */
    private String phone2;
    private String care_of;
    private String post;
    private String city;
    private String color;
    private String product_id;
    /**
     * Quantity and price are kept as unparsed text, and no check here keeps them numeric or
     * non-empty.
     */
    private String quantity;
    private String state;
    private String size;
    private String user_id;
    private String pin_code;
    private String email;
    private String price;
    private String name;

    public void setAddress(String address) { this.address = address; }
    public void setLandmark(String landmark) { this.landmark = landmark; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setPhone2(String phone2) { this.phone2 = phone2; }
    public void setCareOf(String careOf) { this.care_of = careOf; }
    public void setPost(String post) { this.post = post; }
    public void setCity(String city) { this.city = city; }
    public void setColor(String color) { this.color = color; }
    public void setProductId(String productId) { this.product_id = productId; }
    /**
     * This is the only getter, so the product id is the one value readable back from an order in
     * code.
     */
    public String getProductId() { return product_id; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public void setState(String state) { this.state = state; }
    public void setSize(String size) { this.size = size; }
    public void setUserId(String userId) { this.user_id = userId; }
    public void setPinCode(String pinCode) { this.pin_code = pinCode; }
    public void setEmail(String email) { this.email = email; }
    public void setPrice(String price) { this.price = price; }
    public void setName(String name) { this.name = name; }
}
