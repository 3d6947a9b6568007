/*
 * Gives every screen a shared lifecycle. onCreate injects dependencies, inflates the subclass's
 * layout, then binds views and creates a Handler and a loading dialog; onDestroy unbinds the views
 * and cancels any pending task. Network calls go through enqueueCall, which wraps the caller's
 * success hook in an ApiCallback with error and failure handlers chosen by a ResultStatus. Those
 * handlers hide the loading dialog after a short delay. Connection details are passed to
 * ConnectVpnActivity as intent extras.
 */
package com.calriza.fastvpn.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calriza.fastvpn.UI.activity.vpn.ConnectVpnActivity;
import com.calriza.fastvpn.api.ApiClient;
import com.calriza.fastvpn.api.ApiService;
import com.calriza.fastvpn.api.callback.ApiCallback;
import com.calriza.fastvpn.api.callback.SuccessResponseCallback;
import com.calriza.fastvpn.api.result.ResultStatus;
import com.calriza.fastvpn.callback.FinishCallback;
import com.calriza.fastvpn.util.Injector;
import com.calriza.fastvpn.util.LoadingDialog;
import com.calriza.fastvpn.util.RunnableHolder;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    protected Handler handler;
    /**
     * Set by subclasses before scheduleTask; onDestroy removes it from the handler and clears it.
     */
    protected Runnable pendingTask;
    LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract Activity getActivity();

    private void initLoadingDialog() {
        this.loadingDialog = new LoadingDialog(this);
    }

    private void initBindings() {
        this.unbinder = ButterKnife.bind(this);

        this.handler = new Handler();

        this.initLoadingDialog();
    }

    protected ApiService getApiService() {
        return ApiClient.getInstance().getApiService();
    }

    protected void scheduleTask() {
        // Runs pendingTask on the creating thread's looper about 10 ms later. The handler is null
        // after onDestroy, so this must only be called while the activity is alive.
        this.handler.postDelayed(this.pendingTask, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);

        super.onCreate(savedInstanceState);

        int layout = this.getLayoutId();

        this.setContentView(layout);

        // Binding must follow setContentView, because ButterKnife looks up views in the inflated
        // layout.
        this.initBindings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases ButterKnife's references to the destroyed activity's views.
        this.unbinder.unbind();

        if (this.handler != null) {
            if (this.pendingTask != null) {
                this.handler.removeCallbacks(this.pendingTask);
                this.pendingTask = null;
            }

            this.handler = null;
        }
    }

    public void hideProgressDelayed() {
        // Uses a fresh Handler, so onDestroy cannot cancel this; the loading dialog is still
        // touched after destruction if it fires late.
        new Handler().postDelayed(new HideProgressTask(this)
                , 100);

    }

    public void showProgress() {
        this.loadingDialog.showProgress();
    }

    public void hideProgress() {
        this.loadingDialog.hideProgress();
    }

    /**
     * Hands the config and credentials to ConnectVpnActivity, which asks for VPN permission and
     * connects.
     */
    public void getConnectService(String config, String username, String password) {
        Intent connect = new Intent(this, ConnectVpnActivity.class);
        connect.putExtra("config", config);
        connect.putExtra("username", username);
        connect.putExtra("password", password);
        startActivity(connect);
    }

    protected <T> void enqueueCall(Call call, SuccessResponseCallback<T> successCallback
            , ResultStatus... resultStatuses) {
        // Fresh handlers are made on each call; each one holds only this activity and hides
        // progress after 100 ms.
        ErrorResponseHandler mErrorHandler = new ErrorResponseHandler(this);
        FailureHandler mFailureHandler = new FailureHandler(this);
        // With no status given, or SUCCESS, the progress dialog is scheduled to hide right after
        // enqueueing, before any response arrives.
        if (resultStatuses.length == 0 || resultStatuses[0] == ResultStatus.SUCCESS) {
            call.enqueue(ApiCallback.create(this, successCallback));

            this.hideProgressDelayed();
        } else {
            // Only the first status is read and any further arguments are ignored. WITH_ERROR adds
            // the error handler, WITH_FAIL the failure handler and WITH_OTHER both. In these
            // branches enqueueCall never hides the progress dialog itself; only the supplied
            // handlers do.
            switch (resultStatuses[0]) {
                case WITH_ERROR: {
                    call.enqueue(ApiCallback.create(this, successCallback
                            , mErrorHandler));
                }
                break;
                case WITH_FAIL: {
                    call.enqueue(ApiCallback.create(this, successCallback
                            , mFailureHandler));
                }
                break;
                case WITH_OTHER: {
                    call.enqueue(ApiCallback.create(this, successCallback
                            , mErrorHandler, mFailureHandler));
                }
                break;
            }
        }
    }

    protected RunnableHolder wrapRequest(FinishCallback callback) {
        return RunnableHolder.getInstance(callback);
    }
}
