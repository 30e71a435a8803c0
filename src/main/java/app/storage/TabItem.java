/*
 * Adapts a pair of drawable resource ids to the tab layout library's CustomTabEntity, so the tab
 * bar reads both icons of a tab from one object.
 */
package app.storage;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * An icon-only bottom tab: the selected and the unselected drawable, no title.
 */
public class TabItem implements CustomTabEntity {

    public int selectedIcon;
    public int unselectedIcon;

    public TabItem(int selectedIcon, int unselectedIcon) {
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        // Empty rather than null; the tab has no title to show.
        return "";
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
