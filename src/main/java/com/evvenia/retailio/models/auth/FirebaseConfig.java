package com.evvenia.retailio.models.auth;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The sign-in token sent as the "Token" header of every backend call, with the details of the
 * sign-in that produced it. One row is kept and read as the first row.
 */
@RealmClass
public class FirebaseConfig extends RealmObject {

    private String type;
    private String firebaseToken;
    private String mobileNumber;
    private String emailId;
    private String newToken;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
