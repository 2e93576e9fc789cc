package com.tornevo.core.model;

import java.util.List;

/** A course's live classes and its upcoming ones. */
public class UpcomingLiveModel {
    private List<ExamSpecialModel> live;
    private List<ExamSpecialModel> upcoming;

    public List<ExamSpecialModel> getLive() { return live; }
    public List<ExamSpecialModel> getUpcoming() { return upcoming; }
}
