/*
 * Wraps Retrofit GET calls and turns JSON arrays into model lists for screens that get results
 * through a RequestReciever. A caller builds it with an Activity context, registers a receiver
 * with setBaseRequestListner, then calls one of the three call methods with an APINumber. The call
 * is queued, and responseCallbackCustome hides any loader, logs the text and hands the raw
 * response text plus that APINumber back to the receiver. The get...List helpers are the same Gson
 * loop, mapping each JSONObject to the given class. The loader is either a supplied view or a
 * full-width progress dialog built in the constructor.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class to handle requests
 */
public class BaseRequest<T> extends BaseRequestParser {

    private Context mContext;
    private Dialog dialog;
    private ApiInterface apiInterface;

    /**
     * Must be set through setBaseRequestListner before a response arrives; both callback paths
     * call it without a null check.
     */
    RequestReciever requestReceiver;
    /**
     * Set by each call method and read only when the response arrives, so one instance should
     * carry one request at a time; a second call before the first returns makes both responses
     * report the later number.
     */
    int APINumber;
    private RequestType requestType = null;
    /**
     * When true, showLoader and hideLoader do nothing.
     */
    private boolean runInBackground = false;
    /**
     * If set, this view is shown and hidden in place of the dialog.
     */
    private View loaderView = null;

    public enum RequestType {
        Post, Get
    }

    /**
     * Leaves mContext, dialog and apiInterface null, so showLoader and hideLoader do nothing; the
     * call methods still work because each creates its own ApiInterface.
     */
    public BaseRequest() {

    }

    /**
     * mContext must be an Activity because showLoader and hideLoader cast it; the dialog is built
     * once here and reused by every request on this instance.
     */
    public BaseRequest(Context mContext) {
        this.mContext = mContext;
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        dialog = getProgressesDialog(mContext);
    }

    /**
     * Method to set listeners for request.
     */
    public void setBaseRequestListner(RequestReciever requestReciever) {
        this.requestReceiver = requestReciever;
    }

