/*
 * Registers a P24 transaction on an AsyncTask and hands the outcome to a callback on the main
 * thread. doInBackground catches every throwable and wraps either the result or the error in a
 * TaskResult. onPostExecute then picks onSuccess or onError by whether a result is present.
 */
package pl.jaldevo.blik.repository;

import android.os.AsyncTask;

import pl.welrilin.p24lib.transfer.register.TrnRegister;
import pl.welrilin.p24lib.transfer.register.TrnRegisterParams;
import pl.welrilin.p24lib.transfer.register.TrnRegisterResult;

public class RegisterTransactionTask extends AsyncTask<TrnRegisterParams, Void, Object> {

    private TrnRegisterCallback callback;

    public RegisterTransactionTask(TrnRegisterCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the first params element is used.
     */
    @Override
    protected Object doInBackground(TrnRegisterParams... trnRegisterParams) {
        try {
            TrnRegisterResult p24Result = TrnRegister.registerTransaction(trnRegisterParams[0]);
            TaskResult taskResult = new TaskResult();
            taskResult.trnRegisterResult = p24Result;
            return taskResult;
        } catch (Throwable e) {
            e.printStackTrace();
            TaskResult taskResult = new TaskResult();
            taskResult.throwable = e;
            return taskResult;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        TaskResult taskResult = (TaskResult) o;
        // A registration that returns null without throwing reaches onError with a null throwable.
        if (taskResult.trnRegisterResult == null)
            callback.onError(taskResult.throwable);
        else
            callback.onSuccess(taskResult.trnRegisterResult);

    }

    public interface TrnRegisterCallback{
        void onSuccess(TrnRegisterResult result);
        void onError(Throwable throwable);
    }

    private static class TaskResult {
        TrnRegisterResult trnRegisterResult;
        Throwable throwable;
    }
}
