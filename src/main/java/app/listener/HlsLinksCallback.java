package app.listener;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

/** Told a video's HLS links, one per quality (VideoRecordViewModel.getHlsLinks). */
public interface HlsLinksCallback {
    void onHlsLinks(List<HlsQualityModel> links);
}
