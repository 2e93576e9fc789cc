// Stand-in for ChatKit's ImageLoader (chatkit is refused by the registry): the app loads a message's image.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
