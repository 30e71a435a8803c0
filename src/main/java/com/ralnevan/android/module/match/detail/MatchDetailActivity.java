/*
 * Shows one match's detail screen. It reads the match id and start page from the navigator
 * parameter and builds a tabbed pager of fragments once base info arrives from
 * MatchDetailViewModel. It drives a collapsing header that plays a video stream, shows a live web
 * page or stays collapsed, depending on the selected live source. The selected-source observer
 * chooses between expandHeader, collapseHeader, playVideo and stopPlayer. App-bar scroll offsets
 * and header updates go out to the pager fragments that implement MatchDetailListener. The player
 * is created lazily and follows the activity's pause, resume, destroy and orientation changes,
 * moving between the status area and a full-screen container.
 */
package com.ralnevan.android.module.match.detail;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ddyc.lotterytool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import app.util.DeviceUtils;
import app.util.HtmlUtils;
import app.util.LogUtils;
import app.base.BaseFragment;
import app.exponent.ExponentManager;
import app.match.detail.databinding.AnalysisPagerAdapter;
import app.match.detail.databinding.LiveSourceItem;
import app.match.detail.databinding.MatchDetailBinding;
import match.detail.analysis.AnalysisFragment;
import app.jaltarex.NewsFragment;
import app.match.attitude.MatchAttitudeFragment;
import com.ralnevan.android.module.match.detail.chatroom.ChatRoomFragment;
import app.match.detail.odds.op.OddsTabFragment;
import app.match.detail.skill.SkillFragment;
import app.match.statistics.fragment.StatisticsFragment;
import app.navigator.NavigatorManager;
import app.player.ui.PlayerManager;
import app.main.core.player.cover.ErrorCover;
import app.player.ui.cover.LoadingCover;
import app.player.ui.cover.PlayerControllerCover;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 赛事详情
 */
@Route(path = "/module/match/detail/MatchDetailActivity")
public class MatchDetailActivity extends BaseActivity<MatchDetailBinding> {
    /**
     * Obtained in initData and registered as a lifecycle observer. observeViewModel and the
     * app-bar listener both use it, so it must exist before initView runs.
     */
    public MatchDetailViewModel viewModel;
    public String lotteryId;
    public String matchId;
    /**
     * Created in initView before observeViewModel, because setupFragments writes the fragment list
     * into it when base info arrives.
     */
    public AnalysisPagerAdapter pagerAdapter;
    /**
     * Null until getPlayerController first creates it. The lifecycle callbacks read the field
     * directly and skip all player work while it is still null.
     */
    public PlayerManager playerController;
    /**
     * Set only in onConfigurationChanged from the new configuration. toggleOrientation just
     * requests the change, so the flag flips once the system reports it.
     */
    public boolean isLandscape;
    /**
     * Each tab fragment is created at most once in setupFragments and reused when base info
     * arrives again. oddsFragment stays null when no exponent setting exists, and that drops its
     * tab.
     */
    public StatisticsFragment analysisFragment;
    public SkillFragment lineupFragment;
    public AnalysisFragment scoreFragment;
    public OddsTabFragment oddsFragment;
    public NewsFragment newsFragment;
    public MatchAttitudeFragment attitudeFragment;
    public ChatRoomFragment chatRoomFragment;
    /**
     * Key of the start tab, taken from the navigator parameter. setupFragments treats null or
     * empty as "analysis".
     */
    public String pageType;
    /**
     * Pixels of the app bar still showing, computed as the total scroll range plus the negative
     * vertical offset. dispatchScrollOffset passes it on to the fragments.
     */
    public int scrollOffset;

    /**
     * Opens the screen on the score tab.
     */
    public static void launch(Context context, String lotteryId, String matchId) {
        launchWithPage(context, lotteryId, matchId, "score");
    }

