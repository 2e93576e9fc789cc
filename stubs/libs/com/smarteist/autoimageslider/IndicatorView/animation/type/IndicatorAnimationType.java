// Stand-in for com.smarteist:autoimageslider (refused by the registry): the indicator animations
// the app names.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
