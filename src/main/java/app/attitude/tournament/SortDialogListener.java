/*
 * Handles a pick in the attitude sort dialog: it writes the matching label into the view model's
 * sort field, closes the dialog and reloads the list.
 */
package app.attitude.tournament;

import com.ralnevan.android.module.attitude.tournament.TournamentAttitudeViewModel;

import e.k.a.r.b.attitude.AttitudeBottomSelectDialog;

public class SortDialogListener implements AttitudeBottomSelectDialog.AttitudeSelectListener {
    public final TournamentAttitudeViewModel viewModel;
    public final AttitudeBottomSelectDialog dialog;

    public SortDialogListener(TournamentAttitudeViewModel viewModel, AttitudeBottomSelectDialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int position) {
        // Positions other than 0 to 2 leave the label unchanged, but the dialog still closes and
        // the list still reloads.
        switch (position) {
            case 0:
                viewModel.getSortTypeField().set("按时间排序");
                break;
            case 1:
                viewModel.getSortTypeField().set("按比赛排序");
                break;
            case 2:
                viewModel.getSortTypeField().set("按战绩排序");
                break;
        }
        dialog.dismiss();
        viewModel.reload();
    }

    @Override
    public void onDismissed(int position) {
    }
}
