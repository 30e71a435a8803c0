/*
 * Plain holder of a navigation target, with a public getter and setter for each field. The fields
 * are public too, so both ways of access read and write the same value. Every field is a primitive
 * or a String, which keeps the whole bean serializable.
 */
package com.ralnevan.android.navigator;

import java.io.Serializable;

/**
 * A navigation target: id picks the route, param carries its JSON arguments. Travels as a
 * Serializable intent extra.
 */
public class NavigatorBean implements Serializable {

    public int id;
    public int category;
    public int business;
    public String param;
    public String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
