/*
 * Inner list shown inside SortListAdapter's rows: it lists each sub-item by name and, on tap,
 * opens DetailActivity with type 2 so the detail screen shows the item's picture. setData swaps
 * the list and redraws it, and a null list counts as empty.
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
import android.widget.TextView;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.activity.DetailActivity;
import com.seltato.android.mycat.shell.model.BaseModel;

import java.util.List;

public class SubsSortAdapter extends RecyclerView.Adapter<SubsSortAdapter.SubsSortHolder> {

    /**
     * Null until setData is called or when given null; getItemCount then returns 0.
     */
    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SubsSortHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context is kept by the holder so a tap can start DetailActivity.
        return new SubsSortHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zcjm_subs_sort_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(SubsSortHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class SubsSortHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        private final Context context;

        public SubsSortHolder(View view, Context context) {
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
                    // Type 2, like any value other than 1, makes DetailActivity show the picture.
                    bundle.putInt("type", 2);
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
