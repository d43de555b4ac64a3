package com.evvenia.retailio.adapters.home;

/**
 * One row of a picker menu shown by MenuAdapter. Only the name is displayed; the id, code and
 * type tell the screen what was picked (for example a brand id, a unit code, or the kind of list).
 * Fields not given to a constructor stay null.
 */
public class Menu {

    private Long id;
    private String code;
    private String name;
    private String type;

    public Menu(String name) {
        this.name = name;
    }

    public Menu(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public Menu(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Menu(Long id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public Menu(String code, String name, String type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
