package co.garvalor.app.android.analytics;

/**
 * Minimal replacement for AsyncTask: work runs on the shared executor, and results and errors are
 * posted back to the main handler. The cancelled flag and listener interfaces are never used by
 * execute.
 */
abstract class GarvalorAsyncTask<PARAM, PROGRESS, RESULT> {

    private boolean cancelled;

    public GarvalorAsyncTask() {
        this.cancelled = false;
    }

    //Task interface functions

    protected void onPreExecute() {

    }

    protected abstract RESULT doInBackground(PARAM params);

    protected void onPostExecute(RESULT result) {

    }

    protected abstract void onError(Exception error);

    /**
     * onPreExecute runs synchronously on the calling thread, not necessarily the main thread.
     */
    public GarvalorAsyncTask execute(PARAM params) {
        onPreExecute();
        TaskExecutor.getInstance().getExecutor().execute(() -> {
            RESULT result = null;
            try {
                result = doInBackground(params);
                RESULT finalResult = result;
                TaskExecutor.getInstance().getMainHandler().post(() -> onPostExecute(finalResult));
            } catch (Exception e) {
                e.printStackTrace();
                TaskExecutor.getInstance().getMainHandler().post(() -> onError(e));
            }
        });
        return this;
    }

    public interface OnCancelledListener {
        void onCancelled();
    }

    public interface OnProgressListener<PROGRESS> {
        void onProgress(PROGRESS progress);
    }

}
