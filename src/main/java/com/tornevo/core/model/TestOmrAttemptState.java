package com.tornevo.core.model;

/** State of one question on an OMR sheet. */
public enum TestOmrAttemptState {
    UNATTEMPTED,
    ATTEMPTED
}
