package com.zopim.android.sdk.model;

/**
 * Stand-in for the Zopim chat SDK's visitor details (the SDK is not served by any registry here):
 * a value holder for the name, e-mail and phone number that the help dialog builds; nothing sends it.
 */
public final class VisitorInfo {
    public final String name;
    public final String email;
    public final String phoneNumber;

    VisitorInfo(Builder builder) {
        name = builder.name;
        email = builder.email;
        phoneNumber = builder.phoneNumber;
    }

    public static final class Builder {
        String name;
        String email;
        String phoneNumber;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
