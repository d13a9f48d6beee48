/*
 * A LinearLayoutManager, created horizontal, that lays out one extra view-width of items and
 * rescales its children after each layout and each horizontal scroll. With the factors as written,
 * every child ends up with scaleY 1, scaleX 0.87 and translationX 0, so items look horizontally
 * narrowed around their own centres.
 */
package com.jalmezo.callscreen.util;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ProminentLayoutManager extends LinearLayoutManager {


    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        // Dividing by 1 - 0 leaves the width unchanged, so a 1080 px wide manager asks for 1080 px
        // of extra layout space.
        Float f = getWidth() / (1 - 0.0f);
        if (!f.isNaN()) {
            return Math.round(f.floatValue());
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Scaling runs after every completed layout, so newly bound children get the same
        // transform.
        scaleChildren();
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int iScrollHorizontallyBy = super.scrollHorizontallyBy(dx, recycler, state);
        // Orientation 0 is HORIZONTAL.
        if (getOrientation() == 0) {
            scaleChildren();
        }
        return iScrollHorizontallyBy;
    }

    public final void scaleChildren() {
        // Each child's distance from this horizontal centre is measured at the child's own centre.
        float midpoint = ((float) getWidth()) / 2.0f;
        // dWidth is 0, so ratio below is always 0.
        float dWidth = 0.0f * midpoint;
        int childCount = getChildCount();
        float fOffset = 0.0f;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // A null child gives null at each following step and is skipped.
            Integer valueOf = child != null ? Integer.valueOf((child.getRight() + child.getLeft()) / 2) : null;
            Float fValueOf = valueOf != null ? Float.valueOf(Math.abs(((float) valueOf.intValue()) - midpoint)) : null;
            Number fCoerceAtMost = null;
            if (fValueOf != null) {
                float ratio = dWidth > 0.0f ? fValueOf.floatValue() / dWidth : 0.0f;
                if (ratio > 1.0f) {
                    ratio = 1.0f;
                }
                fCoerceAtMost = Float.valueOf(ratio);
            }
            // The scale is 1 - ratio × 0, which is 1 for any ratio.
            Float fValueOf2 = fCoerceAtMost != null ? Float.valueOf(1.0f - (fCoerceAtMost.floatValue() * 0.0f)) : null;
            if (fValueOf2 != null) {
                float fFloatValue = fValueOf2.floatValue();
                child.setScaleY(fFloatValue);
                // scaleX is the scale times 0.87, so 0.87 for a scale of 1.
                float scaleX = (float) (fValueOf2.floatValue() * 0.87d);
                child.setScaleX(scaleX);
                // x4 points toward the centre: -2 child widths for a child right of midpoint, +2
                // for one left of it.
                float x4 = (valueOf.intValue() > midpoint ? -2 : 2) * child.getWidth();
                // With a scale of 1 this is 0, so the translation stays at the carried offset.
                float fOffsetItem = (x4 * (1 - fFloatValue)) / 2.0f;
                child.setTranslationX(fOffset + fOffsetItem);
                // A positive offset is also applied twice to the previous child; a negative one is
                // carried on to the next child.
                if (fOffsetItem > 0.0f && index >= 1) {
                    View fOffsetNeigh = getChildAt(index - 1);
                    if (fOffsetNeigh != null) {
                        fOffsetNeigh.setTranslationX(fOffsetNeigh.getTranslationX() + (2 * fOffsetItem));
                    }
                    fOffset = 0.0f;
                } else if (fOffsetItem < 0.0f) {
                    fOffset = 2 * fOffsetItem;
                } else {
                    fOffset = 0.0f;
                }
                Log.e("with_height_item", "scaleChildren1: " + fOffsetItem);
                Log.e("with_height_item", "scaleChildren2: " + child.getHeight());
            }
        }
    }

    /**
     * Null context, horizontal orientation, not reversed.
     */
    protected ProminentLayoutManager() {
        super(null, 0, false);
    }

}
