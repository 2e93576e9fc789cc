package listener;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

/** A home that opens counselling once its list has arrived. */
public interface CounsellingView {
    void onCounsellingLoaded(List<CounsellingDataModel> list);
}
