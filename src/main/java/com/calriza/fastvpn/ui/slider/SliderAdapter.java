/*
 * Shows a list of ImageItem entries in a RecyclerView, each row inflated from the slider layout
 * with an image and a title. onCreateViewHolder looks up both views once per holder.
 * onBindViewHolder sets the drawable through the holder's bind and sets the title directly. The
 * list is kept by reference, so the count follows whatever the caller puts in it, but changes
 * still need a notify call before they are redrawn.
 */
package com.calriza.fastvpn.ui.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calriza.fastvpn.R;
import com.calriza.fastvpn.response.ImageItem;

import java.util.ArrayList;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    public SliderAdapter(Context context, ArrayList<ImageItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    LayoutInflater inflater;
    ArrayList<ImageItem> items;


    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        ImageItem item = this.items.get(position);
        holder.bind(item, position);
        holder.title.setText(item.getImage_Title());
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.layout_pre_slider, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class SliderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView title;

        public SliderViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.imagePre);
            this.title = itemView.findViewById(R.id.textViewTitle);
        }

        /**
         * position is not used; only the drawable resource ID is applied here, because the adapter
         * sets the title.
         */
        public void bind(final ImageItem item, int position) {
            this.image.setImageResource(item.getImage_drawable());
        }

        @Override
        public void onClick(View v) {

        }
    }
}
