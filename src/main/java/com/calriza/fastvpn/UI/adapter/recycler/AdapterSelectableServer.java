/*
 * Supplies rows for a list of servers. Each row shows a flag and a localized name, both looked up
 * from resources by a key derived from the server's location, and the selected server gets a
 * highlighted background. updateServers replaces the whole list and refreshes the view, and
 * getView reads items by position directly from that list.
 */
package com.calriza.fastvpn.UI.adapter.recycler;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.util.FileExtension;
import com.calriza.fastvpn.model.modelapi.Server;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterSelectableServer extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Server> servers;

    public static class ViewHolder {
        @BindView(R.id.flag_image)
        CircleImageView flag_image;
        @BindView(R.id.imageViewSelect)
        ImageView imageViewSelect;
        @BindView(R.id.linearLayoutSelectServer)
        LinearLayout linearLayoutSelectServer;
        @BindView(R.id.linearLayoutServer)
        LinearLayout linearLayoutServer;
        @BindView(R.id.textViewServerName)
        TextView textViewServerName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public AdapterSelectableServer(Context context, List<Server> servers) {
        this.context = context;
        this.servers = servers;
        this.inflater = LayoutInflater.from(context);
    }

    public void updateServers(List<Server> servers) {
        this.servers = servers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the adapter was given a null list.
        return this.servers.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A fresh row is inflated on every call, and the recycled view argument is not reused.
        View inflate = this.inflater.inflate(R.layout.row_server, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        Server item = getItem(i);
        viewHolder.textViewServerName.setText(item.getLocation());
        String fileExtension = FileExtension.getFileExtension(item.getLocation());
        Context viewContext = viewHolder.flag_image.getContext();
        // The key is FileExtension's result lowercased, with dots and spaces removed and dotless ı
        // turned into i, so "Foo Bar." becomes "foobar". getIdentifier returns 0 when no drawable
        // has that name.
        int identifier = viewContext.getResources().getIdentifier(fileExtension.toLowerCase().replace(".", "").replace(" ", "").replace("ı", "i").trim(), "drawable", viewContext.getPackageName());
        try {
            // The same key is used as a string-resource name; getString throws NotFoundException
            // when no such string exists.
            viewHolder.textViewServerName.setText(getLocalizedString(fileExtension.toLowerCase().replace(".", "").replace(" ", "").replace("ı", "i").trim()));
        } catch (Resources.NotFoundException e) {
            // The location set above stays shown.
        }
        // An identifier of 0, from a missing drawable, leaves the image empty.
        viewHolder.flag_image.setImageResource(identifier);
        if (item.isSelectedStatus()) {
            viewHolder.linearLayoutSelectServer.setBackground(viewContext.getResources().getDrawable(R.drawable.select_bg));
        } else {
            viewHolder.linearLayoutSelectServer.setBackground(viewContext.getResources().getDrawable(R.color.colorWhite));
        }
        return inflate;
    }

    @Override
    public Server getItem(int i) {
        return this.servers.get(i);
    }

    private String getLocalizedString(String str) {
        String packageName = this.context.getPackageName();
        return this.context.getString(this.context.getResources().getIdentifier(str, "string", packageName));
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell servers apart.
        return 0;
    }
}
