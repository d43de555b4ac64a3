/*
 * A callback that a caller implements to receive a text string through updateText.
 */
package com.evvenia.retailio.adapters.product;

public interface TextCallBackListener {
    void updateText(String text);
}
