/*
 * Models a nested service tree with one recursive class: an outer object carries status and a
 * response list, and each item carries id, name and Mens, Womens and children sublists of the same
 * type.
 */
package com.alvonia.All_POJO.Service;

import java.util.ArrayList;

public class all_service_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Each list starts empty, so reading one before it is set yields an empty list rather than
     * null; the setters store the given list itself, not a copy.
     */
    ArrayList<all_service_pojo> response = new ArrayList<>();

    String id;
    String name;

    /**
     * With no serialization annotations, a name-based mapper needs JSON keys spelled exactly as
     * these fields, including the capital M and W.
     */
    ArrayList<all_service_pojo> Mens = new ArrayList<>();
    ArrayList<all_service_pojo> Womens = new ArrayList<>();
    ArrayList<all_service_pojo> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<all_service_pojo> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<all_service_pojo> response) {
        this.response = response;
    }

    public ArrayList<all_service_pojo> getMens() {
        return Mens;
    }

    public void setMens(ArrayList<all_service_pojo> mens) {
        Mens = mens;
    }

    public ArrayList<all_service_pojo> getWomens() {
        return Womens;
    }

    public void setWomens(ArrayList<all_service_pojo> womens) {
        Womens = womens;
    }

    public ArrayList<all_service_pojo> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<all_service_pojo> children) {
        this.children = children;
    }
}
