/*
 * A shared-element transition that animates a view's transform, image matrix and bounds.
 */
package app.util;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

public class SharedElementTransition extends TransitionSet {


    public SharedElementTransition() {
        setupTransitions();
    }

    private void setupTransitions() {
        // ORDERING_TOGETHER starts all three at once rather than one after another.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform())
                .addTransition(new ChangeBounds());
    }

}
