// Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core), whose only build on a
// served registry needs the pre-AndroidX support library. DialogAction: which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
