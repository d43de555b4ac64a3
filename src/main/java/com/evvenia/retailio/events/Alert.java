package com.evvenia.retailio.events;

import java.util.HashMap;

/**
 * EventBus event carrying the answer to a confirmation dialog: which button was chosen and the
 * data map the dialog was opened with, so subscribers can tell dialogs apart.
 */
public class Alert {

    private HashMap<String, Object> props;
    private boolean positive;

    public HashMap<String, Object> getProps() {
        return props;
    }

    public void setProps(HashMap<String, Object> props) {
        this.props = props;
    }

    public boolean isPositive() {
        return positive;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }
}
