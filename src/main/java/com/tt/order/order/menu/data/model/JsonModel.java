package com.tt.order.order.menu.data.model;

/**
 * One row of a customisation list: modelType tells the row kind (115 product, 116 add-on group
 * header, ...) and jsondata holds the row's object as JSON.
 */
public class JsonModel {
    private final int modelType;
    private final String jsondata;

    public JsonModel(int modelType, String jsondata) {
        this.modelType = modelType;
        this.jsondata = jsondata;
    }

    public int getModelType() {
        return modelType;
    }

    public String getJsondata() {
        return jsondata;
    }
}
