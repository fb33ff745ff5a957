/*
 * Binds one flat list of Section and Item objects to RecyclerView rows, telling them apart with
 * instanceof at each position. The span lookup set in the constructor makes each header fill a
 * whole grid row, while items take one cell each. Row taps of either kind go to the
 * ItemClickListener, and toggle taps go to the SectionStateChangeListener. That listener is
 * expected to rebuild the list this adapter reads, since the adapter never changes the list
 * itself.
 */
package in.lanlanor.datastructure.adapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import in.lanlanor.datastructure.R;
import in.lanlanor.datastructure.models.Item;

import java.util.ArrayList;

/**
 * Shows Section headers, each a whole row wide, and Item rows; a row's view type is its layout.
 */
public class SectionedExpandableGridAdapter extends RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: whoever owns it edits it and then calls notifyDataSetChanged.
     */
    private final ArrayList<Object> mDataArrayList;
    private final ItemClickListener mItemClickListener;
    private final SectionStateChangeListener mSectionStateChangeListener;

    public SectionedExpandableGridAdapter(ArrayList<Object> dataArrayList,
                                          final GridLayoutManager gridLayoutManager,
                                          ItemClickListener itemClickListener,
                                          SectionStateChangeListener sectionStateChangeListener) {
        mDataArrayList = dataArrayList;
        mItemClickListener = itemClickListener;
        mSectionStateChangeListener = sectionStateChangeListener;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 3, a header takes all 3 cells of its row and items sit
                // three to a row.
                return isSection(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    private boolean isSection(int position) {
        return mDataArrayList.get(position) instanceof Section;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate viewType
        // directly.
        return isSection(position) ? R.layout.layout_section : R.layout.layout_item;
    }

    @Override
    public int getItemCount() {
        return mDataArrayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isSection(position)) {
            final Section section = (Section) mDataArrayList.get(position);
            holder.textView.setText(section.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.itemClicked(section);
                }
            });
            // Set on every bind because holders are recycled; a holder last used for an open
            // section would otherwise show the wrong state.
            holder.toggleButton.setChecked(section.isExpanded);
            // The button is already toggled when its click listener runs.
            holder.toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isChecked already gives the new state, so true means the section was just
                    // opened.
                    mSectionStateChangeListener.onSectionStateChanged(section, holder.toggleButton.isChecked());
                }
            });
        } else {
            // Any position that is not a Section is cast to Item; any other type here throws
            // ClassCastException.
            final Item item = (Item) mDataArrayList.get(position);
            holder.textView.setText(item.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.itemClicked(item);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;
        // Only section rows have one
        final ToggleButton toggleButton;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            toggleButton = view.findViewById(R.id.toggle_button);
        }
    }
}
