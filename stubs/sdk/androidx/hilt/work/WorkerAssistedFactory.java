// Stand-in for androidx.hilt:hilt-work (not served by the registry): the factory interface of one
// worker type. Only what the app's component calls.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters parameters);
}
