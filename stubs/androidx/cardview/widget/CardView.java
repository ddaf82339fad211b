/*
 * Draws no corners or shadow, unlike AndroidX.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX CardView, which ships only as an AAR on a repository this machine can't
 * reach: a plain FrameLayout.
 */
public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
