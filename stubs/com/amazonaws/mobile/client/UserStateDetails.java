// Stand-in for the AWS mobile SDK's UserStateDetails: the user state with its details.
package com.amazonaws.mobile.client;

import java.util.Collections;
import java.util.Map;

public final class UserStateDetails {
    private final UserState userState;
    private final Map<String, String> details;

    public UserStateDetails(UserState userState, Map<String, String> details) {
        this.userState = userState;
        this.details = details == null ? Collections.emptyMap() : Collections.unmodifiableMap(details);
    }

    public UserState getUserState() {
        return userState;
    }

    public Map<String, String> getDetails() {
        return details;
    }
}
