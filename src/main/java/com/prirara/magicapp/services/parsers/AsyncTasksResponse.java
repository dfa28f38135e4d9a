package com.prirara.magicapp.services.parsers;

/**
 * An interface to call methods (from AsyncTask) after the task has been finished
 */
public interface AsyncTasksResponse {
    /**
     * Both callbacks receive the task's output as a plain string.
     */
    void processFinish(String output);
    void processError(String output);

    public interface ServiceResponse {
        void serviceFinish(String output);
        void serviceError(String output);
    }
}
