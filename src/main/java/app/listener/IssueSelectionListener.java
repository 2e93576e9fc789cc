package app.listener;

/** The help form, told which issue the user picked. */
public interface IssueSelectionListener {
    void setSelectedIssue(String selectedIssue);
}
