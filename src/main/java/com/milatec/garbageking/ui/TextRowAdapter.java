/*
 * Subclasses fill each row through bind, getting the item and the text1 and text2 views. Callers
 * assign the public list and then call notifyDataSetChanged, as DiscountAty does. The row count
 * comes from that list through ListUtils.getSize.
 */
package com.milatec.garbageking.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zero.android.common.util.ListUtils;

import java.util.List;

/**
 * Rows of android's simple_list_item_2 over a list: a title and a line under it.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> list;

    protected abstract void bind(T item, TextView title, TextView subtitle);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row; it caches nothing, and text1 and text2 are looked up on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(list.get(position), holder.itemView.findViewById(android.R.id.text1), holder.itemView.findViewById(android.R.id.text2));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(list);
    }
}
