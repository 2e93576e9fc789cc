package app.listener;

/** The steps of a subjective test (0 download the paper, 1 upload the answer sheet, 2 the result). */
public interface SubjectiveTestNavigator {
    void setCurrentStep(int step);
}
