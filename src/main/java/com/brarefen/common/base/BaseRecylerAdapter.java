package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over one row layout. mDatas is the list handed in (not a copy), so callers may index
 * their own list with the clicked position.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<? super T> onItemClickLitener;

    /**
     * 条目点击监听
     */
    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    /**
     * The same listener for callers that take the item as a plain Object.
     */
    public interface OnItemClickListener extends OnItemClickLitener<Object> {
    }

    /**
     * A null list starts the adapter empty.
     */
    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        this.layoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener<? super T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Empties the adapter's list (the one handed in, if any) and fills it with datas' items.
     */
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        MyRecylerViewHolder holder = new MyRecylerViewHolder(view);
        // The listener is read at click time, so it may be set after rows exist. A click listener
        // that convert sets on the row itself replaces this one.
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
