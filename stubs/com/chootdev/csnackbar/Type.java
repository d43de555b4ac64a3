// Stand-in for CSnackbar's Type (com.chootdev.csnackbar), which is not served here.
package com.chootdev.csnackbar;

/**
 * Kind of message a {@link Snackbar} shows.
 */
public enum Type {
    UPDATE,
    WARNING
}