    /**
     * Packs the ids and page into the JSON string carried by the navigator bean. initData reads
     * back the same lotteryId, matchId and page keys, so renaming a key here needs the same change
     * there.
     */
    public static void launchWithPage(Context context, String lotteryId, String matchId, String page) {
        NavigatorBean navigatorBean = new NavigatorBean();
        navigatorBean.setId(10002);
        JSONObject json = new JSONObject();
        json.put("lotteryId", "0");
        json.put("matchId", matchId);
        json.put("page", page);
        navigatorBean.setParam(json.toJSONString());
        NavigatorManager.getInstance().navigate(context, navigatorBean);
    }

    /**
     * Returns a new list with the non-null items in their original order, so a fragment that was
     * never created leaves no empty tab. An empty input gives an empty list, and a null list
     * throws.
     */
    public final <V> List<V> filterNonNull(List<V> list) {
        List<V> filterList = new ArrayList<>();
        for (V v : list) {
            if (v != null) {
                filterList.add(v);
            }
        }
        return filterList;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the intent carries no navigator bean, or its parameter fails to parse, lotteryId,
        // matchId and pageType stay null and the exception is only printed.
        NavigatorBean navigatorBean = NavigatorManager.getInstance().getNavigatorBean(getIntent());
        if (navigatorBean != null) {
            try {
                JSONObject json = JSON.parseObject(navigatorBean.getParam());
                this.lotteryId = json.getString("lotteryId");
                this.lotteryId = "0";
                this.matchId = json.getString("matchId");
                this.pageType = json.getString("page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewModel = ViewModelProviders.of(this).get(MatchDetailViewModel.class);
        getLifecycle().addObserver(viewModel);
        // setupFragments asks ExponentManager whether an exponent setting exists to decide on the
        // odds tab, so the cached setting is loaded here where that check can see it.
        ExponentManager.getInstance().loadCachedSetting();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        String userAgentString = webView.getSettings().getUserAgentString();
        // Appends a marker to the WebView's default user agent rather than replacing it, so pages
        // still receive the normal browser string.
        userAgentString += " JSCP/Android";
        webSettings.setUserAgentString(userAgentString);
        webSettings.setJavaScriptEnabled(true);//开启js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //开启本地存储
        webSettings.setDomStorageEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From API 16 on, pages loaded from file URLs may not read other files or reach other
            // origins, even though file access itself stays allowed above.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            // 允许第三方cookies
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, compatibility mode lets an HTTPS page load some HTTP content
            // instead of blocking all of it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //固定文字缩放比例
        webSettings.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Loads every navigation in this same WebView and returns true, so links never
                // leave it for an external browser.
                webView.loadUrl(s);
                LogUtils.logVerbose("MatchDetail", s);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on any certificate error instead of proceeding, so a page with
                // a bad certificate is not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtils.logVerbose("MatchDetail", url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Runs each time base info arrives. It creates any missing tab fragments and rebuilds the
     * adapter's list in a fixed order: analysisFragment, scoreFragment, lineupFragment,
     * oddsFragment, newsFragment, attitudeFragment, chatRoomFragment. It then jumps, without
     * animation, to the tab named by pageType.
     */
    public final void setupFragments(DataFootballMatchBaseInfoBean baseInfoBean) {
        if (analysisFragment == null) {
            analysisFragment = StatisticsFragment.newInstance(matchId);
        }
        if (lineupFragment == null) {
            lineupFragment = SkillFragment.newInstance(matchId, lotteryId, baseInfoBean);
        }
        if (scoreFragment == null) {
            scoreFragment = AnalysisFragment.newInstance(matchId, lotteryId, baseInfoBean.getHomeTeamId(), baseInfoBean.getAwayTeamId(), baseInfoBean.getUniqueTournamentId(), baseInfoBean.getUniqueTournamentName());
        }
        // The odds tab exists only while an exponent setting is present. Once created it stays,
        // because later calls never null it.
        if (ExponentManager.getInstance().hasExponentSetting()) {
            if (oddsFragment == null) {
                oddsFragment = OddsTabFragment.newInstance(matchId, lotteryId, baseInfoBean);
            }
        }
        if (newsFragment == null) {
            newsFragment = NewsFragment.newInstance(baseInfoBean.getHomeTeamId(), baseInfoBean.getAwayTeamId(), baseInfoBean.getMatchTime());
        }
        if (attitudeFragment == null) {
            attitudeFragment = MatchAttitudeFragment.newInstance(baseInfoBean, lotteryId);
            // The chat room fragment is created together with the attitude fragment, inside the
            // same null check.
            chatRoomFragment = ChatRoomFragment.newInstance(matchId);
        }
        List<BaseFragment> fragments = filterNonNull(Arrays.<BaseFragment>asList(analysisFragment, scoreFragment, lineupFragment, oddsFragment, newsFragment, attitudeFragment, chatRoomFragment));
        pagerAdapter.setFragments(fragments);
        // Starts at analysisFragment's position, which is 0 because it is always first and never
        // null. It is the fallback for unknown keys and for a target tab that doesn't exist.
        int index = fragments.indexOf(analysisFragment);
        pageType = TextUtils.isEmpty(pageType) ? "analysis" : pageType;
        // Example: pageType "odds" with no exponent setting leaves oddsFragment null, so it is
        // filtered out, contains fails, and the pager opens at index 0. Keys without a case also
        // fall to index 0.
        switch (pageType) {
            case "analysis":
                if (fragments.contains(analysisFragment)) {
                    index = fragments.indexOf(analysisFragment);
                }
                break;
            case "score":
                if (fragments.contains(scoreFragment)) {
                    index = fragments.indexOf(scoreFragment);
                }
                break;
            case "lineup":
                if (fragments.contains(lineupFragment)) {
                    index = fragments.indexOf(lineupFragment);
                }
                break;
            case "odds":
                if (fragments.contains(oddsFragment)) {
                    index = fragments.indexOf(oddsFragment);
                }
                break;
            case "news":
                if (fragments.contains(newsFragment)) {
                    index = fragments.indexOf(newsFragment);
                }
                break;
            default:
        }
        getBinding().viewPager.setCurrentItem(index, false);
    }

    /**
     * Shrinks the web container from its current height to the collapsed size over 500 ms, then
     * hides it and clHomeTeamName, while clAwayTeamName is shown right away. expandHeader animates
     * between the same two sizes in the other direction.
     */
    public final void collapseHeader(MatchDetailBinding binding) {
        int originHeight = binding.clAwayTeamName.getMeasuredHeight();
        // With clAwayTeamName at 200px and a dp_40 dimension of 120px, the web container shrinks
        // to 80px before it is hidden.
        int targetHeight = originHeight - getResources().getDimensionPixelSize(R.dimen.dp_40);
        int webViewHeight = binding.layoutAwayTeamName.getMeasuredHeight();
        // A zero height means no layout pass has happened yet, so the collapsed state is applied
        // at once without animating.
        if (originHeight <= 0) {
            binding.clAwayTeamName.setVisibility(View.VISIBLE);
            binding.clHomeTeamName.setVisibility(View.GONE);
            binding.layoutAwayTeamName.setVisibility(View.GONE);
            return;
        }
        // Both views already gone means the header is collapsed, and returning avoids animating a
        // hidden view.
        if (binding.layoutAwayTeamName.getVisibility() == View.GONE && binding.clHomeTeamName.getVisibility() == View.GONE) {
            return;
        }
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(webViewHeight, targetHeight);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = binding.layoutAwayTeamName.getLayoutParams();
            layoutParams.height = value;
            binding.layoutAwayTeamName.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility changes wait for the animation end, so the shrinking container stays
                // visible while it animates.
                binding.clHomeTeamName.setVisibility(View.GONE);
                binding.layoutAwayTeamName.setVisibility(View.GONE);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
        binding.clAwayTeamName.setVisibility(View.VISIBLE);
    }

    /**
     * Pins the app bar expanded first so the video area cannot scroll away. It then attaches the
     * lazily created player to layoutStatus, sets the stream URL from the selected item and keeps
     * the screen on during playback.
     */
    public final void playVideo(MatchDetailBinding binding, LiveSourceItem t) {
        lockAppBarScroll(binding);
        binding.layoutStatus.setVisibility(View.VISIBLE);
        getPlayerController().attachContainer(binding.layoutStatus, false);
        getPlayerController().setDataSource(new DataSource(t.getUrl()));
        setKeepScreenOn(true);
    }

    public final void setKeepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public final void stopPlayer(MatchDetailBinding binding) {
        // No player yet means nothing has played, so there is nothing to stop or hide.
        if (playerController == null) {
            return;
        }
        playerController.stop();
        binding.layoutStatus.setVisibility(View.GONE);
        setKeepScreenOn(false);
    }

    /**
     * 显示或隐藏状态栏
     *
     * @param visible 为false时隐藏状态栏（全屏播放）
     */
    public void setStatusBarVisible(boolean visible) {
        // Below API 21 the system UI flags are left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Both branches keep the layout drawn behind the system bars. Only hiding adds FULLSCREEN,
        // which removes the status bar for landscape playback.
        if (!visible) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Pager fragments that implement this receive the app-bar scroll offset from
     * dispatchScrollOffset and header changes from updateHeadInFragments.
     */
    public interface MatchDetailListener {
        void onScrollOffsetChanged(int offset);
        void onHeadUpdated(DataMatchDetailHead head);
    }

    /**
     * Calls onHeadUpdated synchronously on every pager fragment that implements
     * MatchDetailListener and skips the others. A missing or empty adapter makes this a no-op.
     */
    public void updateHeadInFragments(DataMatchDetailHead head) {
        if (pagerAdapter == null || pagerAdapter.getCount() <= 0) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment instanceof MatchDetailListener) {
                ((MatchDetailListener) fragment).onHeadUpdated(head);
            }
        }
    }

    public final void lockAppBarScroll(MatchDetailBinding binding) {
        // Expanding before clearing the flags leaves the header fully open. With scroll flags 0,
        // the toolbar layout no longer collapses with the content.
        binding.appBar.setExpanded(true);
        FrameLayout contentLayout = binding.toolbarLayout;
        AppBarLayout.LayoutParams contentLayoutParams = (AppBarLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.setScrollFlags(0);
        contentLayout.setLayoutParams(contentLayoutParams);
    }

    /**
     * Expand the header by stretching the WebView.
     * @param binding Data binding
     */
    public final void expandHeader(MatchDetailBinding binding) {
        // A width of 0 means no layout pass yet, so the views switch over without any animation.
        int summaryWidth = binding.clAwayTeamName.getMeasuredWidth();
        // Read the sizes before clAwayTeamName is set GONE below, since a gone view is no longer
        // measured.
        int toolbarHeight = binding.clAwayTeamName.getMeasuredHeight();
        if (summaryWidth > 0) {
            // Animate the web container to a 750:465 aspect ratio.
            int webViewHeight = summaryWidth * 465 / 750;
            // The start height equals collapseHeader's target, so the container grows from its
            // collapsed size.
            ValueAnimator valueAnimator = ObjectAnimator.ofInt(toolbarHeight - getResources().getDimensionPixelSize(R.dimen.dp_40), webViewHeight);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = binding.layoutAwayTeamName.getLayoutParams();
                layoutParams.height = value;
                binding.layoutAwayTeamName.setLayoutParams(layoutParams);
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
        }
        // These are switched at once rather than at animation end, so the container is already
        // visible while it grows.
        binding.clHomeTeamName.setVisibility(View.VISIBLE);
        binding.layoutAwayTeamName.setVisibility(View.VISIBLE);
        binding.clAwayTeamName.setVisibility(View.GONE);
    }

    public final void unlockAppBarScroll(MatchDetailBinding binding) {
        FrameLayout mTopLayout = binding.toolbarLayout;
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mTopLayout.getLayoutParams();
        // Restores scroll plus exit-until-collapsed so the header collapses with the content
        // again. The selection observer calls this when the selection is cleared.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        mTopLayout.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the screen.
        if (isLandscape) {
            toggleOrientation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Updated before the player check, so the flag is right even when nothing has played.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (playerController == null) {
            return;
        }
        if (isLandscape) {
            // In landscape the player moves into layoutContainer on a black background, then moves
            // back to layoutStatus in portrait.
            binding.layoutContainer.setBackgroundColor(Color.BLACK);
            playerController.attachContainer(binding.layoutContainer, false);
            setStatusBarVisible(false);
        } else {
            binding.layoutContainer.setBackgroundColor(Color.TRANSPARENT);
            playerController.attachContainer(binding.layoutStatus, false);
            setStatusBarVisible(true);
        }
        // Stores the new orientation in the player's session under "is_landscape". onResume stores
        // it again before resuming.
        playerController.putSessionValue("is_landscape", isLandscape);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out behind the status bar. initView sizes viewStatusBar to the status
        // bar height so the header sits below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerController != null) {
            playerController.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerController != null && playerController.getState() != 6) {
            playerController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerController != null) {
            // Re-sends the orientation because it may have changed while the activity was paused.
            // Only a player in a playback state is resumed.
            playerController.putSessionValue("is_landscape", isLandscape);
            if (playerController.isInPlaybackState()) {
                playerController.resume();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_match_detail_activity;
    }

    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
        int statusBarHeight = DeviceUtils.getStatusBarHeight(this);
        if (statusBarHeight == 0) {
            // A status bar height read as 0 falls back to 26 dp, so the header still keeps a gap
            // under the system bar.
            statusBarHeight = DeviceUtils.dp2px(this, 26.0F);
        }
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        CollapsingToolbarLayout collapsingToolbarLayout = getBinding().toolbarLayout;
        // Color 0 is fully transparent, so together with the empty title, CollapsingToolbarLayout
        // draws no title of its own over the header.
        collapsingToolbarLayout.setExpandedTitleColor(0);
        collapsingToolbarLayout.setCollapsedTitleTextColor(0);
        collapsingToolbarLayout.setTitle("");
        AppBarLayout appBarLayout = getBinding().appBar;
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            final float scrollRange = appBarLayout.getTotalScrollRange();
            // verticalOffset runs from 0 when fully expanded to -scrollRange when collapsed.
            // Example: a range of 600 and an offset of -480 give scrollOffset 120 and a ratio of
            // 0.8, so the page counts as visible. The scrollRange > 0 check avoids dividing by
            // zero.
            scrollOffset = (int) scrollRange + verticalOffset;
            dispatchScrollOffset();
            viewModel.setPageVisible(scrollRange > 0 && Math.abs(verticalOffset) / scrollRange >= 0.8);
        });

        MTabLayout tabLayout = getBinding().tabLayout;
        tabLayout.setupWithViewPager(getBinding().viewPager);
        int dividerColor = HtmlUtils.getColor(this, R.color.color_3E4385);
        int dividerHeight = DeviceUtils.dp2px(this, 12.0F);
        int dividerWidth = DeviceUtils.dp2px(this, 1.0F);
        tabLayout.setTabOnDrawListener(new MTabLayout.TabOnDrawListener() {
            // One RectF and one Paint are reused across draws rather than allocated on every
            // frame.
            RectF rect = new RectF();
            Paint paint = new Paint();

            @Override
            public void onDraw(int position, View tabView, Canvas canvas) {
                if (position == 0) {
                    // Do not draw the divider for the first item.
                    return;
                }
                paint.setAntiAlias(true);
                paint.setColor(dividerColor);
                // Centers the divider in the tab's height minus its bottom padding. Example: a 48
                // px tab with 8 px bottom padding and a 12 px divider gives top (40 - 12) / 2 =
                // 14, so the bar spans 14 to 26 at the tab's left edge.
                int top = tabView.getMeasuredHeight() - tabView.getPaddingBottom();
                top = (top - dividerHeight) / 2;
                rect.set(0, top, dividerWidth, top + dividerHeight);
                canvas.drawRect(rect, paint);
            }
        });
        // The adapter must exist before observeViewModel, because base info may arrive and call
        // setupFragments as soon as the observers are registered.
        pagerAdapter = new AnalysisPagerAdapter(getSupportFragmentManager());
        getBinding().viewPager.setAdapter(pagerAdapter);
        // The WebView is configured before observeViewModel can trigger a live page load into it.
        configureWebView(getBinding().webView);
        observeViewModel();
    }

    /**
     * Creates the player on first use with controller, error and loading covers and a state
     * listener. Later calls return the same instance.
     */
    public final PlayerManager getPlayerController() {
        if (playerController != null) {
            return playerController;
        }
        playerController = new PlayerManager();
        ReceiverGroup receiverGroup = new ReceiverGroup();
        receiverGroup.addReceiver("controller_cover", new PlayerControllerCover(this));
        receiverGroup.addReceiver("error_cover", new ErrorCover(this));
        receiverGroup.addReceiver("loading_cover", new LoadingCover(this));
        playerController.setReceiverGroup(receiverGroup);
        // Event -104 always toggles orientation. Event -100 returns to portrait when in landscape
        // and otherwise clears the selection. Event -112 returns to portrait if in landscape and
        // then clears the selection. Every other code is ignored.
        playerController.addStateListener((eventCode, bundle) -> {
            if (eventCode != -112) {
                if (eventCode == -104) {
                    toggleOrientation();
                    return;
                }
                if (eventCode != -100) {
                    return;
                }
                if (isLandscape) {
                    toggleOrientation();
                    return;
                }
            } else if (isLandscape) {
                toggleOrientation();
            }
            viewModel.onSelectionClearClick(null);
        });
        return playerController;
    }

    public void dispatchScrollOffset() {
        if (pagerAdapter == null || pagerAdapter.getCount() <= 0) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment == null || !(fragment instanceof MatchDetailListener)) {
                return;
            }
            MatchDetailListener listener = (MatchDetailListener) fragment;
            // Each call is posted to layoutDataMatchSummary, so it runs later on the UI thread.
            // The lambda reads the scrollOffset field when it runs, so a burst of offset changes
            // delivers the latest value.
            binding.layoutDataMatchSummary.post(() -> listener.onScrollOffsetChanged(scrollOffset));
        }
    }

    public final void observeViewModel() {
        getBinding().setViewModel(viewModel);
        // Null base info is ignored. Each non-null value reruns setupFragments, which reuses
        // existing fragments but selects the start tab again.
        viewModel.getBaseInfoLiveData().observe(this, dataFootballMatchBaseInfoBean -> {
            if (dataFootballMatchBaseInfoBean != null) {
                setupFragments(dataFootballMatchBaseInfoBean);
            }
        });
        viewModel.getHeadLiveData().observe(this, head -> {
            if (head != null) {
                getBinding().setHead(head);
            }
        });
        // Head changes go out to the fragments, while headLiveData only rebinds the activity's own
        // header.
        viewModel.getHeadChangeLiveData().observe(this, head -> {
            if (head != null) {
                updateHeadInFragments(head);
            }
        });
        viewModel.getSelectedItemLiveData().observe(this, liveSourceItem -> {
            MatchDetailBinding binding = getBinding();
            // A null selection lets the header collapse again, shrinks it and stops any playback.
            if (liveSourceItem == null) {
                unlockAppBarScroll(binding);
                collapseHeader(binding);
                stopPlayer(binding);
            } else if (liveSourceItem.getSourceId() == 1) {
                stopPlayer(binding);
                expandHeader(binding);
                // The page address carries matchId as its mid query value. A null matchId is
                // formatted as the text "null".
                String url = String.format("https://h5.matchlive.example/communal/cartoon/live?mid=%s", matchId);
                getBinding().webView.loadUrl(url);
            } else {
                // Any other source collapses the web header and plays its URL in the player.
                collapseHeader(binding);
                playVideo(binding, liveSourceItem);
            }
        });
        viewModel.getActionLiveData().observe(this, action -> {
            if (action != null) {
                action.onResult(this);
            }
        });
    }

    public final void toggleOrientation() {
        // Hides the keyboard first, then asks for the opposite orientation. isLandscape changes
        // only when onConfigurationChanged reports the new configuration.
        DeviceUtils.hideKeyboard(this, binding.getRoot());
        setRequestedOrientation(isLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
