// Stand-in for the SearchDialog library's SearchResultListener (ir.mirrajabi.searchdialog.core), which is not served here.
package ir.mirrajabi.searchdialog.core;

/**
 * Told which item the user picked; position is the item's place in the list shown at the time.
 */
public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
