package com.tornevo.core.model;

/** One bubble of an OMR answer-sheet row: its letter and whether it is marked. */
public class TestOmrOptionModel {
    private String option;
    private boolean selected;
    public TestOmrOptionModel(String option, boolean selected) { this.option = option; this.selected = selected; }
    public String getOption() { return option; }
    public void setOption(String option) { this.option = option; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
