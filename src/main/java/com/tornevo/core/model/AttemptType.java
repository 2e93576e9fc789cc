package com.tornevo.core.model;

/** How a quiz question was answered: the keys of a quiz attempt's map of questions. */
public enum AttemptType {
    correct,
    wrong,
    unattempted
}
