/*
 * Owns the sections and the flat list that the grid adapter shows. The constructor wires both to a
 * RecyclerView and registers this helper as the adapter's toggle listener. Sections added with
 * addSection stay hidden until notifyDataSetChanged rebuilds the list. A toggle click lands in
 * onSectionStateChanged, which stores the new state and rebuilds.
 */
package in.lanlanor.datastructure.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import in.lanlanor.datastructure.models.Item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lays sections out in a RecyclerView grid, each header followed by its items while it is open.
 */
public class SectionedExpandableLayoutHelper implements SectionStateChangeListener {

    // Sections in the order they were added, with their items
    private final LinkedHashMap<Section, ArrayList<Item>> mSectionDataMap = new LinkedHashMap<>();
    // What the list shows: Section and Item objects
    private final ArrayList<Object> mDataArrayList = new ArrayList<>();
    private final SectionedExpandableGridAdapter mSectionedExpandableGridAdapter;

    public SectionedExpandableLayoutHelper(Context context, RecyclerView recyclerView,
                                           ItemClickListener itemClickListener, int gridSpanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, gridSpanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        mSectionedExpandableGridAdapter = new SectionedExpandableGridAdapter(mDataArrayList,
                gridLayoutManager, itemClickListener, this);
        recyclerView.setAdapter(mSectionedExpandableGridAdapter);
    }

    public void addSection(String section, ArrayList<Item> items) {
        // A new Section is made on every call, so adding the same name twice gives two headers;
        // the items list is kept as given.
        mSectionDataMap.put(new Section(section), items);
    }

    /**
     * Rebuilds the shown list from the sections and their open state.
     */
    public void notifyDataSetChanged() {
        // Example: section A open with items a1 and a2, and B closed, gives [A, a1, a2, B].
        mDataArrayList.clear();
        for (Map.Entry<Section, ArrayList<Item>> entry : mSectionDataMap.entrySet()) {
            mDataArrayList.add(entry.getKey());
            if (entry.getKey().isExpanded) {
                mDataArrayList.addAll(entry.getValue());
            }
        }
        // The adapter holds this same list, so one full refresh shows the rebuilt rows.
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSectionStateChanged(Section section, boolean isOpen) {
        section.isExpanded = isOpen;
        notifyDataSetChanged();
    }
}
