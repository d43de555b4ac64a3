package com.evvenia.retailio.adapters.upgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * One pricing plan page, read with Gson from a document of the Firestore "plans" collection.
 * The document keys are the field names below: id (number, orders the pages), name,
 * description, price, priceDescription, items (list of text), currency (show the rupee sign),
 * isProd (only these are shown) and contact_number.
 */
public class UpgradeTile {

    private Long id = 0L;
    private String name;
    private String description;
    private String price;
    private String priceDescription;
    private List<String> items = new ArrayList<>();
    private boolean currency;
    private boolean isProd;
    private String contact_number;

    public Long getId() {
        return id == null ? 0L : id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public List<String> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public boolean isCurrency() {
        return currency;
    }

    public boolean isProd() {
        return isProd;
    }

    public String getContact_number() {
        return contact_number;
    }
}
