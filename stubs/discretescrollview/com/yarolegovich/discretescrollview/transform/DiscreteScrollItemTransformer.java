// Stand-in for DiscreteScrollView (com.yarolegovich), which is not served: changes an item by its distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    // position: 0 in the centre, -1 / 1 one item before / after it (and beyond, clamped)
    void transformItem(View item, float position);
}
