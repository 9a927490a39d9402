/*
 * Two-level category list: each outer row shows a category name and holds an inner RecyclerView
 * filled by a SubsSortAdapter. Row positions 0 to 3 map to BaseModel.getCatOneList through
 * getCatFourList. Expansion follows the same scheme as the other accordions, a choose flag per
 * model plus currentClickPosition. A click sets the flags, attaches the sub-list to the clicked
 * holder and refreshes, and binding then reattaches lists for row 0 and any open row. The last row
 * gets a 70dp bottom margin, the others 10dp.
 */
package com.seltato.android.mycat.shell.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.model.BaseModel;
import com.seltato.android.mycat.shell.util.Util;
import com.seltato.android.mycat.shell.view.CheckableLayout;

import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.SortListHolder> {

    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * -1 means no category is open.
     */
    private int currentClickPosition = -1;

    @Override
    public SortListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SortListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zcjm_sort_list_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(SortListHolder holder, int position) {
        holder.bindData(data.get(position));
        final int curPosition = holder.getAdapterPosition();
        // A new inner adapter per bind; the click listener captures this same instance, so click
        // and bind fill the same object.
        final SubsSortAdapter adapter = new SubsSortAdapter();
        // The first category and an expanded row load their sub-list at bind time, so a recycled
        // holder never shows another row's list. Other rows get an inner adapter when clicked.
        if (curPosition == 0) {
            // Row 0's list is loaded on every bind, even while closed, when the inner view is
            // GONE.
            adapter.setData(BaseModel.getCatOneList(holder.context));
            holder.recyclerView.setAdapter(adapter);
        } else if (data.get(position).isChoose()) {
            // An open row at index 4 or beyond gets null data, which SubsSortAdapter shows as an
            // empty list.
            adapter.setData(curPosition == 1 ? BaseModel.getCatTwoList(holder.context)
                    : curPosition == 2 ? BaseModel.getCatThreeList(holder.context)
                    : curPosition == 3 ? BaseModel.getCatFourList(holder.context) : null);
            holder.recyclerView.setAdapter(adapter);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With 4 categories only position 3 gets the 70dp margin; the params must match a
        // RelativeLayout parent.
        if (curPosition == data.size() - 1) {
            lp.bottomMargin = Util.dip2px(holder.context, 70);
        } else {
            lp.bottomMargin = Util.dip2px(holder.context, 10);
        }
        holder.parentLayout.setLayoutParams(lp);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the open row only clears its flag and index; the rebind of that row
                // hides its inner list with GONE.
                if (currentClickPosition == curPosition) {
                    data.get(currentClickPosition).setChoose(false);
                    notifyItemChanged(currentClickPosition);
                    currentClickPosition = -1;
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (curPosition == i) {
                            data.get(i).setChoose(true);
                            // Positions beyond 3 still set the flag but attach no sub-list here.
                            switch (curPosition) {
                                case 0:
                                    adapter.setData(BaseModel.getCatOneList(holder.context));
                                    holder.recyclerView.setAdapter(adapter);
                                    break;
                                case 1:
                                    adapter.setData(BaseModel.getCatTwoList(holder.context));
                                    holder.recyclerView.setAdapter(adapter);
                                    break;
                                case 2:
                                    adapter.setData(BaseModel.getCatThreeList(holder.context));
                                    holder.recyclerView.setAdapter(adapter);
                                    break;
                                case 3:
                                    adapter.setData(BaseModel.getCatFourList(holder.context));
                                    holder.recyclerView.setAdapter(adapter);
                                    break;
                            }

                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    currentClickPosition = curPosition;
                    // The rebind that follows sets the clicked row's sub-list again on whichever
                    // holder binds it.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Views are looked up again in bindData, so these fields are only valid after the first bind.
     */
    protected static class SortListHolder extends RecyclerView.ViewHolder {
        CheckableLayout parentLayout;
        ImageView arrowImg;
        RecyclerView recyclerView;
        private final Context context;

        public SortListHolder(View view, Context context) {
            super(view);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            parentLayout = itemView.findViewById(R.id.item_layout);
            TextView name = itemView.findViewById(R.id.item_name);
            // The outer row's label comes from getNametype rather than getName.
            name.setText(bean.getNametype());

            recyclerView = itemView.findViewById(R.id.item_recycler);
            // A new LinearLayoutManager replaces any manager set by an earlier bind of this
            // holder.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            arrowImg = itemView.findViewById(R.id.item_arrow_img);
            // The flag drives the arrow, the checked state and the inner list's visibility
            // together.
            if (bean.isChoose()) {
                arrowImg.setRotation(90);
                parentLayout.setChecked(true);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                parentLayout.setChecked(false);
                recyclerView.setVisibility(View.GONE);
                arrowImg.setRotation(0);
            }
        }
    }
}
