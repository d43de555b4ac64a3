// Stand-in for CSnackbar's Duration (com.chootdev.csnackbar), which is not served here.
package com.chootdev.csnackbar;

/**
 * How long a {@link Snackbar} stays up.
 */
public enum Duration {
    SHORT,
    LONG
}
