package com.minonex.solomon.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minonex.solomon.utils.DisplayUtils;

public class SpanItemDecoration extends RecyclerView.ItemDecoration {

    Context context;
    int px;
    boolean headSpan;

    public SpanItemDecoration(Context context, int dpValue, boolean headSpan) {
        this.context = context;
        this.px = DisplayUtils.dp2px(context, dpValue);
        this.headSpan = headSpan;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets only bottom spacing, so the gap between neighbours
        // is one spacing, not two.
        outRect.bottom = px;
        // Optionally add the same spacing above the first item
        if (headSpan) {
            // A view being removed reports NO_POSITION (-1), so it never gets the top gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = px;
            }
        }
    }
}
