/*
 * Maps an element to a long key by mode. Modes 0 and 1 read the id of a DownloadRequest, and any
 * other mode returns TestViewModel.score of a QuestionResponseModel. Passing an element of the
 * wrong type throws ClassCastException.
 */
package app.home;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.viewmodel.TestViewModel;

import j$.util.function.ToLongFunction;

import app.download.DownloadRequest;

public final class LongMapper implements ToLongFunction {

    public final int mode;

    /**
     * One shared instance per mode, so callers can reuse these instead of creating new mappers.
     */
    public static final LongMapper firstMapper = new LongMapper(0);
    public static final LongMapper secondMapper = new LongMapper(1);
    public static final LongMapper thirdMapper = new LongMapper(2);

    public LongMapper(int i2) {
        this.mode = i2;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch(this.mode) {
            case 0:

                return ((DownloadRequest)obj).getId();
            case 1:

                return ((DownloadRequest)obj).getId();
            default:

                return TestViewModel.score((QuestionResponseModel)obj);
        }
    }
}
