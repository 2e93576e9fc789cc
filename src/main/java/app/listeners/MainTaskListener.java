package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tornevo.core.activity.MainActivity;

import timber.log.Timber;

/** The home's in-app review flow came to its end (kind 0); the store tells nothing more. */
public final class MainTaskListener implements OnCompleteListener<Void> {
    public final MainActivity activity;
    public final int kind;

    public MainTaskListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Timber.d("In-app review flow finished: %s", task.isSuccessful());
    }
}
