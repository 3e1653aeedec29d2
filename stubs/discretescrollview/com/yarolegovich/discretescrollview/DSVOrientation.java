// Stand-in for DiscreteScrollView (com.yarolegovich), which is not served: the scroll direction.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
