package com.tornevo.core.model;

/** What a payment is for; the key is the item type the server's payment API takes. */
public enum PurchaseType {
    None(0), Course(1), TestSeries(2), Store(3), FolderCourse(4), Counselling(5);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() { return key; }
}
