package com.tt.util.scratchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content lies under a ScratchCard: the card is laid over the inflated children,
 * and taken away once it reports that enough of it is scratched off.
 */
public class ScratchCardLayout extends FrameLayout implements ScratchCard.ScratchCardInterface {

    private final ScratchCard scratchCard;

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scratchCard = new ScratchCard(context, attrs, defStyleAttr);
        scratchCard.setCardInterface(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(scratchCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onComplete() {
        scratchCard.setVisibility(GONE);
    }
}
