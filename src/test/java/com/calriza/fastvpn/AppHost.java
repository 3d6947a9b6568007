package com.calriza.fastvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;

import apistub.ApiStandIn;

import butterknife.internal.DebouncingOnClickListener;

import com.calriza.fastvpn.UI.activity.vpn.ConnectVpnActivity;
import com.calriza.fastvpn.constants.AppConfig;
import com.calriza.fastvpn.constants.ConnectionState;
import com.calriza.fastvpn.payment.billing.PlayStore;
import com.calriza.fastvpn.util.RunnableHolder;

import de.blinkt.openvpn.core.OpenVPNService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part for the tests: the API stand-in on a free port with the app pointed at it,
 * the VPN service bound as Android would bind it, and each test starting as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected static ApiStandIn api;
    private static int devices;

    @Before
    public void startHost() {
        if (api == null) {
            api = ApiStandIn.start(0);
            System.setProperty("fastvpn.api.url", api.baseUrl());
        }
        // Clearing these statics makes each test start as a new process would, with nothing left
        // from the test before.
        ReflectionHelpers.setStaticField(RunnableHolder.class, "instance", null);
        // A click whose re-enable never ran would otherwise swallow the next test's first click.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A device of its own for each test: the API stand-in keeps payments by device.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "device-" + ++devices);
        AppConfig.checked = false;
        AppConfig.startDate = "2017/07/16";
        AppConfig.endDate = "2018/07/16";
        ConnectionState.enabled = true;
        PlayStore.reset();
        // Binding to OpenVPNService hands back this instance's binder, as Android would deliver
        // it.
        OpenVPNService service = Robolectric.setupService(OpenVPNService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), OpenVPNService.class), service.onBind(null));
    }

    protected static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the app sees itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, waiting for the API stand-in's answers. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the given one started, waiting for it if need be. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The array keeps the intent the lambda polled, because getNextStartedActivity takes it
        // off the queue.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts ConnectVpnActivity as Android would, and the user grants the VPN permission it asks for. */
    protected static void grantVpnPermission(Intent connect) {
        ConnectVpnActivity activity = Robolectric.buildActivity(ConnectVpnActivity.class, connect).setup().get();
        // ConnectVpnActivity asks for the permission with startActivityForResult; answering
        // RESULT_OK lets it go on connecting.
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null);
        idleFor(100);
    }

    protected static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
