// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a tab indicator library that
// no registry here serves. Written from how the app uses it: only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** The edge of the inner title that a badge is placed from. */
public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM
}
