/*
 * Binds an express feed ad into the row's ad container. The ad item attaches its own content to
 * the container, and the holder only decides whether the container adds an ad tag automatically.
 */
package home.find.ui.holder;

import android.content.Context;

import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.FeedAdBinding;
import ad.feed.express.FeedAdItem;

public class AdViewHolder extends BaseViewHolder<FeedAdBinding, FeedAdItem> {

    public FeedAdItem item;

    public AdViewHolder(FeedAdBinding binding) {
        super(binding);
    }

    public void bind(FeedAdItem item, Context context, FindCommonTabViewModel viewModel) {
        // Identity check: rebinding the same ad instance, for example on a full
        // notifyDataSetChanged, is skipped so the container is not filled again.
        if (item == this.item) {
            return;
        }
        this.item = item;

        // Ad types 1 and 2 turn the automatic ad tag off, and every other type turns it on. For
        // example, type 3 gives true.
        boolean autoAdTagEnable = !(item.getType() == 1 || item.getType() == 2);

        binding.adContainer.setAutoAdTagEnable(autoAdTagEnable);
        item.bindContainer(binding.adContainer);

        binding.executePendingBindings();
    }
}
