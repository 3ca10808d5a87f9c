/*
 * Stand-in for the unreachable ad service: an ad request carries nothing, since no ad is ever
 * fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
