package com.calriza.fastvpn.UI.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calriza.fastvpn.model.modelapi.Server;
import com.calriza.fastvpn.util.FileExtension;

/**
 * Selects the tapped server: the previous row loses its highlight and the list is redrawn.
 */
class ServerItemClickListener implements AdapterView.OnItemClickListener {

    final VpnServerSelectorActivity activity;

    ServerItemClickListener(VpnServerSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes serverList directly, so the adapter must show serverList in the same
        // order.
        Server server = activity.serverList.get(position);
        // Null on the first selection.
        if (activity.selectedServer != null) {
            activity.selectedServer.setSelectedStatus(false);
        }
        server.setSelectedStatus(true);
        activity.selectedServer = server;
        activity.selectedIndex = position;
        activity.lastPosition = position;
        // The country code, e.g. "DE" for "Frankfurt.DE", names the flag as in the list rows.
        activity.countryName = FileExtension.getFileExtension(server.getLocation());
        // Redraws so both the old and the new row show their highlight state.
        activity.serverAdapter.notifyDataSetChanged();
    }
}
