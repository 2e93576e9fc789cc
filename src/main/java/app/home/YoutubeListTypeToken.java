/*
 * Carries the generic type List<YoutubeApiResponseItem> so Gson can parse stored JSON into that
 * list.
 */
package app.home;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeListTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeListTypeToken() {}
}
