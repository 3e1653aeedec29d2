// Stand-in for Banner 1.4 (com.youth.banner), which is not served: told which image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