    /**
     * This is a generic method to get list from jsonArray
     */
    public ArrayList<Object> getDataList(JSONArray jsonArray, Class<T> classType) {
        // A null or empty array gives an empty list; otherwise each element is turned back into a
        // string and parsed by Gson into classType, keeping array order.
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Only this call method shows the loader before queuing; all three hide it in the shared
     * callback.
     */
    public void callMainCategoryData(int APINumber,String queryURL) {
        this.APINumber = APINumber;
        this.showLoader();
        queryURL.endsWith("?");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<JsonElement> call = apiInterface.getMainCategoryData(queryURL);
        // enqueue returns at once; the result comes back later on responseCallbackCustome.
        call.enqueue(responseCallbackCustome);
    }
    /**
     * Same flow as callAPIGetData, but Retrofit appends str_id and tp_id as query parameters, so
     * str_id "a" and tp_id 3 add str_id=a&tp_id=3 to the given URL.
     */
    public void callAPIGetDetailData(int APINumber,String queryURL,String str_id,int tp_id) {
        this.APINumber = APINumber;
        queryURL.endsWith("?");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getDetailDataFromUrl(queryURL,str_id,tp_id);
        call.enqueue(responseCallbackCustome);
    }

    /**
     * Method to call the API
     *
     */
    public void callAPIGetData(int APINumber,String queryURL) {
        this.APINumber = APINumber;
        queryURL.endsWith("?");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getDataFromUrl(queryURL);
        call.enqueue(responseCallbackCustome);
    }
    /**
     * Method to get list of youtube
     */
    public ArrayList<Object> getYoutubeDataList(JSONArray jsonArray, Class<T> classType) {
        // Identical to getDataList, as are the other list helpers and getCheckAnswerData below;
        // they differ only in name.
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Method to get list of questions
     */
    public ArrayList<Object> getQuestionDataList(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    public ArrayList<Object> getViewQueriesDataList(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Method to get list of check answers
     */
    public ArrayList<Object> getCheckAnswerData(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Method to get list of Polequestion
     */
    public ArrayList<Object> getPoleQuestionDataList(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Method to get list of profile
     */
    public ArrayList<Object> getProfileDataList(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Method to get list of article
     */
    public ArrayList<Object> getArticleList(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }
    /**
     * Method to get list of pole
     */
    public ArrayList<Object> getPoleDataList(JSONArray jsonArray, Class<T> classType) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                arrayList.add(gson.fromJson(jsonObject.toString(), classType));

            }
        }
        return arrayList;
    }


    /**
     * Text over 3000 characters is logged in 3000-character slices because logcat cuts long
     * entries; for 7000 characters, parts = ceil(7000/3000) = 3, logging 0–3000, 3000–6000 and
     * 6000–7000, with the last slice ending at the length so substring stays in range.
     */
    public void logFullResponse(String entireString, String tag) {
        if (entireString != null && entireString.length() > 3000) {
            int parts = (int) Math.ceil((double) entireString.length() / (double) 3000);
            for (int i = 1; i <= parts; i++) {
                if (i != parts) {
                    Log.i("BaseReq", tag + " : " + entireString.substring((i - 1) * 3000, 3000 * i));
                } else {
                    Log.i("BaseReq", tag + " : " + entireString.substring((i - 1) * 3000, entireString.length()));
                }
            }
        } else {
            // Shorter text is pretty-printed when it parses as a JSON object, indented by its key
            // count, so two keys indent by two spaces; arrays, empty text and other non-object
            // text land in the catch and are logged raw.
            try {
                JSONObject json = new JSONObject(entireString);
                Log.d("BaseReq", (tag + " : " + json.toString(json.length())));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("BaseReq", (" logFullResponse=>  " + entireString));
            }
        }
    }

    /**
     * Reads line by line, ending every line with \n whatever the original line ending was, and
     * closes the stream in finally; a null stream gives null, and an IOException mid-read returns
     * what was read so far.
     */
    private String readStreamFully(long contentLength, InputStream stream) {
        if (stream == null) return null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder out = new StringBuilder();
        String newLine = "\n";
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                out.append(line).append(newLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return out.toString();
    }

    /**
     * Builds an untitled dialog from progress_dialog_loader that ignores outside touches and spans
     * the screen width; the window attributes are copied first so only width and height change.
     */
    public Dialog getProgressesDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.progress_dialog_loader);
        dialog.setCanceledOnTouchOutside(false);

        //stretch the dialog to the full width
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lWindowParams);
        return dialog;
    }
    public void showLoader() {
        // The cast needs an Activity context, and the isDestroyed check keeps the dialog from
        // being shown for a destroyed Activity; a set loaderView takes precedence over the dialog.
        if (mContext != null && !((Activity) mContext).isDestroyed() && !runInBackground) {
            if (loaderView != null) {
                loaderView.setVisibility(View.VISIBLE);
            } else if (dialog != null) {
                dialog.show();
            }
        }
    }

    public void hideLoader() {
        // Uses the same checks as showLoader, so once the Activity is destroyed neither the view
        // nor the dialog is touched.
        if (mContext != null && !((Activity) mContext).isDestroyed() && !runInBackground) {
            if (loaderView != null) {
                loaderView.setVisibility(View.GONE);
            } else if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    //to handle responses
    public Callback<JsonElement> responseCallbackCustome = new Callback<JsonElement>() {
        @Override
        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
            hideLoader();
            // Starts empty so the receiver gets "" when there is neither a body nor an error body.
            String responseString = "";
            if (response.body() != null) {
                JsonElement object = response.body();
                if (object != null)
                    responseString = object.toString();
            } else {
                // Retrofit leaves body() null for non-2xx responses, so the error body is read as
                // text here and still sent through onSuccess; the receiver has to tell errors
                // apart from content.
                if (response.errorBody() != null)
                    responseString = readStreamFully(response.errorBody().contentLength(), response.errorBody().byteStream());

            }
            logFullResponse(responseString, "OUTPUT");
            Log.e("SERVER RESPONSE >>>> ", responseString);
            // The third argument is always null from this path.
            requestReceiver.onSuccess(APINumber, responseString, null);
        }

        // Network failures are logged and passed on to the receiver's onNetworkFailure.
        @Override
        public void onFailure(Call<JsonElement> call, Throwable t) {
            hideLoader();
            Log.e("FAILURE RESPONSE >>>> ", " " + t);
            // String.valueOf(t) passes the exception's class name together with its message.
            requestReceiver.onNetworkFailure(APINumber, String.valueOf(t));

        }
    };
}
