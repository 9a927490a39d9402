/*
 * Builds the profile page as one vertical list whose rows come from BaseModel's profile list, read
 * with the fragment's context each time the view is created.
 */
package com.seltato.android.mycat.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltato.android.mycat.shell.R;
import com.seltato.android.mycat.shell.adapter.ProfileAdapter;
import com.seltato.android.mycat.shell.model.BaseModel;

public class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager places the returned view in the
        // container.
        View view = inflater.inflate(R.layout.zcjm_fragment_mine, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.profile_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProfileAdapter adapter = new ProfileAdapter();
        // Loaded before setAdapter, so the first layout already has rows.
        adapter.setData(BaseModel.getProfileList(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
