package com.evvenia.retailio.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET v1/reports/analytics_today, kept as it came for the home screen. No field of it
 * is read in the data layer.
 */
@RealmClass
public class Analytics extends RealmObject {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("total_sales")
    @Expose
    private Double totalSales;

    @SerializedName("total_received")
    @Expose
    private Double totalReceived;

    @SerializedName("total_pending")
    @Expose
    private Double totalPending;

    @SerializedName("total_credit")
    @Expose
    private Double totalCredit;

    @SerializedName("cash_on_hand")
    @Expose
    private Double cashOnHand;

    @SerializedName("total_bills")
    @Expose
    private Double totalBills;
}
