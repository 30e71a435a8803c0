/*
 * Shows a FindBannerBean row as an image carousel. Each bind copies the items' names and image
 * URLs into two lists that this holder reuses, hands them to the banner widget with a Glide-based
 * image loader, and starts it. A tap on a slide looks up the item at that position and passes it
 * to the view model's onBannerClick, which does the navigation.
 */
package com.ralnevan.android.module.home.find.common.vh;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrarix.base.ui.widget.banner.ImageLoader;
import com.ralnevan.android.App;
import com.ralnevan.android.module.home.find.bean.FindBannerBean;
import com.ralnevan.android.module.home.find.common.FindCommonTabViewModel;

import app.databinding2.BannerBinding;
import home.find.ui.holder.BaseViewHolder;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemViewHolderBanner extends BaseViewHolder<BannerBinding, FindBannerBean> {
    private List<String> imageUrls;
    private List<String> titles;
    private ImageLoader imageLoader;

    public ItemViewHolderBanner(BannerBinding binding) {
        super(binding);
        initViews();
    }

    private void initViews() {
        titles = new ArrayList<>();
        imageUrls = new ArrayList<>();
        imageLoader = new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is tied to the application instance rather than to the view's context, and
                // the RESOURCE strategy keeps the decoded, transformed image in the disk cache.
                Glide.with(App.getInstance())
                        .load(path)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            }
        };
    }

    @Override
    public void bindData(FindBannerBean data, Context context, FindCommonTabViewModel viewModel) {
        bindBanner(data, viewModel);
        binding.banner
                .setBannerTitles(titles)
                .setBannerStyle(5)// 指示器样式
                .setImages(imageUrls) // 加载图片源
                .setIndicatorGravity(7) // 指示器位置
                .setImageLoader(imageLoader)
                .start();
    }

    private void bindBanner(FindBannerBean data, FindCommonTabViewModel viewModel) {
        final List<FindBannerBean.Item> dataList = data.getBannerList();
        // The lists are cleared before refilling, so a holder rebound to another banner shows only
        // the new items.
        titles.clear();
        imageUrls.clear();
        CollectionUtils.forEach(dataList, (count, position, item) -> {
            // A missing name becomes an empty string, so titles stay index-aligned with imageUrls.
            titles.add(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            imageUrls.add(item.getImgUrl());
        });
        binding.banner.setOnBannerListener(position -> {
            // Positions past the end of the bound list are ignored.
            if(dataList.size() <= position){
                return;
            }
            viewModel.onBannerClick(binding.banner, dataList.get(position));
        });
    }
}
