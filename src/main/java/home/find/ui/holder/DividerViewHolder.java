/*
 * Holder for divider rows: it only holds the inflated divider binding and has no data to bind.
 */
package home.find.ui.holder;

import app.databinding2.EmptyBaseBinding;

public class DividerViewHolder extends BaseViewHolder<EmptyBaseBinding, Object> {
    public DividerViewHolder(EmptyBaseBinding binding) {
        super(binding);
    }
}
