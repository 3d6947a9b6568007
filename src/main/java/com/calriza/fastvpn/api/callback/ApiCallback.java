/*
 * Adapts Retrofit's callback into three optional hooks: success, error response and transport
 * failure. onResponse sends a 2xx reply with a body to the success hook. Any other reply,
 * including a 2xx with a null body, goes to handleError, which tries to read a "messages" key from
 * the error body and shows a dialog mapped from it. onFailure prepares the activity and then calls
 * the failure hook. The activity field is package-visible so ErrorDialogListener can finish it and
 * open the next screen.
 */
package com.calriza.fastvpn.api.callback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.api.result.ActivityHelper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<T> {
    private final String tag = ApiCallback.class.getSimpleName();

    /**
     * Package-private rather than private because ErrorDialogListener reads it directly.
     */
    Activity activity;
    private SuccessResponseCallback<T> successCallback;
    private ErrorResponseCallback<T> errorCallback;
    private FailureCallback failureCallback;

    private ApiCallback(Activity activity, SuccessResponseCallback<T> successCallback
            , ErrorResponseCallback<T> errorCallback, FailureCallback failureCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.failureCallback = failureCallback;
    }

    private void handleSuccess(Response<T> response) {
        if (response.body() != null) {
            if (this.successCallback != null) {
                this.successCallback.onSuccessResponse(response);
            }
        } else {
            // A successful status with an empty body is treated as an error, so the success hook
            // never receives a null body.
            this.handleError(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        this.handleFailure(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        if (response.isSuccessful()) {

            this.handleSuccess(response);
        } else {
            this.handleError(response);
        }
    }

    /**
     * The overloads differ only in which hooks are left null; the two three-argument forms are
     * told apart by the static type of the third argument.
     */
    public static ApiCallback<?> create(Activity activity, SuccessResponseCallback<?> successCallback) {
        return new ApiCallback<>(activity, successCallback, null, null);
    }

    public static ApiCallback<?> create(Activity activity, SuccessResponseCallback<?> successCallback
            , FailureCallback failureCallback) {
        return new ApiCallback<>(activity, successCallback, null, failureCallback);
    }

    public static ApiCallback<?> create(Activity activity, SuccessResponseCallback<?> successCallback
            , ErrorResponseCallback<?> errorCallback) {
        return new ApiCallback(activity, successCallback, errorCallback, null);
    }

    public static ApiCallback<?> create(Activity activity, SuccessResponseCallback<?> successCallback
            , ErrorResponseCallback<?> errorCallback, FailureCallback failureCallback) {
        return new ApiCallback(activity, successCallback, errorCallback, failureCallback);
    }

    private void handleError(Response<T> response) {
        if (this.errorCallback != null) {
            // The caller's hook runs first and the dialog is still attempted afterwards;
            // prepareActivity is only called on the branch without a hook.
            this.errorCallback.onErrorResponse(response);
            try {
                // The error body is read once as a string and must be a JSON object with a string
                // "messages" field; any exception, including one from a null error body, is
                // swallowed and no dialog appears.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                String message = jsonObject.getString("messages");
                this.showErrorDialog(message);
            } catch (Exception e) {

            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                String message = jsonObject.getString("messages");
                this.showErrorDialog(message);
            } catch (Exception e) {

            }

            ActivityHelper.prepareActivity(this.activity);
        }
    }

    private void handleFailure(Throwable t) {
        // The activity is prepared whether or not a failure hook was supplied.
        ActivityHelper.prepareActivity(this.activity);

        if (this.failureCallback != null) {
            this.failureCallback.onFailure(t);
        }
    }

    private void showErrorDialog(String message){
        Resources res=this.activity.getResources();
        String appname=res.getString(R.string.app_name);
        String okey = res.getString(R.string.txt_okey);
        // Each known message key maps to a type number, and the type picks the dialog text. An
        // unknown key keeps type -1, leaving data empty, so the dialog shows only the title. For
        // example, "api.errors.serverNotFound" gives type 2, which uses the same text as type 3.
        int type = -1;
        switch (message) {
            case "api.errors.dontHavePremium": {
                type = 1;
            }
            break;
            case "api.errors.missedData": {
                type = 0;
            }
            break;
            case "api.errors.serverNotFound": {
                type = 2;
            }
            break;
            case "api.errors.remoteServerError": {
                type = 3;
            }
            break;
        }
        String data = "";
        switch (type) {
            case 0: {
                data = res.getString(R.string.txt_can_not_connected);
            }
            break;
            case 1: {
                data = res.getString(R.string.txt_does_not_have_premium_account);
            }
            break;
            case 2: {
                data = res.getString(R.string.txt_vpn_server_not_response);
            }
            break;
            case 3: {
                data = res.getString(R.string.txt_vpn_server_not_response);
            }
            break;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this.activity);
        builder.setTitle(appname);
        builder.setMessage(data);
        // The raw message key, not the shown text, is passed on so the button handler can choose
        // the next screen.
        builder.setPositiveButton(okey, new ErrorDialogListener(this, message));
        builder.create().show();
    }
}
