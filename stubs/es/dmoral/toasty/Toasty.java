// Stand-in for the Toasty library (es.dmoral.toasty), which is not served here.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Styled toasts; here a plain Android Toast with the text. The caller shows it.
 */
public class Toasty {

    private Toasty() {
    }

    /** An information toast with the message, not yet shown. */
    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
