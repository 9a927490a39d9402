/*
 * Shows one item's detail from the launching intent: "data" carries a serializable BaseModel and
 * "type" decides whether its picture is shown. HistoryAdapter starts this screen with type 1 and
 * SubsSortAdapter with type 2.
 */
package com.seltato.android.mycat.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.model.BaseModel;
import com.seltato.android.mycat.shell.util.Util;

public class DetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zcjm_activity_detail);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailActivity.this.finish();
            }
        });
        TextView title = findViewById(R.id.detail_title);
        TextView content = findViewById(R.id.detail_content);
        ImageView img = findViewById(R.id.detail_img);
        // Rounding is applied to the view before any background is set below.
        Util.setImageRound(img, 20f);

        Intent intent = getIntent();
        // A missing "type" defaults to 0, which takes the image branch below.
        int type = intent.getIntExtra("type", 0);
        BaseModel bean = (BaseModel) intent.getSerializableExtra("data");
        // Without a "data" extra nothing is filled in and the views keep their layout defaults.
        if (bean != null) {
            title.setText(bean.getName());
            content.setText(bean.getIntro());
            // Only type 1 hides the image; any other value resolves getPic through
            // Util.getResource and shows it as the background.
            if (type == 1) {
                img.setVisibility(View.GONE);
            } else {
                img.setBackgroundResource(Util.getResource(this, bean.getPic()));
                img.setVisibility(View.VISIBLE);
            }
        }
    }
}
