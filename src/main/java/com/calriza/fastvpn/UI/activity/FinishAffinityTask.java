/*
 * Runnable that calls finishAffinity on the login activity held by its owning billing listener.
 */
package com.calriza.fastvpn.UI.activity;

class FinishAffinityTask implements Runnable {

    final LoginBillingListener owner;

    FinishAffinityTask(LoginBillingListener loginBillingListener) {
        owner = loginBillingListener;
    }

    @Override
    public void run() {
        owner.activity.finishAffinity();
    }
}
