// Stand-in for pager2banner's Indicator (com.to.aboomy:pager2banner, not served): the view that Banner tells which page is selected.
package com.to.aboomy.pager2banner;

public interface Indicator {
    void onPageSelected(int position);
}
