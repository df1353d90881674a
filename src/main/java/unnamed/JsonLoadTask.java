/*
 * Parses an API JSON reply on a background thread into a PlayResult, then on the main thread
 * passes the outcome to the request's callback, with ErrorInfo.None only when the data branch
 * finished.
 */
package unnamed;

import android.os.AsyncTask;

import org.json.JSONObject;

public class JsonLoadTask extends AsyncTask<Void, Void, Void>
{
    public PlayResult result = new PlayResult();
    public boolean success;
    public Exception exception;

    public JsonLoadTask(ApiRequest request, JSONObject json)
    {
        this.request = request;
        this.json = json;
    }

    public void deliverResult(Void unused)
    {
        this.request.callback.onResult(this.success, this.result, this.success ? ErrorInfo.None : ErrorInfo.Unknown, this.exception);
    }

    @Override
    public Void doInBackground(Void... params)
    {
        return parseResponse(params);
    }

    @Override
    public void onPostExecute(Void unused)
    {
        deliverResult(unused);
    }

    public Void parseResponse(Void... params)
    {
        try
        {
            // optBoolean yields false when "state" is missing, so such replies take the error
            // branch and success stays false.
            this.result.success = this.json.optBoolean("state");
            if(!this.result.success)
            {
                this.result.error = new ErrorResult(this.json.getJSONObject("error"));
                return null;
            }
            else
            {
                this.result.data = new DataResult(this.json.getJSONObject("data"));
                this.success = this.result.data != null;
                return null;
            }
        }
        catch(Exception e)
        {
            // getJSONObject throws when the key is absent or is not an object; the exception is
            // then passed to the callback with success false.
            this.exception = e;
            return null;
        }
    }
    
    public final ApiRequest request;
    public final JSONObject json;
}
