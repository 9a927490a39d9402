/*
 * Builds the category page as one vertical list fed from BaseModel's sort list, read with the
 * fragment's context on every view creation. Opening a category row and showing its inner list of
 * entries happens inside SortListAdapter's rows.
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
import com.seltato.android.mycat.shell.adapter.SortListAdapter;
import com.seltato.android.mycat.shell.model.BaseModel;

public class SortFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.zcjm_fragment_sort, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.sort_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The four category rows; each opens its own entries.
        SortListAdapter adapter = new SortListAdapter();
        adapter.setData(BaseModel.getSortList(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
