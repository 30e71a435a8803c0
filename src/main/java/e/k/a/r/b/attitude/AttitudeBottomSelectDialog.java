/*
 * Shows a bottom dialog whose layout binds to the dialog's own selectedIndex and select method,
 * and reports to one optional listener. select stores an index and calls onSelected with it.
 * showWithSelection shows the dialog synchronously and then presets the index without calling the
 * listener. Dismissing, including through the image view's click, calls onDismissed with whatever
 * index is current.
 */
package e.k.a.r.b.attitude;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.ddyc.lotterytool.R;

import app.base.BaseDialogFragment;
import app.databinding2.StatsHeaderBinding;

/**
 * Bottom dialog for choosing an attitude index; the layout is bound to this dialog itself (see
 * initData).
 */
public class AttitudeBottomSelectDialog extends BaseDialogFragment<StatsHeaderBinding> {
    /**
     * Observable, so the bound layout refreshes on each set; it stays 1 until select or
     * showWithSelection changes it.
     */
    public ObservableInt selectedIndex = new ObservableInt(1);

    public static AttitudeBottomSelectDialog newInstance() {
        AttitudeBottomSelectDialog dialog = new AttitudeBottomSelectDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void select(int index) {
        selectedIndex.set(index);
        if (selectListener != null) {
            selectListener.onSelected(selectedIndex.get());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(this);
    }

    public void showWithSelection(@NonNull FragmentManager manager, @Nullable String tag, int selectedIndex) {
        // showNow commits the fragment before the index is set, and setting the ObservableInt
        // directly means onSelected is not called for this preset value.
        super.showNow(manager, tag);
        this.selectedIndex.set(selectedIndex);
    }

    public AttitudeSelectListener selectListener;

    public void setSelectListener(AttitudeSelectListener listener) {
        selectListener = listener;
    }

    public interface AttitudeSelectListener {
        void onSelected(int index);

        void onDismissed(int selectedIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_attitude_bottom_select;
    }

    @Override
    public void initView() {
        getBinding().imageView.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (selectListener != null) {
            // Reports the current index even if select never ran, for example the default 1 or the
            // value preset by showWithSelection.
            selectListener.onDismissed(selectedIndex.get());
        }
    }


}
