/*
 * Lists saved items by name; tapping a row opens DetailActivity with type 1, which hides the
 * picture. setData swaps the whole list and redraws it, and until it is called the list shows zero
 * rows. Each bind also sets the row's bottom margin: 70dp under the last row, 10dp under the
 * others.
 */
package com.seltato.android.mycat.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.activity.DetailActivity;
import com.seltato.android.mycat.shell.model.BaseModel;
import com.seltato.android.mycat.shell.util.Util;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    /**
     * Null until setData is called; getItemCount treats null as empty.
     */
    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context is handed to the holder for starting DetailActivity and converting
        // dp to pixels.
        return new HistoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zcjm_history_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.bindData(data.get(position));
        // The adapter position is compared to the last index: with 5 items only position 4 gets
        // the 70dp margin.
        final int curPosition = holder.getAdapterPosition();
        // Fresh params on every bind overwrite the margin a recycled holder kept from the row it
        // showed before; they are RelativeLayout params, so item_layout's parent in the row layout
        // has to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (curPosition == data.size() - 1) {
            lp.bottomMargin = Util.dip2px(holder.context, 70);
        } else {
            lp.bottomMargin = Util.dip2px(holder.context, 10);
        }
        holder.parentLayout.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The holder looks up its views in bindData, so parentLayout is only set after the first
     * bindData, which onBindViewHolder calls before using it.
     */
    protected static class HistoryHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        private final Context context;

        public HistoryHolder(View view, Context context) {
            super(view);
            this.context = context;
        }

        public void bindData(final BaseModel bean) {
            // The listener captures this bind's bean, so a recycled row opens the item it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    // Type 1 tells DetailActivity to hide the image.
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            parentLayout = itemView.findViewById(R.id.item_layout);
            TextView name = itemView.findViewById(R.id.item_name);
            name.setText(bean.getName());

        }
    }
}
