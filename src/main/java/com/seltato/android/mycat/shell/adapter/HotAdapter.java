/*
 * Expandable list of items with picture, intro and star rating, where at most one row is open at a
 * time. Each model's choose flag holds the open state and currentClickPosition remembers which
 * index is open. A tap either closes the open row and redraws only it, or marks just the tapped
 * row chosen and redraws the whole list. bindData turns the flag into arrow rotation, checked
 * state and intro visibility, and sizes the rating bar from getIndex.
 */
package com.seltato.android.mycat.shell.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.model.BaseModel;
import com.seltato.android.mycat.shell.util.Util;
import com.seltato.android.mycat.shell.view.CheckableLayout;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotHolder> {

    /**
     * Null until setData is called; getItemCount treats null as empty.
     */
    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * -1 means no row is open.
     */
    private int currentClickPosition = -1;

    @Override
    public HotHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HotHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zcjm_hot_item_layout, viewGroup, false), viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(HotHolder holder, int position) {
        holder.bindData(data.get(position));
        // Captured for the click listener, which is replaced on every bind so it always refers to
        // the row's current position.
        final int curPosition = holder.getAdapterPosition();

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open row closes it: with row 2 open, a tap on row 2 clears its flag,
                // redraws row 2 and resets the index to -1.
                if (currentClickPosition == curPosition) {
                    data.get(currentClickPosition).setChoose(false);
                    notifyItemChanged(currentClickPosition);
                    currentClickPosition = -1;
                } else {
                    // Tapping another row clears every other flag so only one stays chosen: with
                    // row 1 open, a tap on row 3 sets row 3 true and row 1 false.
                    for (int i = 0; i < data.size(); i++) {
                        if (curPosition == i) {
                            data.get(i).setChoose(true);
                        } else {
                            data.get(i).setChoose(false);
                        }
                    }
                    currentClickPosition = curPosition;
                    // A full refresh is used because both the newly opened row and the previously
                    // open one must redraw.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class HotHolder extends RecyclerView.ViewHolder {
        CheckableLayout parentLayout;
        ImageView arrowImg;
        private final Context context;

        public HotHolder(View view, Context context) {
            super(view);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            parentLayout = itemView.findViewById(R.id.item_layout);
            ImageView img = itemView.findViewById(R.id.item_img);
            // Rounding is set before the background so the picture is drawn rounded.
            Util.setImageRound(img, 20f);
            img.setBackgroundResource(Util.getResource(context, bean.getPic()));
            TextView name = itemView.findViewById(R.id.item_name);
            name.setText(bean.getName());
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
            arrowImg = itemView.findViewById(R.id.item_arrow_img);
            // A 90° arrow marks the open row; the intro text is only visible while open.
            if (bean.isChoose()) {
                arrowImg.setRotation(90);
                parentLayout.setChecked(true);
                content.setVisibility(View.VISIBLE);
            } else {
                parentLayout.setChecked(false);
                content.setVisibility(View.GONE);
                arrowImg.setRotation(0);
            }
            RatingBar ratingBar = itemView.findViewById(R.id.item_star);
            // The star count is getIndex parsed as an integer; a non-numeric string throws
            // NumberFormatException here, and the icon is decoded again on every bind.
            ratingBar.setNumStars(Integer.parseInt(bean.getIndex()));
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.zcjm_rating_bar_icon);
            // The bar's height is set to the decoded star icon's height in pixels while its width
            // wraps; the cast requires the rating bar's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ratingBar.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = bitmap.getHeight();//像素值
            ratingBar.setLayoutParams(params);
        }
    }
}
