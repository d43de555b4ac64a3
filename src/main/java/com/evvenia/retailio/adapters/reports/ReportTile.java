package com.evvenia.retailio.adapters.reports;

/**
 * One tile of the consolidated report grid: a title and its figure (money, or a count for
 * "Total Bills").
 */
public class ReportTile {

    private String title;
    private Double amount;

    public ReportTile(String title, Double amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public Double getAmount() {
        return amount;
    }
}
