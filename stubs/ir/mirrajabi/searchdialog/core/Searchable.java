// Stand-in for the SearchDialog library's Searchable (ir.mirrajabi.searchdialog.core), which is not served here.
package ir.mirrajabi.searchdialog.core;

/**
 * An item a search dialog lists and filters by its title.
 */
public interface Searchable {
    String getTitle();
}
