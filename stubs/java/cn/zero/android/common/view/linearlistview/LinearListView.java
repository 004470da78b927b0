// Stand-in for the cn.zero common library (not served): a vertical LinearLayout that holds a row
// for each item of a ListAdapter, and shows the empty view instead when there are none.
package cn.zero.android.common.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter adapter;
    private View emptyView;
    private OnItemClickListener onItemClickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }
    };

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows always stack vertically here, whatever android:orientation the layout sets; the
        // library's LinearListView keeps that attribute.
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // A null adapter throws here; the library's LinearListView accepts null and shows no rows.
        adapter.registerDataSetObserver(observer);
        setupChildren();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void setupChildren() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (emptyView != null) {
            emptyView.setVisibility(count == 0 ? VISIBLE : GONE);
        }
        setVisibility(count == 0 && emptyView != null ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            final int position = i;
            final View child = adapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(LinearListView.this, child, position, adapter.getItemId(position));
                    }
                }
            });
            addView(child);
        }
    }
}
