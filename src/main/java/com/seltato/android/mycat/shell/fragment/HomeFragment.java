/*
 * Builds the home page by inflating its layout and filling two vertical lists, a hot list and a
 * history list. Each list gets its own adapter, loaded from its own BaseModel getter with the
 * fragment's context. Nothing is kept in fields, so every new view creation reloads both lists.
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
import com.seltato.android.mycat.shell.adapter.HistoryAdapter;
import com.seltato.android.mycat.shell.adapter.HotAdapter;
import com.seltato.android.mycat.shell.model.BaseModel;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.zcjm_fragment_home, container, false);
        RecyclerView hotRecycler = view.findViewById(R.id.hot_recycler);
        hotRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        HotAdapter hotAdapter = new HotAdapter();
        // The data is set before the adapter is attached, so the first layout pass already sees
        // the full list.
        hotAdapter.setData(BaseModel.getHotList(getContext()));
        hotRecycler.setAdapter(hotAdapter);
        // The history list sits under the hot list.
        RecyclerView historyRecycler = view.findViewById(R.id.history_recycler);
        historyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        HistoryAdapter historyAdapter = new HistoryAdapter();
        historyAdapter.setData(BaseModel.getHistoryList(getContext()));
        historyRecycler.setAdapter(historyAdapter);
        return view;
    }
}
