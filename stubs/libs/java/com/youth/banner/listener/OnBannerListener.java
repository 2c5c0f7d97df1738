package com.youth.banner.listener;

/** Stand-in for Banner 1.4.x's OnBannerListener: told the position of the banner image that was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
