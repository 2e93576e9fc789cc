package app.ui.binding;

/** The topic row included in ChartDetailsBinding's test-analysis shape; none of its members is called. */
public final class LuckyPositionSeatBinding {
}
