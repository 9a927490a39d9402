/*
 * Accordion list of name and intro entries in which opening one entry closes any other. The open
 * state lives on each model's choose flag, and currentClickPosition tracks the open index, with -1
 * meaning none. Only the title bar takes taps, and opening a row shows its whole content block
 * rather than only the text.
 */
package com.seltato.android.mycat.shell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.model.BaseModel;
import com.seltato.android.mycat.shell.view.CheckableLayout;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileHolder> {

    /**
     * Null until setData is called; getItemCount treats null as empty.
     */
    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * -1 means no entry is open.
     */
    private int currentClickPosition = -1;

    @Override
    public ProfileHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProfileHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zcjm_profile_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, int position) {
        holder.bindData(data.get(position));
        final int curPosition = holder.getAdapterPosition();
        // The listener sits on the title layout only, so taps inside the open content block do not
        // toggle it.
        holder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open entry clears its flag, redraws only that row and resets the
                // index to -1.
                if (currentClickPosition == curPosition) {
                    data.get(currentClickPosition).setChoose(false);
                    notifyItemChanged(currentClickPosition);
                    currentClickPosition = -1;
                } else {
                    // Tapping another entry leaves exactly one flag set; the full refresh then
                    // redraws both the old and the new open row.
                    for (int i = 0; i < data.size(); i++) {
                        if (curPosition == i) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    currentClickPosition = curPosition;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class ProfileHolder extends RecyclerView.ViewHolder {
        CheckableLayout titleLayout;
        ImageView arrowImg;
        private final Context context;

        public ProfileHolder(View view, Context context) {
            super(view);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            titleLayout = itemView.findViewById(R.id.item_title_layout);
            TextView name = itemView.findViewById(R.id.item_name);
            name.setText(bean.getName());
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
            LinearLayout contentLayout = itemView.findViewById(R.id.item_content_layout);
            arrowImg = itemView.findViewById(R.id.item_arrow_img);
            // The flag drives the arrow, the checked state and the content block's visibility
            // together, so all three stay in step on recycled holders.
            if (bean.isChoose()) {
                arrowImg.setRotation(90);
                titleLayout.setChecked(true);
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                titleLayout.setChecked(false);
                contentLayout.setVisibility(View.GONE);
                arrowImg.setRotation(0);
            }

        }
    }
}
