/*
 * There is no third value, so any answer must be mapped to one of the two.
 */
package ru.rustore.sdk.pay.model;

/**
 * Whether the store app's user is signed in.
 */
public enum UserAuthorizationStatus {
    AUTHORIZED, UNAUTHORIZED
}
