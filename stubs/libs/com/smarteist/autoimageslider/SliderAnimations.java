// Stand-in for com.smarteist:autoimageslider (refused by the registry): the page transformations
// the app names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
