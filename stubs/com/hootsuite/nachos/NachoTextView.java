// Stand-in for the Nachos library's NachoTextView (com.hootsuite.nachos), which is not served here.
package com.hootsuite.nachos;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A text field whose text is split into chips at terminator characters. Suggestions from the
 * adapter complete the token being typed and end it with the first terminator. Chips are kept as
 * plain text here (no chip drawing).
 */
public class NachoTextView extends AppCompatMultiAutoCompleteTextView {
    /** Terminator character → the behaviour code it was added with. */
    private final Map<Character, Integer> terminators = new LinkedHashMap<>();
    private String illegalCharacters = "";

    public NachoTextView(Context context) {
        this(context, null);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
        setTokenizer(new TerminatorTokenizer());
        setFilters(new InputFilter[]{this::dropIllegal});
    }

    /** Makes c end a chip. */
    public void addChipTerminator(char c, int behavior) {
        terminators.put(c, behavior);
    }

    /** These characters are removed from anything typed or pasted. */
    public void setIllegalCharacters(char... characters) {
        illegalCharacters = new String(characters);
    }

    /** Every chip and the token still being typed, in order, without terminators or blanks. */
    public List<String> getChipAndTokenValues() {
        List<String> values = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || terminators.containsKey(text.charAt(i))) {
                String value = current.toString().trim();
                if (!value.isEmpty()) {
                    values.add(value);
                }
                current.setLength(0);
            } else {
                current.append(text.charAt(i));
            }
        }
        return values;
    }

    private CharSequence dropIllegal(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (illegalCharacters.isEmpty()) {
            return null;
        }
        SpannableStringBuilder kept = new SpannableStringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            if (illegalCharacters.indexOf(source.charAt(i)) >= 0) {
                changed = true;
            } else {
                kept.append(source.charAt(i));
            }
        }
        return changed ? kept : null;
    }

    /** Tokens are the runs between terminator characters. */
    private class TerminatorTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && !terminators.containsKey(text.charAt(i - 1))) {
                i--;
            }
            while (i < cursor && text.charAt(i) == ' ' && !terminators.containsKey(' ')) {
                i++;
            }
            return i;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !terminators.containsKey(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            if (terminators.isEmpty()) {
                return text;
            }
            char end = terminators.keySet().iterator().next();
            int i = text.length();
            if (i > 0 && text.charAt(i - 1) == end) {
                return text;
            }
            return text + String.valueOf(end);
        }
    }
}
