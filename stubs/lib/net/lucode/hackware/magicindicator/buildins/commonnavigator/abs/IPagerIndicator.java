// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a tab indicator library that
// no registry here serves. Written from how the app uses it: only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the selected title; it gets the title bounds after each layout. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title, in the navigator's content coordinates. */
    void onTitleBoundsChanged(List<Rect> titleBounds);
}
