/*
 * Three states an OMR test can be in: start, resume, ended.
 */
package com.tornevo.core.model;

public enum OMRTestStatus {
    START,
    RESUME,
    ENDED
}
