package app.home;

/** A screen whose action row ActionClickListener serves; action 1 is the screen's own. */
public abstract class SectionState extends BaseFragment {
    public abstract void handleClick();
}
