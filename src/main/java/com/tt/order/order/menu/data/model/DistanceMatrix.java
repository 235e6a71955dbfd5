package com.tt.order.order.menu.data.model;

/**
 * Gson model of a Google Distance Matrix answer (StoreRemoteApi.getDistanceMatrixData). Nothing
 * reads its fields, so it holds none.
 */
public class DistanceMatrix {
}
