/*
 * Looks up a server row's five child views by id and stores them on an
 * AdapterSelectableServer.ViewHolder, then clears them again on unbind. Each lookup throws when a
 * view is missing or has the wrong type, and unbind may be called only once.
 */
package com.calriza.fastvpn.UI.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriza.fastvpn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterSelectableServer$ViewHolder_ViewBinding implements Unbinder {
    private AdapterSelectableServer.ViewHolder target;

    public AdapterSelectableServer$ViewHolder_ViewBinding(AdapterSelectableServer.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The quoted field description goes into the error message when this lookup fails.
        viewHolder.textViewServerName = Utils.findRequiredViewAsType(view, R.id.textViewServerName, "field 'textViewServerName'", TextView.class);
        viewHolder.flag_image = Utils.findRequiredViewAsType(view, R.id.flag_image, "field 'flag_image'", CircleImageView.class);
        viewHolder.linearLayoutServer = Utils.findRequiredViewAsType(view, R.id.linearLayoutServer, "field 'linearLayoutServer'", LinearLayout.class);
        viewHolder.imageViewSelect = Utils.findRequiredViewAsType(view, R.id.imageViewSelect, "field 'imageViewSelect'", ImageView.class);
        viewHolder.linearLayoutSelectServer = Utils.findRequiredViewAsType(view, R.id.linearLayoutSelectServer, "field 'linearLayoutSelectServer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterSelectableServer.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first makes any second unbind call reach the IllegalStateException
            // below.
            this.target = null;
            // Nulling the holder's fields drops its references to the row's views.
            viewHolder.textViewServerName = null;
            viewHolder.flag_image = null;
            viewHolder.linearLayoutServer = null;
            viewHolder.imageViewSelect = null;
            viewHolder.linearLayoutSelectServer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
